/*
 * SQLite storage for traffic samples in a single usage table, mapping rows to and from
 * UsageRecord. Each public method obtains the database through the helper and runs one statement
 * or query. Most methods close the database before returning. Dates are stored as text in the
 * shared dateFormat layout, in the device's local time. The time-window queries compare them as
 * strings against cutoffs built with Calendar.
 */
package info.computer.cyber.Signalindcator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UsageDatabase extends SQLiteOpenHelper {
    private String LOG_TAG = getClass().getName();
    /**
     * The database file and the table share the name usage.
     */
    public static final String DATABASE_NAME = "usage";
    public static final String TABLE_NAME = "usage";

    /**
     * These constants must match the names spelled out literally in CREATE_TABLE_SQL. Renaming one
     * here without the other breaks every query and insert that uses it.
     */
    public static final String COL_ID = "idpk";
    public static final String COL_NAME = "name";
    public static final String COL_UP_TOTAL = "upTotalNum";
    public static final String COL_DOWN_TOTAL = "downTotalNum";
    public static final String COL_UP_MOBILE = "upMobileNum";
    public static final String COL_DOWN_MOBILE = "downMobileNum";
    public static final String COL_TAG = "tag";
    public static final String COL_RECORD_DATE = "recordDate";
    public static final String COL_CREATE_DATE = "createDate";
    public static final String COL_MODIFY_DATE = "modifyDate";

    /**
     * onUpgrade only logs, so raising this number changes no schema, and existing tables keep
     * their columns.
     */
    public static final int DATABASE_VERSION = 1;

    /**
     * idpk uses AUTOINCREMENT, so ids only grow and are not reused after deletes. createDate has a
     * CURRENT_TIMESTAMP default, which SQLite fills in UTC, but insertRecord always writes it
     * explicitly in local time.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE usage (idpk INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "name TEXT, upTotalNum INTEGER, downTotalNum INTEGER, upMobileNum INTEGER, downMobileNum INTEGER, tag TEXT, recordDate TIMESTAMP, " +
            "createDate TIMESTAMP DEFAULT CURRENT_TIMESTAMP, modifyDate TIMESTAMP );";

    /**
     * Its fixed-width, zero-padded layout makes text order equal time order. getRecentRecords and
     * deleteOldRecords rely on this when they compare createDate with a formatted cutoff.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Negative because it is added to the current time: -24 moves the cutoff one day back.
     */
    private static final int RETENTION_HOURS = -24;

    public UsageDatabase(Context context) {
        // Passing null for the factory uses the default cursor factory.
        super(context, DATABASE_NAME,
                null, DATABASE_VERSION);
    }

    /**
     * Called by the helper only when the database file does not exist yet; creates the single
     * table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        Log.d(LOG_TAG, "Creating DB...");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(LOG_TAG, "Upgrade DB from v" + oldVersion + " to v" + newVersion);
    }

    /**
     * Counts rows by loading the full result set and asking the cursor for its size; an empty
     * table gives 0.
     */
    public int getUsageCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT * FROM " + TABLE_NAME;
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();

        return count;
    }

    /**
     * The record's id is ignored, and SQLite assigns idpk. createDate and modifyDate get the same
     * local-time instant. Returns the new row id, or -1 if the insert fails.
     */
    public long insertRecord(UsageRecord record) {
        java.util.Date createDate = new java.util.Date();

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COL_NAME, record.getName());
        values.put(COL_UP_TOTAL, record.getUpTotal());
        values.put(COL_DOWN_TOTAL, record.getDownTotal());
        values.put(COL_UP_MOBILE, record.getUpMobile());
        values.put(COL_DOWN_MOBILE, record.getDownMobile());
        values.put(COL_TAG, record.getTag());
        values.put(COL_RECORD_DATE, record.getRecordDate());
        values.put(COL_MODIFY_DATE, dateFormat.format(createDate));
        values.put(COL_CREATE_DATE, dateFormat.format(createDate));

        long id = db.insert(TABLE_NAME, null, values);
        db.close();

        return id;
    }

    /**
     * Looks up one row by primary key and returns null when none exists. Counters are read as text
     * and parsed, so a row whose counter column is NULL throws NumberFormatException.
     */
    public UsageRecord getRecordById(int recordId) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] names = new String[]{COL_ID, COL_NAME, COL_UP_TOTAL, COL_DOWN_TOTAL, COL_UP_MOBILE, COL_DOWN_MOBILE, COL_TAG, COL_RECORD_DATE, COL_CREATE_DATE, COL_MODIFY_DATE};

        Cursor cursor = db.query(TABLE_NAME, names, COL_ID + "=?",
                new String[]{String.valueOf(recordId)}, null, null, null, null);
        if (cursor == null) {
            db.close();
            return null;
        } else if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }

        // Indexes are looked up by name, so they hold even if the order of the selected columns
        // changes.
        int iId = cursor.getColumnIndex(COL_ID);
        int iName = cursor.getColumnIndex(COL_NAME);
        int iUpTotal = cursor.getColumnIndex(COL_UP_TOTAL);
        int iDownTotal = cursor.getColumnIndex(COL_DOWN_TOTAL);
        int iUpMobile = cursor.getColumnIndex(COL_UP_MOBILE);
        int iDownMobile = cursor.getColumnIndex(COL_DOWN_MOBILE);
        int iTag = cursor.getColumnIndex(COL_TAG);
        int iRecordDate = cursor.getColumnIndex(COL_RECORD_DATE);
        int iCreateDate = cursor.getColumnIndex(COL_CREATE_DATE);
        int iModifyDate = cursor.getColumnIndex(COL_MODIFY_DATE);

        int id = Integer.parseInt(cursor.getString(iId));
        String name = cursor.getString(iName);
        long upTotal = Long.parseLong(cursor.getString(iUpTotal));
        long downTotal = Long.parseLong(cursor.getString(iDownTotal));
        long upMobile = Long.parseLong(cursor.getString(iUpMobile));
        long downMobile = Long.parseLong(cursor.getString(iDownMobile));
        String tag = cursor.getString(iTag);
        String recordDate = cursor.getString(iRecordDate);
        String createDate = cursor.getString(iCreateDate);
        String modifyDate = cursor.getString(iModifyDate);

        UsageRecord record = new UsageRecord(id, name, upTotal, downTotal, upMobile, downMobile, tag, recordDate, createDate, modifyDate);

        cursor.close();
        db.close();

        return record;
    }

    /**
     * Returns every row in no stated order, built through setters rather than the full
     * constructor. An empty table gives an empty list, because moveToFirst fails.
     */
    public List<UsageRecord> getAllRecords() {
        List<UsageRecord> records = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                int iId = cursor.getColumnIndex(COL_ID);
                int iName = cursor.getColumnIndex(COL_NAME);
                int iUpTotal = cursor.getColumnIndex(COL_UP_TOTAL);
                int iDownTotal = cursor.getColumnIndex(COL_DOWN_TOTAL);
                int iUpMobile = cursor.getColumnIndex(COL_UP_MOBILE);
                int iDownMobile = cursor.getColumnIndex(COL_DOWN_MOBILE);
                int iTag = cursor.getColumnIndex(COL_TAG);
                int iRecordDate = cursor.getColumnIndex(COL_RECORD_DATE);
                int iCreateDate = cursor.getColumnIndex(COL_CREATE_DATE);
                int iModifyDate = cursor.getColumnIndex(COL_MODIFY_DATE);

                int id = Integer.parseInt(cursor.getString(iId));
                String name = cursor.getString(iName);
                long upTotal = Long.parseLong(cursor.getString(iUpTotal));
                long downTotal = Long.parseLong(cursor.getString(iDownTotal));
                long upMobile = Long.parseLong(cursor.getString(iUpMobile));
                long downMobile = Long.parseLong(cursor.getString(iDownMobile));
                String tag = cursor.getString(iTag);
                String recordDate = cursor.getString(iRecordDate);
                String createDate = cursor.getString(iCreateDate);
                String modifyDate = cursor.getString(iModifyDate);

                UsageRecord record = new UsageRecord();
                record.setRecordId(id);
                record.setName(name);
                record.setUpTotal(upTotal);
                record.setDownTotal(downTotal);
                record.setUpMobile(upMobile);
                record.setDownMobile(downMobile);
                record.setTag(tag);
                record.setRecordDate(recordDate);
                record.setCreateDate(createDate);
                record.setModifyDate(modifyDate);

                records.add(record);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return records;
    }

    /**
     * Matches the row by recordId and rewrites every data column except createDate, which keeps
     * its insert time; modifyDate becomes now. Returns the number of rows changed, which is 0 when
     * no row has that id.
     */
    public int updateRecord(UsageRecord record) {
        java.util.Date modifyDate = new java.util.Date();

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COL_NAME, record.getName());
        values.put(COL_UP_TOTAL, record.getUpTotal());
        values.put(COL_DOWN_TOTAL, record.getDownTotal());
        values.put(COL_UP_MOBILE, record.getUpMobile());
        values.put(COL_DOWN_MOBILE, record.getDownMobile());
        values.put(COL_TAG, record.getTag());
        values.put(COL_RECORD_DATE, record.getRecordDate());
        values.put(COL_MODIFY_DATE, dateFormat.format(modifyDate));

        int rows = db.update(TABLE_NAME, values, COL_ID + " = ?",
                new String[] {String.valueOf(record.getRecordId())});

        db.close();

        return rows;
    }

    /**
     * Only recordId is used to pick the row; the other fields of record are ignored, and an id
     * with no row deletes nothing.
     */
    public void deleteRecord(UsageRecord record) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, COL_ID + " = ?",
                new String[] {String.valueOf(record.getRecordId())});
        db.close();
    }

    public void deleteAllRecords() {
        SQLiteDatabase db = this.getWritableDatabase();
        // The empty where clause matches every row. AUTOINCREMENT keeps its counter, so later
        // inserts continue from the highest id used.
        db.delete(TABLE_NAME, "", null);
        db.close();
    }

    public void vacuum() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rebuilds the database file, reclaiming space left by deleted rows.
        db.execSQL("vacuum");
        db.close();
    }

    /**
     * Exact text match on recordDate, so the caller must pass the same string that was stored. If
     * several rows share it, the first row the query returns is used, and that order is not
     * specified. Returns null when nothing matches.
     */
    public UsageRecord getRecordByDate(String recordDate) {
        SQLiteDatabase db = this.getReadableDatabase();

        String[] names = new String[]{COL_ID, COL_NAME, COL_UP_TOTAL, COL_DOWN_TOTAL, COL_UP_MOBILE, COL_DOWN_MOBILE, COL_TAG, COL_RECORD_DATE, COL_CREATE_DATE, COL_MODIFY_DATE};

        Cursor cursor = db.query(TABLE_NAME, names, COL_RECORD_DATE + "=?",
                new String[]{recordDate}, null, null, null, null);
        if (cursor == null) {
            db.close();
            return null;
        } else if (!cursor.moveToFirst()) {
            cursor.close();
            db.close();
            return null;
        }

        int iId = cursor.getColumnIndex(COL_ID);
        int iName = cursor.getColumnIndex(COL_NAME);
        int iUpTotal = cursor.getColumnIndex(COL_UP_TOTAL);
        int iDownTotal = cursor.getColumnIndex(COL_DOWN_TOTAL);
        int iUpMobile = cursor.getColumnIndex(COL_UP_MOBILE);
        int iDownMobile = cursor.getColumnIndex(COL_DOWN_MOBILE);
        int iTag = cursor.getColumnIndex(COL_TAG);
        int iRecordDate = cursor.getColumnIndex(COL_RECORD_DATE);
        int iCreateDate = cursor.getColumnIndex(COL_CREATE_DATE);
        int iModifyDate = cursor.getColumnIndex(COL_MODIFY_DATE);

        int id = Integer.parseInt(cursor.getString(iId));
        String name = cursor.getString(iName);
        long upTotal = Long.parseLong(cursor.getString(iUpTotal));
        long downTotal = Long.parseLong(cursor.getString(iDownTotal));
        long upMobile = Long.parseLong(cursor.getString(iUpMobile));
        long downMobile = Long.parseLong(cursor.getString(iDownMobile));
        String tag = cursor.getString(iTag);
        String storedRecordDate = cursor.getString(iRecordDate);
        String createDate = cursor.getString(iCreateDate);
        String modifyDate = cursor.getString(iModifyDate);

        UsageRecord record = new UsageRecord(id, name, upTotal, downTotal, upMobile, downMobile, tag, storedRecordDate, createDate, modifyDate);

        cursor.close();
        db.close();

        return record;
    }

    /**
     * Returns up to lastRows rows created within roughly the last hour, newest id first. A
     * lastRows of 0 gives an empty list, while a negative value sets no limit in SQLite.
     */
    public List<UsageRecord> getRecentRecords(int lastRows) {

        int minute_back = -61;
        Calendar back_time = Calendar.getInstance();
        // Example: a call at 10:30:45 moves back 61 minutes to 09:29:45. Clearing seconds and
        // milliseconds makes the cutoff 09:29:00, so a row created at exactly 09:29:00 is excluded
        // by the strict >.
        back_time.add(Calendar.MINUTE, minute_back);
        back_time.clear(Calendar.SECOND);
        back_time.clear(Calendar.MILLISECOND);

        List<UsageRecord> records = new ArrayList<>();

        // The cutoff is formatted with dateFormat and compared as text, which works because
        // insertRecord writes createDate in the same layout.
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " WHERE " + COL_CREATE_DATE + " > '" + dateFormat.format(back_time.getTime()) + "' " +
                " ORDER BY " + COL_ID + " DESC LIMIT " + lastRows;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                int iId = cursor.getColumnIndex(COL_ID);
                int iName = cursor.getColumnIndex(COL_NAME);
                int iUpTotal = cursor.getColumnIndex(COL_UP_TOTAL);
                int iDownTotal = cursor.getColumnIndex(COL_DOWN_TOTAL);
                int iUpMobile = cursor.getColumnIndex(COL_UP_MOBILE);
                int iDownMobile = cursor.getColumnIndex(COL_DOWN_MOBILE);
                int iTag = cursor.getColumnIndex(COL_TAG);
                int iRecordDate = cursor.getColumnIndex(COL_RECORD_DATE);
                int iCreateDate = cursor.getColumnIndex(COL_CREATE_DATE);
                int iModifyDate = cursor.getColumnIndex(COL_MODIFY_DATE);

                int id = Integer.parseInt(cursor.getString(iId));
                String name = cursor.getString(iName);
                long upTotal = Long.parseLong(cursor.getString(iUpTotal));
                long downTotal = Long.parseLong(cursor.getString(iDownTotal));
                long upMobile = Long.parseLong(cursor.getString(iUpMobile));
                long downMobile = Long.parseLong(cursor.getString(iDownMobile));
                String tag = cursor.getString(iTag);
                String recordDate = cursor.getString(iRecordDate);
                String createDate = cursor.getString(iCreateDate);
                String modifyDate = cursor.getString(iModifyDate);

                UsageRecord record = new UsageRecord();
                record.setRecordId(id);
                record.setName(name);
                record.setUpTotal(upTotal);
                record.setDownTotal(downTotal);
                record.setUpMobile(upMobile);
                record.setDownMobile(downMobile);
                record.setTag(tag);
                record.setRecordDate(recordDate);
                record.setCreateDate(createDate);
                record.setModifyDate(modifyDate);

                records.add(record);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return records;
    }

    /**
     * Deletes rows whose createDate is more than RETENTION_HOURS back, using a strict <, and
     * returns the number removed. For a call at 10:00:00, a row created at 09:59:59 the previous
     * day is removed, and one created at 10:00:00 that day stays.
     */
    public int deleteOldRecords(Context context) {
        Calendar back_time = Calendar.getInstance();
        back_time.add(Calendar.HOUR_OF_DAY, RETENTION_HOURS);

        SQLiteDatabase db = this.getWritableDatabase();
        int rows = db.delete(TABLE_NAME, COL_CREATE_DATE + " < " + "'" + dateFormat.format(back_time.getTime()) + "'", null);
        return rows;
    }
}
