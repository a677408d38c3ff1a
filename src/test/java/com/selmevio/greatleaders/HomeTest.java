/*
 * Robolectric tests of the home screen. Each test starts a HomeActivity through AppDriver and
 * compares the texts shown in the category and speech lists with expected values. Two tests also
 * read the search table back through the content resolver. One test starts a second home and
 * recreates it, then checks that the lists and the twelve search rows come back. Another takes the
 * active network away to check the no-connection dialog and its retry button.
 */
package com.selmevio.greatleaders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.selmevio.greatleaders.common.Constants;
import com.selmevio.greatleaders.db.LeaderContract.SearchLeadersContract;
import com.selmevio.greatleaders.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static com.selmevio.greatleaders.AppDriver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsCategoriesAndSpeechesAndFillsTheSearchTable() throws Exception {
        HomeActivity home = startHome();
        // The category list must show exactly Constants.categoryNames, in the same order.
        assertEquals(asList(Constants.categoryNames), texts(home.findViewById(R.id.recyclerview_leaders_home)));
        assertEquals(asList("Abraham Lincoln", "Nelson Mandela", "Mahatma Gandhi", "Charlie Chaplin", "Muhammad Ali",
                "Henry Ford", "Queen Victoria", "Jesse Owens", "Andrew Carnegie", "Martin Luther"),
                texts(home.findViewById(R.id.recyclerview_speeches_home)));

        List<String> searchable = new ArrayList<>();
        // Sorting by COLUMN_NAME makes the expected list below alphabetical, and column 1 of each
        // row is read as the name.
        try (Cursor cursor = home.getContentResolver().query(SearchLeadersContract.CONTENT_URI, null, null, null,
                SearchLeadersContract.COLUMN_NAME)) {
            while (cursor.moveToNext()) {
                searchable.add(cursor.getString(1));
            }
        }
        // Twelve names, two more than the ten speeches: Ashoka and Ludwig van Beethoven appear
        // only in the search table, not in the speech list.
        assertEquals(asList("Abraham Lincoln", "Andrew Carnegie", "Ashoka", "Charlie Chaplin", "Henry Ford", "Jesse Owens",
                "Ludwig van Beethoven", "Mahatma Gandhi", "Martin Luther", "Muhammad Ali", "Nelson Mandela",
                "Queen Victoria"), searchable);
    }

    @Test
    public void aHomeStartedAgainOrRecreatedLoadsAgainAndRefillsTheSearchTable() throws Exception {
        startHome();
        // A second home is built on top of the first and then recreated. The count of 12 below,
        // the same as after a single start, checks that loading again leaves no extra rows in the
        // search table.
        ActivityController<HomeActivity> again = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        again.recreate();
        idle();
        HomeActivity home = again.get();
        assertEquals(asList(Constants.categoryNames), texts(home.findViewById(R.id.recyclerview_leaders_home)));
        assertEquals(10, texts(home.findViewById(R.id.recyclerview_speeches_home)).size());
        try (Cursor cursor = home.getContentResolver().query(SearchLeadersContract.CONTENT_URI, null, null, null, null)) {
            assertEquals(12, cursor.getCount());
        }
    }

    @Test
    public void withoutNetworkTheDialogChecksAgainOnRetry() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be put back before the last retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the home must show the dialog and add nothing to its container,
        // which the child count of 0 checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity home = startHome();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection. Connect and try again.", shadowOf(dialog).getMessage());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.container)).getChildCount());

        // A retry while still offline must bring up a new dialog rather than the same one, hence
        // assertNotSame followed by isShowing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Once the network is back, a retry loads the categories into the list.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(asList(Constants.categoryNames), texts(home.findViewById(R.id.recyclerview_leaders_home)));
    }
}
