package com.ixleria.clean;

import java.util.Locale;

/**
 * Byte counts as text in the largest unit that keeps the number at 1 or more.
 */
public class ByteFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String formatBytes(long bytes) {
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + UNITS[0] : String.format(Locale.US, "%.2f%s", value, UNITS[unit]);
    }
}
