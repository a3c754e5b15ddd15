/*
 * Keeps the saved places in one SQLite table. saveAddress inserts a DataAddress as a new row, and
 * getList reads every row back as DataAddress objects in idx order. setList writes only the
 * checked flags back by idx, and deleteAddress removes one row by idx. The checked flag is stored
 * as an integer: 1 for true, 0 for false.
 */
package callelia.develop.weatherbydduddu.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import callelia.develop.weatherbydduddu.Data.DataAddress;

import java.util.ArrayList;

/**
 * The saved places, one row each, listed in the order they were saved.
 */
public class SQLiteDB extends SQLiteOpenHelper {

    private static final String TABLE = "address";

    public SQLiteDB(Context context) {
        // Database version 1; onCreate runs only when the database file is first made.
        super(context, "weather.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite give each new idx a value above any id ever used, so an id
        // freed by deleteAddress never goes to a later place.
        db.execSQL("CREATE TABLE " + TABLE + " (idx INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " lat REAL, lon REAL, address TEXT, checked INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveAddress(DataAddress dataAddress) {
        ContentValues values = new ContentValues();
        values.put("name", dataAddress.getName());
        values.put("lat", dataAddress.getLat());
        values.put("lon", dataAddress.getLon());
        values.put("address", dataAddress.getAddress());
        values.put("checked", dataAddress.isChecked() ? 1 : 0);
        // No idx is put, so SQLite assigns it. The passed object's idx is left as it was, and
        // getList is how to learn the new row's id.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteAddress(int idx) {
        // An idx with no matching row deletes nothing.
        getWritableDatabase().delete(TABLE, "idx=?", new String[]{String.valueOf(idx)});
    }

    public ArrayList<DataAddress> getList() {
        ArrayList<DataAddress> list = new ArrayList<>();
        // Column indexes 0 to 5 below follow this SELECT list, so the two must change together.
        // Try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT idx, name, lat, lon, address, checked FROM " + TABLE + " ORDER BY idx", null)) {
            while (cursor.moveToNext()) {
                DataAddress dataAddress = new DataAddress();
                dataAddress.setIdx(cursor.getInt(0));
                dataAddress.setName(cursor.getString(1));
                dataAddress.setLat(cursor.getDouble(2));
                dataAddress.setLon(cursor.getDouble(3));
                dataAddress.setAddress(cursor.getString(4));
                // Any stored value other than 1 reads back as unchecked.
                dataAddress.setChecked(cursor.getInt(5) == 1);
                list.add(dataAddress);
            }
        }
        return list;
    }

    public int getListCount() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    // Writes each row's checked flag; the other columns stay as saved.
    public void setList(ArrayList<DataAddress> list) {
        SQLiteDatabase db = getWritableDatabase();
        for (DataAddress dataAddress : list) {
            ContentValues values = new ContentValues();
            values.put("checked", dataAddress.isChecked() ? 1 : 0);
            // Only the row with a matching idx is changed; an entry with no row in the table
            // changes nothing.
            db.update(TABLE, values, "idx=?", new String[]{String.valueOf(dataAddress.getIdx())});
        }
    }
}
