/*
 * Defines the names shared by DatabaseHelper, GreatLeaderProvider and the fragments. These are the
 * provider authority and, for each of the two tables, its table and column names, URI path,
 * content URI, directory MIME type and default projection. The provider matches URIs built from
 * PATH. buildUri appends a row id to a table URI to name the row an insert created.
 */
package com.selmevio.greatleaders.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.BaseColumns;

public class LeaderContract {

    public static final String CONTENT_AUTHORITY = "com.selmevio.greatleaders";
    public static final Uri CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);

    public LeaderContract() {
    }

    public static final class SearchLeadersContract implements BaseColumns {

        public static final String TABLE_NAME = "search_leaders";
        public static final String COLUMN_NAME = "search_leaders_name";
        public static final String COLUMN_CATEGORY = "search_leaders_cat";
        public static final String COLUMN_POSITION = "search_leaders_position";
        public static final String COLUMN_VIEWS = "search_leaders_views";
        public static final String PATH = "searchleaders";
        public static final Uri CONTENT_URI = LeaderContract.CONTENT_URI.buildUpon().appendPath(PATH).build();
        /**
         * Directory MIME type, e.g. vnd.android.cursor.dir/com.selmevio.greatleaders/searchleaders.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH;

        /**
         * Includes _ID because DatabaseHelper makes BaseColumns._ID this table's primary key.
         */
        public static final String[] COLUMNS = {
                _ID,
                COLUMN_NAME,
                COLUMN_CATEGORY,
                COLUMN_POSITION,
                COLUMN_VIEWS,
        };

        public static Uri buildUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }

    public static final class FavoriteLeadersContract implements BaseColumns {

        public static final String TABLE_NAME = "fav_great_leaders";
        /**
         * The favorites table keys its rows on this column and has no _ID column, so projections
         * on this table must use this name.
         */
        public static final String COLUMN_ID = "fav_great_leaders_id";
        public static final String COLUMN_NAME = "fav_great_leaders_name";
        public static final String COLUMN_CATEGORY = "fav_great_leaders_cat";
        public static final String COLUMN_POSITION = "fav_great_leaders_position";
        public static final String PATH = "favGreatLeaders";
        public static final Uri CONTENT_URI = LeaderContract.CONTENT_URI.buildUpon().appendPath(PATH).build();
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "/" + PATH;

        /**
         * FavoritesFragment relies on this order: it reads cursor index 2 as the category name and
         * index 3 as the leader position.
         */
        public static final String[] COLUMNS = {
                COLUMN_ID,
                COLUMN_NAME,
                COLUMN_CATEGORY,
                COLUMN_POSITION,
        };

        public static Uri buildUri(long id) {
            return ContentUris.withAppendedId(CONTENT_URI, id);
        }
    }
}
