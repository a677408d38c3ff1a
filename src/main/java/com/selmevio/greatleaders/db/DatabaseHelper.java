/*
 * Creates and upgrades the local SQLite database behind GreatLeaderProvider, with one favorites
 * table and one search table. The helper opens DATABASE_NAME at VERSION. SQLiteOpenHelper calls
 * onCreate when the database file does not exist yet, and calls onUpgrade when the stored version
 * is lower than VERSION.
 */
package com.selmevio.greatleaders.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on devices that already have the
     * database. onUpgrade drops both tables and every row in them.
     */
    private static final int VERSION = 1;
    private static final String DATABASE_NAME = "greatleader.db";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {


        // The favorites table uses its own id column as the INTEGER PRIMARY KEY instead of
        // BaseColumns _ID, so SQLite makes it the rowid and fills it when an insert leaves it out.
        // Name, category and position are NOT NULL, so an insert that omits any of them fails.
        final String SQL_CREATE_FAV_LEADERS_TABLE = "CREATE TABLE "
                + LeaderContract.FavoriteLeadersContract.TABLE_NAME + " (" +
                LeaderContract.FavoriteLeadersContract.COLUMN_ID + " INTEGER PRIMARY KEY," +
                LeaderContract.FavoriteLeadersContract.COLUMN_NAME + " TEXT NOT NULL, " +
                LeaderContract.FavoriteLeadersContract.COLUMN_CATEGORY + " TEXT NOT NULL, " +
                LeaderContract.FavoriteLeadersContract.COLUMN_POSITION + " INTEGER NOT NULL " + " );";

        final String SQL_CREATE_SEARCH_TABLE = "CREATE TABLE "
                + LeaderContract.SearchLeadersContract.TABLE_NAME + " (" +
                LeaderContract.SearchLeadersContract._ID + " INTEGER PRIMARY KEY," +
                LeaderContract.SearchLeadersContract.COLUMN_NAME + " TEXT NOT NULL, " +
                LeaderContract.SearchLeadersContract.COLUMN_CATEGORY + " TEXT NOT NULL, " +
                LeaderContract.SearchLeadersContract.COLUMN_POSITION + " INTEGER NOT NULL, " +
                LeaderContract.SearchLeadersContract.COLUMN_VIEWS + " INTEGER NOT NULL " + " );";




        sqLiteDatabase.execSQL(SQL_CREATE_FAV_LEADERS_TABLE);
        sqLiteDatabase.execSQL(SQL_CREATE_SEARCH_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when a table is absent. All stored favorites and
        // search rows are lost before onCreate rebuilds the schema.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + LeaderContract.FavoriteLeadersContract.TABLE_NAME);
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + LeaderContract.SearchLeadersContract.TABLE_NAME);
        onCreate(sqLiteDatabase);
    }
}
