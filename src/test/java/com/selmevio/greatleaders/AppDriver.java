package com.selmevio.greatleaders;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.selmevio.greatleaders.analytics.FirebaseManager;
import com.selmevio.greatleaders.model.Leader;
import com.selmevio.greatleaders.ui.activity.HomeActivity;
import com.selmevio.greatleaders.ui.activity.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: starts the launcher, follows the intents it starts and waits for
 * the main looper. FirebaseManager is a process-wide singleton that attaches its listeners once,
 * so each start begins with a fresh one.
 */
public class AppDriver {

    public static HomeActivity startHome() throws Exception {
        Field instance = FirebaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new FirebaseManager());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Starts the MainActivity that the activity asked for last. */
    public static MainActivity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** Picks the item of the activity's options menu and starts the MainActivity it asks for. */
    public static MainActivity pick(Activity from, int itemId) {
        shadowOf(from).clickMenuItem(itemId);
        return follow(from);
    }

    /** The views count stored in the database stand-in for the leader. */
    public static int storedViews(int categoryKey, int position) {
        final int[] views = new int[1];
        FirebaseDatabase.getInstance().getReference().child("categories").child(String.valueOf(categoryKey))
                .child("leadernames").child(String.valueOf(position)).runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData data) {
                        views[0] = data.getValue(Leader.class).getViews();
                        return Transaction.success(data);
                    }

                    @Override
                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot) {
                    }
                });
        return views[0];
    }

    /** What the platform's Back does: pops the fragment back stack. */
    public static void back(Activity activity) {
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    public static boolean showsUpArrow(Activity activity) {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static int cardColor(View card) {
        return ((ColorDrawable) card.getBackground()).getColor();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
