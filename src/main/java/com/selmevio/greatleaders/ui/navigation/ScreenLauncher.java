/*
 * Maps each screen request to a fresh fragment instance and passes it to FragmentNavigator with
 * the caller's activity wrapped in a new WeakReference. Most methods use addFragment, which does
 * nothing if the activity is gone or finishing, and sets the bundle as arguments only when it is
 * non-null. The leader detail fragment also has a back-stack path and a shared-image path. The
 * methods are static and keep no state, so they can be called in any order, as long as the
 * activity's layout has R.id.container.
 */
package com.selmevio.greatleaders.ui.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.selmevio.greatleaders.ui.fragments.CategoryFragment;
import com.selmevio.greatleaders.ui.fragments.FavoritesFragment;
import com.selmevio.greatleaders.ui.fragments.HomeFragment;
import com.selmevio.greatleaders.ui.fragments.LeaderDetailFragment;
import com.selmevio.greatleaders.ui.fragments.MostViewedLeadersFragment;
import com.selmevio.greatleaders.ui.fragments.PrivacyPolicyFragment;
import com.selmevio.greatleaders.ui.fragments.SpeechDetailFragment;
import com.selmevio.greatleaders.ui.fragments.SpeechesHomeFragment;
import com.selmevio.greatleaders.ui.fragments.TermsConditionsFragment;

import java.lang.ref.WeakReference;

public class ScreenLauncher {

    /**
     * Launches the speeches frags
     */
    public static void showSpeeches(Activity activity) {
        // Passes null extras, so the speeches fragment is created with no arguments.
        FragmentNavigator.addFragment(new WeakReference(activity), new SpeechesHomeFragment(), null);
    }

    public static void showLeaderDetail(Activity activity, Bundle mData) {
        // Unlike showDetail, this uses the navigator's back-stack variant for the same fragment
        // type.
        FragmentNavigator.addFragmentToBackStack(new WeakReference(activity), new LeaderDetailFragment(), mData);
    }

    public static void showDetailWithImage(Activity activity, Bundle mData, ImageView imageView) {
        // Before the commit, the given image view is paired with the leader_photo string resource.
        FragmentNavigator.addFragmentWithSharedView(new WeakReference(activity),new LeaderDetailFragment(),mData,imageView);
    }

    /**
     * Launches the home screen.
     */
    public static void showHome(Activity activity, Bundle b, boolean isFavorites) {
        HomeFragment indexFragment = new HomeFragment();
        // The bundle is passed on only when isFavorites is true; for example, showHome(a, b,
        // false) drops b and HomeFragment gets no arguments.
        if (isFavorites) {
            FragmentNavigator.addFragment(new WeakReference(activity), indexFragment, b);
        } else {
            FragmentNavigator.addFragment(new WeakReference(activity), indexFragment, null);
        }
    }

    public static void showMostViewed(Activity activity) {
        FragmentNavigator.addFragment(new WeakReference(activity), new MostViewedLeadersFragment(), null);
    }

    /**
     * Launches the category frags
     */
    public static void showCategory(Activity activity, Bundle b) {
        FragmentNavigator.addFragment(new WeakReference(activity), new CategoryFragment(), b);
    }

    /**
     * Launches the favorite frags
     */
    public static void showFavorites(Activity activity, Bundle b) {
        FragmentNavigator.addFragment(new WeakReference(activity), new FavoritesFragment(), b);
    }

    public static void showTnc(Activity activity, Bundle b) {

        FragmentNavigator.addFragment(new WeakReference(activity), new TermsConditionsFragment(), b);
    }

    /**
     * Launches the detail screen fragment
     */
    public static void showDetail(Activity activity, Bundle b) {
        // Same fragment as showLeaderDetail, but it goes through plain addFragment without the
        // back-stack call.
        FragmentNavigator.addFragment(new WeakReference(activity), new LeaderDetailFragment(), b);
    }

    /**
     * Launches the privacy policy frags
     */
    public static void showPrivacyPolicy(Activity activity, Bundle b) {
        FragmentNavigator.addFragment(new WeakReference(activity), new PrivacyPolicyFragment(), b);
    }

    /**
     * Launches the speeches frags
     */
    public static void showSpeech(Activity activity, Bundle b) {
        FragmentNavigator.addFragment(new WeakReference(activity), new SpeechDetailFragment(), b);
    }
}
