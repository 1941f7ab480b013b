/*
 * Wraps a single SharedPreferences file, named mName and opened in private mode, with typed put
 * and get overloads chosen by the value's Java type. Each call fetches the SharedPreferences
 * object again from mContext. Writes use apply(), so later reads see them at once while the disk
 * write happens in the background. SP and TIMES are shared name constants, and showError only
 * shows a toast.
 */
package com.nordeto.qingyue.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Map;
import java.util.Set;

public class SharedPreferencesUtils {

    private final Context mContext;
    private final String mName;
    public static final String SP = "sp";
    public static final String TIMES = "times";

    public SharedPreferencesUtils(Context context, String key) {
        this.mContext = context;
        this.mName = key;
    }

    public void putValue(String key, String value) {
        // The overload is chosen by the argument's static type. For example, putValue("k", 5)
        // stores an int, and a later getValue("k", 5L) then fails with ClassCastException.
        getEditor().putString(key, value).apply();
    }

    public void showError(){
        Toast.makeText(mContext, "网络繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    public String getValue(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public void putValue(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    public int getValue(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public void putValue(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    public boolean getValue(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public void putValue(String key, float value) {
        getEditor().putFloat(key, value).apply();
    }

    public float getValue(String key, float defValue) {
        return getSharedPreferences().getFloat(key, defValue);
    }

    /**
     * A long default is required here; getValue(key, 0) picks the int overload instead.
     */
    public long getValue(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public void putValue(String key, long value) {
        getEditor().putLong(key, value).apply();
    }

    public void putValue(String key, Set<String> defValues) {
        getEditor().putStringSet(key, defValues).apply();
    }

    public Set<String> getValue(String key, Set<String> defValues) {
        return getSharedPreferences().getStringSet(key, defValues);
    }

    public void remove(String key) {
        getEditor().remove(key).apply();
    }

    /**
     * Removes every key in this one named file; other preference files are untouched.
     */
    public void clear() {
        getEditor().clear().apply();
    }

    public boolean contains(String key) {
        return getSharedPreferences().contains(key);
    }

    public Map<String, ?> getAll() {
        return getSharedPreferences().getAll();
    }

    /**
     * Fetched again on every call, so the constructor needs only a context and a file name.
     */
    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(mName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

}
