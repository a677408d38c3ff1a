/*
 * Exposes the two leader tables through a ContentProvider, so screens reach them via
 * ContentResolver URIs and never touch the database directly. onCreate builds the DatabaseHelper.
 * Every query, insert, update and delete first maps the URI to one of two codes with the shared
 * static UriMatcher and picks the matching table. Any other URI throws
 * UnsupportedOperationException. Writes call notifyChange on the table URI, and query registers
 * its cursor on that same URI, so loaders watching a table reload after a change.
 */
package com.selmevio.greatleaders.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * ContentProvider for GreatLeaders Database
 */
public class GreatLeaderProvider extends ContentProvider {

    /**
     * Set in onCreate. Each operation asks it for a database on every call rather than keeping one
     * open.
     */
    private DatabaseHelper dbHelper;
    /**
     * The codes that buildUriMatcher assigns and every switch below matches.
     */
    private static final int LEADERS_FAV = 101;
    private static final int SEARCH_LEADERS = 102;
    /**
     * Built once, when the class loads, and shared by all operations.
     */
    private static final UriMatcher uriMatcher = buildUriMatcher();

    /**
     * Matching uri to work on db
     */

    static UriMatcher buildUriMatcher() {
        // The root URI maps to NO_MATCH (-1), as does any URI not added below. NO_MATCH falls to
        // the default branch of each switch.
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        final String authority = LeaderContract.CONTENT_AUTHORITY;
        matcher.addURI(authority, LeaderContract.FavoriteLeadersContract.PATH, LEADERS_FAV);
        matcher.addURI(authority, LeaderContract.SearchLeadersContract.PATH, SEARCH_LEADERS);
        return matcher;
    }

    /**
     * Delete the row while unfavoriting
     */

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        String table;

        // SQLiteDatabase.delete returns a row count for a whole-table delete only when the where
        // clause is "1". With a null clause it reports 0 rows, which would also suppress the
        // notification below.
        if (selection == null) {
            selection = "1";
        }
        switch (match) {
            case LEADERS_FAV:
                table = LeaderContract.FavoriteLeadersContract.TABLE_NAME;
                break;
            case SEARCH_LEADERS:
                table = LeaderContract.SearchLeadersContract.TABLE_NAME;
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        int rowsDeleted = db.delete(table, selection, selectionArgs);

        // Observers are notified only when at least one row was removed. getContext can be null
        // before the provider is attached.
        if (rowsDeleted != 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowsDeleted;
    }

    @Override
    public String getType(Uri uri) {
        // Both codes map to the directory MIME types built in LeaderContract. No single-row type
        // exists, because row URIs never match.
        final int match = uriMatcher.match(uri);

        switch (match) {
            case LEADERS_FAV:
                return LeaderContract.FavoriteLeadersContract.CONTENT_TYPE;
            case SEARCH_LEADERS:
                return LeaderContract.SearchLeadersContract.CONTENT_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown Uri: " + uri);
        }

    }

    /**
     * Inserts new row while favoriting
     */

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        Uri returnUri;

        switch (match) {
            case LEADERS_FAV: {
                long _id = db.insert(LeaderContract.FavoriteLeadersContract.TABLE_NAME, null, values);
                // SQLiteDatabase.insert returns -1 on failure, so a non-positive id becomes a
                // SQLException. On success the returned URI is the table URI with the new id
                // appended; for example, id 7 gives .../favGreatLeaders/7.
                if (_id > 0) {
                    returnUri = LeaderContract.FavoriteLeadersContract.buildUri(_id);
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                break;
            }
            case SEARCH_LEADERS: {
                long _id = db.insert(LeaderContract.SearchLeadersContract.TABLE_NAME, null, values);
                if (_id > 0) {
                    returnUri = LeaderContract.SearchLeadersContract.buildUri(_id);
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                break;
            }
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        // The notification goes to the table URI, not the new row's URI. A CursorLoader on
        // FavoriteLeadersContract.CONTENT_URI therefore reloads after every insert.
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return returnUri;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * Query to fetch data from db
     */

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SQLiteDatabase db;
        Cursor retCursor;

        switch (uriMatcher.match(uri)) {
            case LEADERS_FAV: {

                db = dbHelper.getReadableDatabase();
                // Projection, selection, arguments and sort order pass straight through from the
                // caller, with no grouping.
                retCursor = db.query(LeaderContract.FavoriteLeadersContract.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }
            case SEARCH_LEADERS: {

                db = dbHelper.getReadableDatabase();
                retCursor = db.query(LeaderContract.SearchLeadersContract.TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            }

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

        if (getContext() != null) {
            // Registering the cursor on the request URI ties it to the notifyChange calls that
            // insert, update and delete make on the same URI.
            retCursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return retCursor;
    }


    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {

        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        final int match = uriMatcher.match(uri);
        String table;

        switch (match) {
            case LEADERS_FAV:
                table = LeaderContract.FavoriteLeadersContract.TABLE_NAME;
                break;
            case SEARCH_LEADERS:
                table = LeaderContract.SearchLeadersContract.TABLE_NAME;
                break;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }


        // Unlike delete, a null selection is passed through unchanged, which updates every row in
        // the table.
        int rowsUpdated = db.update(table, values, selection, selectionArgs);
        if (rowsUpdated != 0 && getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return rowsUpdated;

    }
}
