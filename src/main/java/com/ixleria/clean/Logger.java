/*
 * Static logging helpers that write to android.util.Log through two gates: logAtLevel prints when
 * logging is not disabled and the priority meets level, while logIfEnabled prints only when
 * enabled is set. Both paths end in printChunks, which splits long messages. The throwable
 * variants first append the stack trace after a newline.
 */
package com.ixleria.clean;

import android.text.TextUtils;
import android.util.Log;

public final class Logger {

    /**
     * Minimum priority for logAtLevel, on the android.util.Log scale; the default, Log.WARN, lets
     * only warn and error through.
     */
    public static int level = Log.WARN;

    /**
     * Set by disable and cleared by enable; it blocks only the level-filtered path, not
     * logIfEnabled.
     */
    public static boolean disabled;

    /**
     * Gates logIfEnabled; when false, printChunks also replaces every caller's tag with a fixed
     * tag.
     */
    public static boolean enabled;

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void enable() {
        disabled = false;
    }

    public static void disable() {
        disabled = true;
    }

    public static void log(String message) {
        debug("FlurryAgent", message);
    }

    public static void log(int priority, String tag, String message) {
        logIfEnabled(priority, tag, message);
    }

    public static void logIfEnabled(int priority, String tag, String message) {
        if (enabled) {
            printChunks(priority, tag, message);
        }

    }

    public static void info(String tag, String message) {
        logAtLevel(Log.INFO, tag, message);
    }

    public static void debug(String tag, String message) {
        logAtLevel(Log.DEBUG, tag, message);
    }

    public static void verbose(String tag, String message) {
        logAtLevel(Log.VERBOSE, tag, message);
    }

    public static void warn(String tag, String message) {
        logAtLevel(Log.WARN, tag, message);
    }

    public static void error(String tag, String message) {
        logAtLevel(Log.ERROR, tag, message);
    }

    public static void logAtLevel(int priority, String tag, String message) {
        // Example: with level at Log.WARN (5), debug (3) is dropped and error (6) is printed.
        if (!disabled && level <= priority) {
            printChunks(priority, tag, message);
        }

    }

    public static void warn(String tag, String message, Throwable throwable) {
        logWithThrowable(Log.WARN, tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        logWithThrowable(Log.ERROR, tag, message, throwable);
    }

    public static void logIfEnabledWithThrowable(int priority, String tag, String message, Throwable throwable) {
        String stackTrace = Log.getStackTraceString(throwable);
        logIfEnabled(priority, tag, message + "\n" + stackTrace);
    }

    public static void logWithThrowable(int priority, String tag, String message, Throwable throwable) {
        String stackTrace = Log.getStackTraceString(throwable);
        logAtLevel(priority, tag, message + "\n" + stackTrace);
    }

    // Prints the message in pieces of at most 4000 characters.
    public static void printChunks(int priority, String tag, String message) {
        String actualTag = tag;
        // Unless enabled is set, the caller's tag is replaced by a fixed tag.
        if (!enabled) {
            actualTag = "FlurryAgent";
        }

        int length;
        // Null or empty messages give length 0, so the loop prints nothing.
        if (TextUtils.isEmpty(message)) {
            length = 0;
        } else {
            length = message.length();
        }

        for(int start = 0; start < length; start += 4000) {
            int end;
            // Example: a 9000-character message prints 0–4000, then 4000–8000, then 8000–9000,
            // since the final remainder of 1000 is under 4000.
            if (4000 > length - start) {
                end = length;
            } else {
                end = start + 4000;
            }

            // Log.println returns the number of bytes written; a non-positive result stops the
            // remaining chunks.
            if (Log.println(priority, actualTag, message.substring(start, end)) <= 0) {
                break;
            }
        }

    }
}
