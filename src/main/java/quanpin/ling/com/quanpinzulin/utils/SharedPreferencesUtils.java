/*
 * Lazily created singleton around one private SharedPreferences file named "RemberSomething".
 * init(Context) must run before any other instance method, because each of them reads
 * mSharedPreferences. putData and commitData store a value by its runtime type, the first with
 * apply, which writes to disk in the background, and the second with commit, which writes
 * synchronously and blocks the caller. getValueByKey chooses the typed getter from the default's
 * type, so callers must pass a default of the type that was stored.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    // volatile:弱同步锁
    public volatile static SharedPreferencesUtils sSharedPreferencesUtils;
    /**
     * Null until init is called; any read or write before then throws NullPointerException.
     */
    public SharedPreferences mSharedPreferences;

    /**
     * 获得单例对象
     *
     * @return
     */
    public static SharedPreferencesUtils getInstance() {
        // 第一次检查：避免执行同步锁代码
        if (sSharedPreferencesUtils == null) {
            // 对类对象加同步锁
            synchronized (SharedPreferencesUtils.class) {
                // 第二次检查：避免重复创建
                if (sSharedPreferencesUtils == null) {
                    sSharedPreferencesUtils = new SharedPreferencesUtils();
                }
            }
        }
        return sSharedPreferencesUtils;
    }

    /**
     * 初始化SharedPreferences对象
     *
     * @param context
     */
    public void init(Context context) {
        mSharedPreferences = context.getSharedPreferences("RemberSomething", Context.MODE_PRIVATE);
    }


    /**
     * 存储相关数据,覆盖原有的数据
     *
     * @param key
     * @param data
     */
    public void putData(String key, Object data) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (data instanceof Integer) {
            editor.putInt(key, ((int) data));
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (long) data);
        } else {
            // Any type not matched above is cast to String, so storing an object of another class,
            // such as a Double, throws ClassCastException.
            editor.putString(key, ((String) data));
        }

        // 提交保存的数据
        editor.apply();

    }


    /**
     * 实现数据的横向覆盖（重写原有数据）
     *
     * @param key
     * @param data
     */
    public void commitData(String key, Object data) {

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (data instanceof Integer) {
            editor.putInt(key, ((int) data));
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (long) data);
        } else {
            editor.putString(key, ((String) data));
        }

        // 提交保存的数据
        editor.commit();
    }


    /**
     * @param key
     * @return 返回指定key在SharedPreferences中存储的数据，如果没有返回默认值
     */
    public Object getValueByKey(String key, Object defValue) {
        // Example: getValueByKey("isShowFlag", 0) calls getInt; if that key holds a string,
        // SharedPreferences throws ClassCastException instead of returning the default.
        if (defValue instanceof Integer) {
            return mSharedPreferences.getInt(key, ((int) defValue));
        } else if (defValue instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, (boolean) defValue);
        } else if (defValue instanceof Float) {
            return mSharedPreferences.getFloat(key, (float) defValue);
        } else if (defValue instanceof Long) {
            return mSharedPreferences.getLong(key, (long) defValue);
        } else {
            return mSharedPreferences.getString(key, ((String) defValue));
        }
    }


    /**
     * @param key
     * 通过 key 移除指定的值
     */
    public void removeValueByKey(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }


    /**
     * 移除所有数据
     */
    public void removeAll() {

        // Clears every key in this file, tokens included; a value that must survive has to be read
        // first and written back, as RefreshToken does with "user".
        mSharedPreferences.edit().clear().apply();
    }


}
