/*
 * Wraps one private SharedPreferences file in a singleton for saving and reading simple values and
 * JSON-encoded lists. The preferences are opened lazily on the first getInstance call using
 * MainActivity.appContext. Every instance method reads the shared static mSp, so callers must go
 * through getInstance first.
 */
package com.ixtanix.android.highcat.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtanix.android.highcat.shell.MainActivity;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SPUtils {

    private static final String SP = "KLQQ_SP";


    private static SPUtils instance = new SPUtils();
    private static SharedPreferences mSp = null;


    private SPUtils() {
    }

    /**
     * 获取SharedPreferences 单例
     */
    public static SPUtils getInstance() {

        if (mSp == null) {
            mSp = MainActivity.appContext.getSharedPreferences(SP, Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * 保存数据
     */
    public void save(String key, Object value) {
        // Only String, Boolean and Integer values are stored; any other type, including null, is
        // ignored without error. Each write uses apply, which commits asynchronously.
        if (value instanceof String) {
            mSp.edit().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            mSp.edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            mSp.edit().putInt(key, (Integer) value).apply();
        }
    }

    /**
     * 获取String数据
     */
    public String getString(String key, String value) {

        return mSp.getString(key, value);

    }

    /**
     * 获取Boolean数据
     */
    public boolean getBoolean(String key, boolean value) {

        return mSp.getBoolean(key, value);

    }

    /**
     * 获取Int数据
     */
    public int getInt(String key, int value) {

        return mSp.getInt(key, value);

    }

    /**
     * 添加集合数据
     */
    public <T> void setDataList(String tag, List<T> datalist) {

        Gson gson = new Gson();

        String strJson = gson.toJson(datalist);
        mSp.edit().clear();
        mSp.edit().putString(tag, strJson).apply();
    }


    /**
     * 获取集合数据
     */
    public <T> List<T> getDataList(Class<T> cls, String tag) {
        List<T> list = new ArrayList<>();
        // A missing tag returns a new empty list; otherwise Gson builds an ArrayList whose element
        // type is cls.
        String strJson = mSp.getString(tag, null);
        if (strJson == null) {
            return list;
        }
        Gson gson = new Gson();

        // The parameterized type is built at runtime because T is erased, so cls supplies the
        // element type Gson needs.
        Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, cls);
        list = gson.fromJson(strJson, type);
        return list;
    }

}
