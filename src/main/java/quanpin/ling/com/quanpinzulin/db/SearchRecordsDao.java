/*
 * Keeps search keywords in one SQLite table shared by all users, with each row tagged by the user
 * name given to the constructor, so every read, update and delete is limited to that name. Adding
 * a keyword stamps it with the current time, and reading sorts by that time, which is how a
 * repeated keyword rises to the top. Each write then calls the registered listener, if any, on the
 * calling thread. closeDatabase releases the helper when the caller is done with the DAO.
 */
package quanpin.ling.com.quanpinzulin.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history kept in a local SQLite table, one list per user name. Each keyword is stored
 * once; searching it again moves it to the top. Every change is reported to the listener.
 */
public class SearchRecordsDao {

    private static final String DB_NAME = "search_records.db";
    private static final String TABLE = "records";

    /**
     * One helper per DAO. Each getWritableDatabase or getReadableDatabase call reuses the database
     * it opened, which stays open until closeDatabase.
     */
    private final RecordsOpenHelper helper;
    private final String username;
    private OnRecordsChangedListener onRecordsChangedListener;

    public SearchRecordsDao(Context context, String username) {
        this.helper = new RecordsOpenHelper(context);
        this.username = username;
    }

    public interface OnRecordsChangedListener {
        void onRecordsChanged();
    }

    public void setOnRecordsChangedListener(OnRecordsChangedListener listener) {
        this.onRecordsChangedListener = listener;
    }

    public void removeOnRecordsChangedListener() {
        this.onRecordsChangedListener = null;
    }

    /** Adds a keyword, or moves an existing one to the top. */
    public void addRecord(String record) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        // The update runs first. If a row for this user and keyword exists, only its time changes.
        // For example, searching "bike" twice leaves one row with the newer time. Only when no row
        // matched are the user name and keyword added and a new row inserted.
        int updated = db.update(TABLE, values, "username = ? AND keyword = ?", new String[]{username, record});
        if (updated == 0) {
            values.put("username", username);
            values.put("keyword", record);
            db.insert(TABLE, null, values);
        }
        notifyChanged();
    }

    /** The newest keywords first, at most count of them. */
    public List<String> getRecords(int count) {
        List<String> records = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // The limit is passed as text. With count 5 and eight stored keywords, the five newest
        // come back; count 0 gives an empty list.
        Cursor cursor = db.query(TABLE, new String[]{"keyword"}, "username = ?", new String[]{username},
                null, null, "time DESC", String.valueOf(count));
        // The finally block closes the cursor even if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                records.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    public void deleteRecord(String record) {
        helper.getWritableDatabase().delete(TABLE, "username = ? AND keyword = ?", new String[]{username, record});
        notifyChanged();
    }

    public void deleteAllRecords() {
        helper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{username});
        notifyChanged();
    }

    public void closeDatabase() {
        helper.close();
    }

    /**
     * Only one listener is held, so setting another replaces it. It is called synchronously after
     * the write has returned.
     */
    private void notifyChanged() {
        if (onRecordsChangedListener != null) {
            onRecordsChangedListener.onRecordsChanged();
        }
    }

    private static class RecordsOpenHelper extends SQLiteOpenHelper {

        RecordsOpenHelper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The table has no unique constraint. addRecord's update-then-insert is what keeps one
            // row per user and keyword.
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "username TEXT, keyword TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
