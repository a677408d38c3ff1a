/*
 * Robolectric tests that go from the home grid into a category list and then a leader's detail.
 * They check titles, row texts, card colours, images, the view count stored in the database, the
 * favourite toggle and recreation. Each test starts a fresh HomeActivity through AppDriver, clicks
 * a grid cell and starts the MainActivity that the click requested. Names and counts come from the
 * data the app loads at start.
 */
package com.selmevio.greatleaders;

import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.selmevio.greatleaders.analytics.FirebaseManager;
import com.selmevio.greatleaders.common.Constants;
import com.selmevio.greatleaders.db.LeaderContract.FavoriteLeadersContract;
import com.selmevio.greatleaders.ui.activity.HomeActivity;
import com.selmevio.greatleaders.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.selmevio.greatleaders.AppDriver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailTest {

    /**
     * position is the cell's index in the home grid. The tests rely on 4 opening RULERS, for
     * example.
     */
    private static MainActivity openCategory(int position) throws Exception {
        android.app.Activity home = startHome();
        ((RecyclerView) home.findViewById(R.id.recyclerview_leaders_home)).getChildAt(position).performClick();
        return follow(home);
    }

    private static RecyclerView rows(MainActivity main) {
        return main.findViewById(R.id.recycleview_category);
    }

    /**
     * Returns the resource id the drawable was created from, or -1 when it was not created from a
     * resource, as with a downloaded photo.
     */
    private static int icon(MainActivity main, int id) {
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryListsItsLeadersUnderItsName() throws Exception {
        MainActivity main = openCategory(4);
        assertEquals("RULERS", main.getActionBar().getTitle());
        assertTrue(showsUpArrow(main));
        assertEquals(asList("Ashoka", "Emperor of the Maurya dynasty", "Queen Victoria", "Queen of the United Kingdom"),
                texts(rows(main)));
        assertEquals(Color.parseColor("#f58a67"), cardColor(rows(main).getChildAt(1).findViewById(R.id.right_card_category_item)));
        ImageView withoutPhoto = rows(main).getChildAt(0).findViewById(R.id.image_category_list_item);
        ImageView withPhoto = rows(main).getChildAt(1).findViewById(R.id.image_category_list_item);
        // The photo loads off the main thread, so this waits until the drawable no longer comes
        // from a resource. The row without a photo keeps the category icon.
        await(() -> shadowOf(withPhoto.getDrawable()).getCreatedFromResId() == -1);
        assertEquals(-1, shadowOf(withPhoto.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_rulers_black, shadowOf(withoutPhoto.getDrawable()).getCreatedFromResId());
        assertNotNull(main.findViewById(R.id.adView));

        // The click returns true only when the activity handles up.
        assertTrue(shadowOf(main).clickMenuItem(android.R.id.home));
        assertEquals(HomeActivity.class.getName(), main.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void detailShowsTheLeaderAndCountsTheView() throws Exception {
        MainActivity main = openCategory(2);
        // Read before the tap, because opening the detail adds one to the stored count.
        int stored = storedViews(2, 1);
        rows(main).getChildAt(1).performClick();
        idle();
        // The text shows the count after the increment. A stored 41, for example, reads "Views :
        // 42".
        assertEquals(asList("Nelson Mandela", "Nelson Mandela", "South African", "July 18, 1918", "Views : " + (stored + 1),
                "Nelson Mandela spent 27 years in prison and then led South Africa away from apartheid."),
                texts(main.findViewById(R.id.coord)));
        assertEquals(stored + 1, storedViews(2, 1));
        // The detail hides the action bar, and popping it with Back shows the bar again.
        assertFalse(main.getActionBar().isShowing());
        ImageView photo = main.findViewById(R.id.imageview_leaders_detail);
        await(() -> photo.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(photo.getDrawable() instanceof RoundedBitmapDrawable);

        back(main);
        assertNull(main.findViewById(R.id.coord));
        assertTrue(main.getActionBar().isShowing());
    }

    @Test
    public void aRecreatedScreenKeepsTheListAndTheDetailOverIt() throws Exception {
        HomeActivity home = startHome();
        ((RecyclerView) home.findViewById(R.id.recyclerview_leaders_home)).getChildAt(4).performClick();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        idle();
        rows(screen.get()).getChildAt(1).performClick();
        idle();
        // Recreation restores both the list and the detail. MainActivity's early return keeps them
        // from being added again, so Back still reveals the list.
        screen.recreate();
        idle();
        MainActivity main = screen.get();
        assertEquals("Queen Victoria", text(main, R.id.name_textview_leaders_detail));
        back(main);
        assertEquals(asList("Ashoka", "Emperor of the Maurya dynasty", "Queen Victoria", "Queen of the United Kingdom"),
                texts(rows(main)));
    }

    @Test
    public void countViewAddsOneUnderTheCategoryKey() throws Exception {
        // Called only to reset and start FirebaseManager, and the returned activity is not used.
        startHome();
        // The key is the index in Constants.categoryNames. Counting a view for the name at index k
        // must therefore change the count stored under categories/k.
        for (int key = 0; key < Constants.categoryNames.length; key++) {
            int stored = storedViews(key, 0);
            FirebaseManager.getInstance().countView(Constants.categoryNames[key], 0);
            assertEquals(Constants.categoryNames[key], stored + 1, storedViews(key, 0));
        }
        int stored = storedViews(0, 1);
        // Position 1 under key 0 shows that countView uses the position as well as the name.
        FirebaseManager.getInstance().countView("PHILOSOPHY", 1);
        assertEquals(stored + 1, storedViews(0, 1));
    }

    @Test
    public void favouriteButtonTogglesTheStoredFavourite() throws Exception {
        // The first leader of category 0 is Henry Ford, as the toast texts below show.
        MainActivity main = openCategory(0);
        rows(main).getChildAt(0).performClick();
        idle();
        View button = main.findViewById(R.id.fab_leader_detail);
        assertEquals(R.drawable.ic_favorite_border_white_24px, icon(main, R.id.fab_leader_detail));

        // Each press flips the icon, shows a toast, and inserts or deletes the favourite row.
        button.performClick();
        assertEquals("Henry Ford added to Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_white_24px, icon(main, R.id.fab_leader_detail));
        assertEquals(1, favourites(main));

        button.performClick();
        assertEquals("Henry Ford removed from Favourites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_border_white_24px, icon(main, R.id.fab_leader_detail));
        assertEquals(0, favourites(main));

        // The favourite is left set and the detail reopened, so the icon has to come from the
        // stored row rather than from the button's last state.
        button.performClick();
        back(main);
        rows(main).getChildAt(0).performClick();
        idle();
        assertEquals(R.drawable.ic_favorite_white_24px, icon(main, R.id.fab_leader_detail));
    }

    /**
     * Counts the favourite rows named Henry Ford. try-with-resources closes the cursor.
     */
    private static int favourites(MainActivity main) {
        try (Cursor cursor = main.getContentResolver().query(FavoriteLeadersContract.CONTENT_URI, null,
                FavoriteLeadersContract.COLUMN_NAME + " = ?", new String[]{"Henry Ford"}, null)) {
            return cursor.getCount();
        }
    }
}
