/*
 * Finds or creates a calendar in the system calendar provider and checks for existing events.
 * getOrCreateCalendarId first asks queryCalendarId for any calendar. Only when none is found does
 * it insert a local calendar through the sync-adapter URI and then query again. reminderExists
 * matches on title, start time and calendar id so callers can skip duplicates. The two id lookups
 * turn provider failures into -1, while reminderExists lets provider exceptions reach its caller.
 */
package app.promo;


import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.core.content.ContextCompat;

import logging.Logger2;

import java.util.TimeZone;

public final class CalendarHelper {
    /**
     * Set to 0 in the static block and not changed here.
     */
    public static final int logTag;

    static {
        logTag = 0;
    }

    /**
     * Returns an existing calendar id if there is one. Otherwise it inserts a calendar and returns
     * the id that a fresh query then finds, or -1 when the insert or the second query fails.
     */
    public static int getOrCreateCalendarId(Application application) {
        int calendarId = CalendarHelper.queryCalendarId(application);
        if (calendarId >= 0) {
            return calendarId;
        }
        // Stays -1 if the insert throws or returns a null URI, which makes the method return -1.
        long insertedId = -1L;
        // no calendar yet: create a local one through the sync adapter uri
        try {
            TimeZone timeZone = TimeZone.getDefault();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", "Rewards");
            contentValues.put("account_name", "taltevex");
            contentValues.put("account_type", "com.android.taltevex");
            contentValues.put("calendar_displayName", "Rewards User");
            contentValues.put("visible", Integer.valueOf(1));
            // The colour is an ARGB int: -16776961 is 0xFF0000FF, opaque blue. The access level
            // 700 is the calendar contract's owner level.
            contentValues.put("calendar_color", Integer.valueOf(-16776961));
            contentValues.put("calendar_access_level", Integer.valueOf(700));
            contentValues.put("sync_events", Integer.valueOf(1));
            contentValues.put("calendar_timezone", timeZone.getID());
            contentValues.put("ownerAccount", "taltevex");
            contentValues.put("canOrganizerRespond", Integer.valueOf(0));
            // Adding caller_is_syncadapter with the account name and type lets the insert set
            // sync-adapter-only columns such as the access level. These account values match the
            // ones put in contentValues.
            Uri uri = Uri.parse((String)"content://com.android.calendar/calendars");
            uri = uri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "taltevex").appendQueryParameter("account_type", "com.android.taltevex").build();
            Uri insertedUri = application.getContentResolver().insert(uri, contentValues);
            if (insertedUri != null) {
                insertedId = ContentUris.parseId(insertedUri);
            }
        }
        catch (Exception exception) {
        }
        // The inserted id serves only as a success check; the id returned comes from a new query.
        if (insertedId >= 0L) {
            return CalendarHelper.queryCalendarId(application);
        }
        return -1;
    }

    /**
     * Both calendar permissions must be granted. Since 0 is PackageManager.PERMISSION_GRANTED,
     * holding only one of them returns false.
     */
    public static boolean hasCalendarPermission(Context context) {
        int writePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR");
        int readPermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR");
        if (writePermission == 0 && readPermission == 0) {
            return true;
        }
        return false;
    }

    /**
     * Takes the _id of the first row the provider returns for an unfiltered query. It returns -1
     * for no rows, no _id column, a null cursor or any exception, such as a missing read
     * permission.
     */
    public static int queryCalendarId(Application application) {
        try {
            ContentResolver contentResolver = application.getContentResolver();
            Cursor cursor = contentResolver.query(Uri.parse((String)"content://com.android.calendar/calendars"), null, null, null, null);
            if (cursor != null) {
                try {
                    // Each return inside this block still closes the cursor through the finally.
                    if (cursor.getCount() <= 0) {
                        return -1;
                    }
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("_id");
                    if (columnIndex < 0) {
                        return -1;
                    }
                    return cursor.getInt(columnIndex);
                }
                finally {
                    cursor.close();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        }
        catch (Exception exception) {
            return -1;
        }
    }

    /**
     * Counts events whose title, start millis and calendar id all match; any count above zero
     * means the event exists. A null cursor counts as not existing.
     */
    public static boolean reminderExists(int calendarId, long start, Application application, String title) {
        boolean exists;
        ContentResolver contentResolver = application.getContentResolver();
        Uri uri = Uri.parse((String)"content://com.android.calendar/events");
        String selection = "title=? and dtstart=? and calendar_id=?";
        // The start time and id are passed as decimal strings: start 86400000 and id 3 become
        // "86400000" and "3", matched against dtstart and calendar_id.
        String[] selectionArgs = new String[]{title, "" + start, "" + calendarId};
        Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, null);
        StringBuilder stringBuilder = new StringBuilder().append(" check calendar ").append(title).append(" ").append(start).append("  result? ");
        stringBuilder.append(cursor == null ? " not exists" : new StringBuilder(" has ").append(cursor.getCount()).append(" records").toString());
        Logger2.debug("h", stringBuilder.toString());
        if (cursor != null && cursor.getCount() > 0) {
            exists = true;
        } else {
            exists = false;
        }
        // Closed after the count is read, so the cursor is released on both outcomes.
        if (cursor != null) {
            cursor.close();
        }
        return exists;
    }
}
