/*
 * Caches one SharedPreferences wrapper per file name and offers typed get and put calls on it.
 * getInstance returns the cached wrapper or creates it. getDefault and any blank name share the
 * file named "spUtils".
 */
package com.ixleria.clean;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class SpUtils {

    /**
     * Keyed by the normalized name, so repeated lookups of one name reuse a single wrapper.
     */
    public static Map<String, SpUtils> instances = new HashMap<>();

    public SharedPreferences preferences;

    public SpUtils(String name) {
        preferences = AppContext.getAppContext().getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
    }

    public static SpUtils getDefault() {
        return getInstance("");
    }

    /**
     * Returns true for null, empty or whitespace-only text. For example, "  " gives true and " a"
     * gives false.
     */
    public static boolean isBlank(String str) {
        if (str == null) return true;
        int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) return false;
        }
        return true;
    }

    public static SpUtils getInstance(String name) {
        // getDefault passes "", which counts as blank, so it resolves to "spUtils".
        if (isBlank(name)) name = "spUtils";
        SpUtils spUtils = instances.get(name);
        if (spUtils == null) {
            spUtils = new SpUtils(name);
            instances.put(name, spUtils);
        }
        return spUtils;
    }

    public void putString(@NonNull String key, @NonNull String value) {
        // apply() commits the edit asynchronously without returning a result, so write failures
        // are not reported to the caller.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(@NonNull String key, @NonNull String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putLong(@NonNull String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public long getLong(@NonNull String key) {
        // Returns -1 when the key is absent.
        return getLong(key, -1);
    }
}
