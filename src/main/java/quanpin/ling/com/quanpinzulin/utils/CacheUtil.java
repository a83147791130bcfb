/*
 * Stores and reads typed values in one preferences file through a lazily created singleton. init
 * must run once with a Context before saveParam, getParam or removeAll, because otherwise they use
 * a null preferences field.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide key/value cache kept in its own preferences file, beside SharedPreferencesUtils.
 */
public class CacheUtil {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    public volatile static CacheUtil sCacheUtil;
    public SharedPreferences mSharedPreferences;

    public static CacheUtil getInstance() {
        if (sCacheUtil == null) {
            synchronized (CacheUtil.class) {
                if (sCacheUtil == null) {
                    sCacheUtil = new CacheUtil();
                }
            }
        }
        return sCacheUtil;
    }

    public void init(Context context) {
        mSharedPreferences = context.getSharedPreferences("CacheUtil", Context.MODE_PRIVATE);
    }

    /**
     * The value's runtime type picks the editor method, and any other type, such as a Double, is
     * stored as its toString text. apply makes the change visible to readers at once but writes it
     * to disk in the background.
     */
    public void saveParam(String key, Object value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * The default's type picks the getter, so it must match what was saved. For example,
     * saveParam("n", 5) then getParam("n", 0) returns 5, but a default of a different stored type
     * fails with ClassCastException, as does a Double default at the String cast.
     */
    public Object getParam(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return mSharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mSharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mSharedPreferences.getFloat(key, (Float) defaultValue);
        }
        return mSharedPreferences.getString(key, (String) defaultValue);
    }

    public void removeAll() {
        mSharedPreferences.edit().clear().apply();
    }
}
