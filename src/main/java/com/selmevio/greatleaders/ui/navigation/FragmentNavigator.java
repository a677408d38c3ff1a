package com.selmevio.greatleaders.ui.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.g;
import android.support.v4.app.q;
import android.support.v7.app.e;
import android.widget.ImageView;

import com.selmevio.greatleaders.R;
import com.selmevio.greatleaders.app.GreatLeadersApp;

import java.lang.ref.WeakReference;

/**
 * All three methods do nothing when the reference is cleared or the activity is finishing. The
 * referent must be an e instance or the cast throws ClassCastException. The layout must contain
 * R.id.container, or findViewById returns null and getId() throws NullPointerException.
 */
public class FragmentNavigator {

	// method to add a new fragment
	public static void addFragment(WeakReference<?> activityWeakReference,
                                   g fragment, Bundle extras) {
	
		// check if activity is not null or destroyed
		if(activityWeakReference.get() != null && !((e) activityWeakReference.get()).isFinishing()) {
			// begin transaction
			q transaction = ((e) activityWeakReference.get()).f().a();
			
			// check if we got any bundle
			if (extras != null)

				// Set arguments
				fragment.g(extras);
			
			// Add this fragment to the container view
			transaction.a(((Activity)activityWeakReference.get()).findViewById(R.id.container).getId(), fragment,null);

			transaction.b(fragment);
			// commit the transaction
			transaction.e();

		}
	}

	/**
	 * Needs GreatLeadersApp.getInstance() to return the app, since the name string is read from
	 * application resources, not the activity's.
	 */
	public static void addFragmentWithSharedView(WeakReference<?> activityWeakReference,
												 g fragment, Bundle extras,ImageView imageView) {

		// check if activity is not null or destroyed
		if(activityWeakReference.get() != null && !((e) activityWeakReference.get()).isFinishing()) {
			// begin transaction
			q transaction = ((e) activityWeakReference.get()).f().a();

			// check if we got any bundle
			if (extras != null)

				// Set arguments
				fragment.g(extras);

			// Add this fragment to the container view
			transaction.a(((Activity)activityWeakReference.get()).findViewById(R.id.container).getId(), fragment,null);
			transaction.a(imageView, GreatLeadersApp.getInstance().getResources().getString(R.string.leader_photo));
			// Add the FragmentTransaction to the back stack so the user can navigate back
			transaction.a((String) null);

			transaction.b(fragment);
			// commit the transaction
			transaction.c();

		}
	}

	/**
	 * Differs from addFragment only by the a((String) null) call and by ending with c() instead of
	 * e().
	 */
	public static void addFragmentToBackStack(WeakReference<?> activityWeakReference,
											  g fragment, Bundle extras) {

		// check if activity is not null or destroyed
		if(activityWeakReference.get() != null && !((e) activityWeakReference.get()).isFinishing()) {
			// begin transaction
			q transaction = ((e) activityWeakReference.get()).f().a();

			// check if we got any bundle
			if (extras != null)

				// Set arguments
				fragment.g(extras);

			// Add this fragment to the container view
			transaction.a(((Activity)activityWeakReference.get()).findViewById(R.id.container).getId(), fragment,null);

			// Add the FragmentTransaction to the back stack so the user can navigate back
			transaction.a((String) null);

			transaction.b(fragment);
			// commit the transaction
			transaction.c();

		}
	}
}
