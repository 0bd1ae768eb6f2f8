/*
 * Stores favourite recipes in a single SQLite table, one row per saved recipe, holding its recipe
 * id, title, ingredients, recipe text and thumbnail. Rows get their own autoincrement key, but
 * every lookup and delete matches on the recipe id column instead. Each method opens the database
 * and keeps it in the shared field, so any call order works. The table has no unique rule on
 * recipe id, so callers check isFavourite before addToFav.
 */
package com.solvolia.fastfoodrecipes.Classes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AddtoFavourit extends SQLiteOpenHelper {

    static final String DB_NAME = "DB_FAV.DB";
    static final int DB_VERSION = 1;
    //our table name
    public static final String TABLE_NAME = "tbl_favourite";
    public static final String RECIPE_ID = "id";
    public static final String TITLE = "title";
    public static final String THUMB = "thumb";
    public static final String RCP = "rcp";
    public static final String INGR = "ingr";
    /**
     * Row key generated by SQLite, separate from the recipe id in RECIPE_ID.
     */
    public static final String ID = "_id";
    //Create Table
    private static final String CREATE_TABLE =
            "create table " + TABLE_NAME
                    + "(" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + RECIPE_ID + " INTEGER, "
                    + TITLE + " TEXT, "
                    + INGR + " TEXT,"
                    + RCP + " TEXT,"
                    + THUMB + " TEXT );";
    /**
     * Reassigned by every method before use.
     */
    SQLiteDatabase database;

    public AddtoFavourit(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so all saved favourites are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    //for get number of records available in database
    public int getRecordCount() {
        // Select All Query
        String countQuery = "SELECT  * FROM " + TABLE_NAME;
        database = getWritableDatabase();
        Cursor cursor = database.rawQuery(countQuery, null);
        // The count is the number of rows the cursor holds, so every row is read just to count
        // them.
        int cnt = cursor.getCount();
        cursor.close();
        return cnt;
    }

    //get Cursor with all items in favourites database
    public Cursor getAll() {
        database = getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
        // The cursor is returned open; the caller reads and closes it.
        return database.rawQuery(selectQuery, null);
    }

    // Adding recipe to Favourite
    public boolean addToFav(int id, String title, String ingr, String rcp, String thumb) {
        database = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(RECIPE_ID, id);
        contentValues.put(TITLE, title);
        contentValues.put(RCP, rcp);
        contentValues.put(INGR, ingr);
        contentValues.put(THUMB, thumb);
        // insert returns -1 on failure, which becomes false here; otherwise true.
        return database.insert(TABLE_NAME, null, contentValues) != -1;

    }

    //For Remove id from database
    public void removeToFav(int id) {
        database = getWritableDatabase();
        // Deletes every row with this recipe id, so duplicates all go at once.
        database.delete(TABLE_NAME, RECIPE_ID + "='" + id + "'", null);
    }

    //check that current id exists or not in database
    public boolean isFavourite(int id) {
        database = getWritableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " where " + RECIPE_ID + "='" + id + "'";
        Cursor cursor = database.rawQuery(selectQuery, null);
        boolean b;
        // No matching row means not a favourite; the cursor is closed on both branches.
        if (cursor.getCount() <= 0) {
            b = false;
            cursor.close();
        } else {
            b = true;
            cursor.close();
        }
        return b;

    }
}
