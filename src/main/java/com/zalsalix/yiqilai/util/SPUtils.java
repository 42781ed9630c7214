/*
 * Stores typed key/value pairs in the private "share_data" preferences file. put picks the editor
 * method by the value's runtime type, and get picks the reader by the default's runtime type. Each
 * call fetches the preferences again through the application context.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalsalix.yiqilai.app.MvpApplication;

/**
 * 本地存储: key/value pairs in the app's SharedPreferences. The type of the default given to get
 * decides how the value is read, so read a key with a default of the type it was put with.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return MvpApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据: String, Integer, Boolean, Float and Long keep their type; anything else is stored as
     * its text, and null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text. A Double 1.5, for example, is stored
            // as "1.5" and must be read back with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a following get
        // sees the value without waiting.
        editor.apply();
    }

    /**
     * 读取数据
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = sp();
        Object value;
        if (defaultValue instanceof String) {
            value = sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else {
            // A null default, or a default of any other type, reads the key as a string with null
            // as fallback, so get(key, null) returns null for an absent key.
            value = sp.getString(key, null);
        }
        // Unchecked cast: T comes from the default, so after put("n", 5), get("n", 0) returns
        // Integer 5.
        return (T) value;
    }
}
