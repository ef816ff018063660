/*
 * Tracks a stored time string per ad key in Preferences and logs an Analytics event when that
 * stored time falls on the previous calendar day. refreshDailyA and refreshDailyB run at most once
 * per day per process, using the static lastTimeA and lastTimeB. Each passes the old stored value
 * to saveTimestamp, then overwrites it with the current time. loadAll runs the same check for both
 * keys without updating lastTimeA or lastTimeB.
 */
package com.ixleria.clean;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AdLoadStats {
    public static final String adKeyA = StringCrypto.decrypt("");
    public static final String adKeyB = StringCrypto.decrypt("");

    public static long lastTimeA = 0;
    public static long lastTimeB = 0;

    public static Date addDays(Date d, int n) {
        // Adding to DATE rolls over months and years, so March 1 minus one day gives the last day
        // of February.
        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        calendar.setTime(d);
        calendar.add(Calendar.DATE, n);
        return calendar.getTime();
    }

    public static void refreshDailyA() {
        // lastTimeA starts at 0, so the first call in a process never matches today and proceeds.
        if (isSameDay(new Date(), new Date(lastTimeA))) return;
        lastTimeA = System.currentTimeMillis();
        saveTimestamp(adKeyA, Preferences.getInstance().get(adKeyA, ""));
        // Saved after saveTimestamp, so the stored value becomes the current time even when
        // saveTimestamp returned early.
        Preferences.getInstance().save(adKeyA, System.currentTimeMillis() + StringCrypto.decrypt(""));
    }

    public static void refreshDailyB() {
        if (isSameDay(new Date(), new Date(lastTimeB))) return;
        lastTimeB = System.currentTimeMillis();
        saveTimestamp(adKeyB, Preferences.getInstance().get(adKeyB, ""));
        Preferences.getInstance().save(adKeyB, System.currentTimeMillis() + StringCrypto.decrypt(""));
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        // Fields are read in the default time zone, so 23:59 and 00:01 count as different days.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Logs an event if the stored time is from yesterday, then stores the current time.
     * A stored value that is unreadable or not from yesterday is left unchanged.
     */
    public static void saveTimestamp(String saveKey, String originTime) {
        long lastTime = 0;
        int count = 0;
        if (!TextUtils.isEmpty(originTime)) {
            String[] times = originTime.split(StringCrypto.decrypt(""));
            // Any split other than exactly two parts leaves lastTime at 0, so the check below
            // returns.
            if (times != null && times.length == 2) {
                // A non-numeric part makes Long.valueOf or Integer.valueOf throw
                // NumberFormatException.
                lastTime = Long.valueOf(times[0]);
                if (!TextUtils.isEmpty(times[1])) {
                    count = Integer.valueOf(times[1]);
                }
            }
            if (lastTime == 0) {
                return;
            }
            Date now = new Date();
            // With now on June 10, a stored June 9 time logs an event, while June 10 or June 8
            // returns.
            if (!isSameDay(addDays(now, -1), new Date(lastTime))) {
                return;
            }
            boolean aType = adKeyA.equals(saveKey);
            // The key and a zero or nonzero count choose among four events.
            if (count == 0) {
                Analytics.log(StringCrypto.decrypt(aType ? "" : ""));
            } else {
                Analytics.log(StringCrypto.decrypt(aType ? "" : ""));
            }
        }
        // Reached when originTime is empty or after an event is logged.
        Preferences.getInstance().save(saveKey, System.currentTimeMillis() + StringCrypto.decrypt(""));
    }

    public static void loadAll() {
        // Leaves lastTimeA and lastTimeB unchanged, so a later refresh the same day still runs.
        saveTimestamp(adKeyA, Preferences.getInstance().get(adKeyA, ""));
        saveTimestamp(adKeyB, Preferences.getInstance().get(adKeyB, ""));
    }
}
