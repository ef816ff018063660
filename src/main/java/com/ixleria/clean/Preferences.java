/*
 * A lazily created singleton over one private SharedPreferences file named after the package.
 * Writes use apply, so they return before the value reaches disk. Reads go through value, which
 * type-checks the stored object instead of calling the typed getters.
 */
package com.ixleria.clean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad layer's stored flags, times and counters, over SharedPreferences. A value stored under a
 * key as another type reads as the default.
 */
public class Preferences {
    private static Preferences instance;

    private final SharedPreferences preferences;

    private Preferences(Context context) {
        // The file name is the package name plus "_preferences", the same name the platform gives
        // default shared preferences.
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            // The first call needs AppContext to return a context already; every later call reuses
            // that instance.
            instance = new Preferences(AppContext.getAppContext());
        }
        return instance;
    }

    private <T> T value(String key, Class<T> type, T defValue) {
        // A missing key gives null, which fails isInstance and returns the default; e.g. an int
        // stored under a key and read through getLong returns defValue, since Integer is not Long.
        Object value = preferences.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defValue;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void save(String key, String value) {
        putString(key, value);
    }

    public String getString(String key) {
        // A missing key or a non-string value reads as "".
        return get(key, "");
    }

    public String get(String key, String defValue) {
        return value(key, String.class, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return value(key, Boolean.class, defValue);
    }

    public long getLong(String key, long defValue) {
        return value(key, Long.class, defValue);
    }

    public int getInt(String key, int defValue) {
        return value(key, Integer.class, defValue);
    }
}
