/*
 * Drives the app's content provider through a ContentResolver. The tests cover inserts, updates,
 * queries and deletes on the favourites and search tables, the change count that a registered
 * observer sees, and the MIME types. They also check that unknown URIs and rows missing required
 * columns are refused.
 */
package com.selmevio.greatleaders;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.selmevio.greatleaders.db.LeaderContract;
import com.selmevio.greatleaders.db.LeaderContract.FavoriteLeadersContract;
import com.selmevio.greatleaders.db.LeaderContract.SearchLeadersContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GreatLeaderProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Builds a row for either table from that table's column names. The category is always RULERS
     * and the position is always 0.
     */
    private static ContentValues leader(String nameColumn, String name, String categoryColumn, String positionColumn) {
        ContentValues values = new ContentValues();
        values.put(nameColumn, name);
        values.put(categoryColumn, "RULERS");
        values.put(positionColumn, 0);
        return values;
    }

    private String firstName(Uri uri, String sortOrder) {
        try (Cursor cursor = resolver.query(uri, null, null, null, sortOrder)) {
            // Reads column 1 as the name, so with a null projection the name must be the second
            // column. Returns null when there are no rows.
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        }
    }

    @Test
    public void favouritesAreInsertedUpdatedAndDeletedWithObserversTold() {
        // An array, so the anonymous observer can increment it.
        final int[] changes = {0};
        resolver.registerContentObserver(FavoriteLeadersContract.CONTENT_URI, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                changes[0]++;
            }
        });
        Uri row = resolver.insert(FavoriteLeadersContract.CONTENT_URI, leader(FavoriteLeadersContract.COLUMN_NAME,
                "Ashoka", FavoriteLeadersContract.COLUMN_CATEGORY, FavoriteLeadersContract.COLUMN_POSITION));
        // The first insert into an empty table gets row id 1.
        assertEquals(FavoriteLeadersContract.buildUri(1), row);
        ContentValues rename = new ContentValues();
        rename.put(FavoriteLeadersContract.COLUMN_NAME, "Queen Victoria");
        // With no selection every row is updated, and here there is exactly one.
        assertEquals(1, resolver.update(FavoriteLeadersContract.CONTENT_URI, rename, null, null));
        assertEquals("Queen Victoria", firstName(FavoriteLeadersContract.CONTENT_URI, null));
        // The row was renamed, so deleting by the old name matches nothing and returns 0. The
        // observer then counts the insert, the update and the second delete, 3 in all.
        assertEquals(0, resolver.delete(FavoriteLeadersContract.CONTENT_URI,
                FavoriteLeadersContract.COLUMN_NAME + " = ?", new String[]{"Ashoka"}));
        assertEquals(1, resolver.delete(FavoriteLeadersContract.CONTENT_URI,
                FavoriteLeadersContract.COLUMN_NAME + " = ?", new String[]{"Queen Victoria"}));
        assertNull(firstName(FavoriteLeadersContract.CONTENT_URI, null));
        assertEquals(3, changes[0]);
        assertEquals(FavoriteLeadersContract.CONTENT_TYPE, resolver.getType(FavoriteLeadersContract.CONTENT_URI));
    }

    @Test
    public void searchRowsAreSortedUpdatedAndAllDeletedWithoutSelection() {
        for (String name : new String[]{"Ashoka", "Jesse Owens"}) {
            ContentValues values = leader(SearchLeadersContract.COLUMN_NAME, name, SearchLeadersContract.COLUMN_CATEGORY,
                    SearchLeadersContract.COLUMN_POSITION);
            values.put(SearchLeadersContract.COLUMN_VIEWS, 100);
            resolver.insert(SearchLeadersContract.CONTENT_URI, values);
        }
        ContentValues views = new ContentValues();
        views.put(SearchLeadersContract.COLUMN_VIEWS, 300);
        // Only Jesse Owens goes from 100 to 300 views, so the descending sort puts him first.
        assertEquals(1, resolver.update(SearchLeadersContract.CONTENT_URI, views,
                SearchLeadersContract.COLUMN_NAME + " = ?", new String[]{"Jesse Owens"}));
        assertEquals("Jesse Owens", firstName(SearchLeadersContract.CONTENT_URI, SearchLeadersContract.COLUMN_VIEWS + " DESC"));
        // A null selection deletes every row and returns their count, here 2.
        assertEquals(2, resolver.delete(SearchLeadersContract.CONTENT_URI, null, null));
        assertEquals(SearchLeadersContract.CONTENT_TYPE, resolver.getType(SearchLeadersContract.CONTENT_URI));
    }

    @Test
    public void unknownUrisAndIncompleteRowsAreRefused() {
        // A path under the provider's authority that neither table uses.
        Uri unknown = LeaderContract.CONTENT_URI.buildUpon().appendPath("leaders").build();
        assertThrows(UnsupportedOperationException.class, () -> resolver.query(unknown, null, null, null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(unknown, new ContentValues()));
        assertThrows(UnsupportedOperationException.class, () -> resolver.update(unknown, new ContentValues(), null, null));
        assertThrows(UnsupportedOperationException.class, () -> resolver.delete(unknown, null, null));
        // getType answers only for the table URIs, so a single-row URI is refused as well.
        assertThrows(UnsupportedOperationException.class, () -> resolver.getType(FavoriteLeadersContract.buildUri(1)));
        // An empty row has none of the columns the favourites table requires, so the insert fails
        // with SQLException.
        assertThrows(SQLException.class, () -> resolver.insert(FavoriteLeadersContract.CONTENT_URI, new ContentValues()));
    }
}
