/*
 * Covers the favourites screen and the most-viewed screen, both opened from the home menu through
 * AppDriver.pick, which clicks the item and starts the requested MainActivity. The favourites list
 * must follow rows written straight into the provider and rows removed from the detail. The
 * most-viewed list is checked for its order, its card colours and that a tap opens the right
 * detail.
 */
package com.selmevio.greatleaders;

import android.content.ContentValues;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmevio.greatleaders.db.LeaderContract.FavoriteLeadersContract;
import com.selmevio.greatleaders.ui.activity.HomeActivity;
import com.selmevio.greatleaders.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.selmevio.greatleaders.AppDriver.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FavoritesMostViewedTest {

    /**
     * Writes straight through the content resolver without the detail screen, so the list must
     * react to provider changes alone.
     */
    private static void favourite(MainActivity main, String name, String category, int position) {
        ContentValues values = new ContentValues();
        values.put(FavoriteLeadersContract.COLUMN_NAME, name);
        values.put(FavoriteLeadersContract.COLUMN_CATEGORY, category);
        values.put(FavoriteLeadersContract.COLUMN_POSITION, position);
        main.getContentResolver().insert(FavoriteLeadersContract.CONTENT_URI, values);
    }

    @Test
    public void favouritesListFollowsTheStoredFavourites() throws Exception {
        MainActivity main = pick(startHome(), R.id.action_favorites);
        assertEquals("Favorited Leaders", main.getActionBar().getTitle());
        assertTrue(showsUpArrow(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fav_empty).getVisibility());

        favourite(main, "Nelson Mandela", "POLITICS", 1);
        favourite(main, "Muhammad Ali", "SPORTS", 1);
        // Runs the queued main-thread work, so the list and the empty view reflect both inserts.
        idle();
        RecyclerView list = main.findViewById(R.id.favorited_recyclerView);
        assertEquals(View.GONE, main.findViewById(R.id.fav_empty).getVisibility());
        // Rows come in insertion order, and the two card colours differ because the rows are in
        // different categories.
        assertEquals(asList("Nelson Mandela", "Muhammad Ali"), texts(list));
        assertEquals(Color.parseColor("#81ccf9"), cardColor(list.getChildAt(0)));
        assertEquals(Color.parseColor("#f689b0"), cardColor(list.getChildAt(1)));

        list.getChildAt(1).performClick();
        idle();
        assertEquals("Muhammad Ali", text(main, R.id.name_textview_leaders_detail));
        assertEquals("January 17, 1942", text(main, R.id.birthdate_textview_leaders_detail));
        // Unfavourites Muhammad Ali from the detail, so after Back only Nelson Mandela remains.
        main.findViewById(R.id.fab_leader_detail).performClick();
        back(main);
        assertEquals(asList("Nelson Mandela"), texts(main.findViewById(R.id.favorited_recyclerView)));
    }

    @Test
    public void mostViewedListsTheTenMostViewedLeaders() throws Exception {
        HomeActivity home = startHome();
        MainActivity main = pick(home, R.id.action_most_viewed);
        assertEquals("Most Viewed", main.getActionBar().getTitle());
        RecyclerView list = main.findViewById(R.id.most_viewed_recyclerView);
        // The list is ordered by view count, highest first, so it matches the stored counts.
        assertEquals(asList("Abraham Lincoln", "Nelson Mandela", "Mahatma Gandhi", "Muhammad Ali", "Charlie Chaplin",
                "Henry Ford", "Queen Victoria", "Ludwig van Beethoven", "Jesse Owens", "Andrew Carnegie"), texts(list));
        assertEquals(Color.parseColor("#f689b0"), cardColor(list.getChildAt(3)));

        // Row 4 is Charlie Chaplin in the order above, so the detail must show his name and
        // nationality.
        list.getChildAt(4).performClick();
        idle();
        assertEquals("Charlie Chaplin", text(main, R.id.name_textview_leaders_detail));
        assertEquals("British", text(main, R.id.nationality_textview_leaders_detail));
    }
}
