/*
 * Fills the device calendar with one reminder event per day for 365 days, starting tomorrow. Each
 * pass moves a shared Calendar one day ahead and pins it to 9:00:00.000 local time. It then gets a
 * calendar id through CalendarHelper and skips the day if an event with the same title and start
 * already exists. Otherwise it inserts a ten-minute event and an alert reminder for it. A failure
 * on one day is printed and the loop goes on, and after the loop a store flag records the run.
 */
package app.promo;


import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;

import com.taltevex.android.R;

import account.session.AppComponent;

import logging.Logger2;

import storage.kv.KeyValueStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class CalendarReminderTask
implements Runnable {
    @Override
    public final void run() {
        Calendar calendar = Calendar.getInstance();
        // one reminder at 9:00 for each of the next 365 days
        for (int i = 0; i < 365; ++i) {
            // Field 5 is DAY_OF_MONTH. Adding before the time is set makes the first event fall
            // tomorrow, and the add rolls over month and year ends.
            calendar.add(5, 1);
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing all but the
            // hour gives exactly 9:00:00.000, so a rerun produces the same start millis that the
            // duplicate check compares.
            calendar.set(11, 9);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            int tag = CalendarHelper.logTag;
            StringBuilder stringBuilder = new StringBuilder("calendar reminder date: ");
            long dayMillis = calendar.getTimeInMillis();
            Logger2.debug("h", stringBuilder.append(new SimpleDateFormat("yyyyMMdd-HH-mm").format(new Date(dayMillis))).toString());
            AppComponent session = AppComponent.Holder.INSTANCE;
            Application application = session.application;
            String title = application.getString(R.string.s_calendar_reminder_title);
            String description = session.application.getString(R.string.s_calendar_reminder_desc);
            long startMillis = calendar.getTimeInMillis();
            try {
                // Looked up every day: the first pass may create the calendar and later passes
                // find it. When the id is -1 the day is skipped without a log line.
                int calendarId = CalendarHelper.getOrCreateCalendarId(application);
                if (calendarId >= 0) {
                    TimeZone timeZone = TimeZone.getDefault();
                    Calendar eventCalendar = Calendar.getInstance();
                    eventCalendar.setTimeInMillis(startMillis);
                    // The round trip through a second Calendar yields the same millis as
                    // startMillis.
                    long start = eventCalendar.getTime().getTime();
                    Logger2.debug("h", "try to write record " + title + " " + start);
                    if (CalendarHelper.reminderExists(calendarId, start, application, title)) {
                        Logger2.debug("h", " record already exists, return ");
                    } else {
                        // 600000 ms is ten minutes, so an event starting at 9:00 ends at 9:10.
                        eventCalendar.setTimeInMillis(600000L + start);
                        long end = eventCalendar.getTime().getTime();
                        ContentValues eventValues = new ContentValues();
                        eventValues.put("title", title);
                        eventValues.put("description", description);
                        eventValues.put("calendar_id", Integer.valueOf(calendarId));
                        eventValues.put("dtstart", Long.valueOf(start));
                        eventValues.put("dtend", Long.valueOf(end));
                        eventValues.put("hasAlarm", Integer.valueOf(1));
                        eventValues.put("eventTimezone", timeZone.getID());
                        Uri eventUri = application.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), eventValues);
                        if (eventUri != null) {
                            ContentValues reminderValues = new ContentValues();
                            // The reminder is tied to the new event by the id at the end of the
                            // returned event URI.
                            reminderValues.put("event_id", Long.valueOf(ContentUris.parseId(eventUri)));
                            // Minutes 0 fires the alert at the event start, and method 1 is the
                            // calendar contract's alert method.
                            reminderValues.put("minutes", Integer.valueOf(0));
                            reminderValues.put("method", Integer.valueOf(1));
                            application.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), reminderValues);
                        }
                    }
                }
            }
            catch (Exception exception) {
                // Catches a per-day failure, such as a missing calendar permission, and moves on
                // to the next day.
                exception.printStackTrace();
            }
        }
        // Written after the loop without checking any day's result, so the flag is set even if
        // every insert failed.
        KeyValueStore.Holder.instance.setFlag("calendar_reminder");
        int tag = CalendarHelper.logTag;
        Logger2.debug("h", "doWriteReminder done");
    }
}
