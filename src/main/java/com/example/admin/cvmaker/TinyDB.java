/*
 * Wraps the default SharedPreferences. Each list writer serializes with one shared Gson instance
 * and ends in putString, and getListObject rebuilds an ArrayList of the given element class. The
 * numbered put and get variants forward to the same methods and behave exactly like them.
 */
package com.example.admin.cvmaker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps lists in the default preferences as JSON. A key that was never set, or was reset with
 * putString(key, ""), reads back as an empty list.
 */
public class TinyDB {
    private SharedPreferences preferences;
    private Gson gson = new Gson();

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public ArrayList getListObject(String key, Class<?> mClass) {
        String json = preferences.getString(key, "");
        if (json.isEmpty()) return new ArrayList();
        // The parameterized TypeToken carries the element class, so Gson builds objects of that
        // class; passing Education.class, for example, yields an ArrayList of Education.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, mClass).getType());
    }

    public void putListObject(String key, List<?> objArray) {
        putString(key, gson.toJson(objArray));
    }

    public void putListObject1(String key, List<?> objArray) {
        putListObject(key, objArray);
    }

    public void putListObject2(String key, List<?> objArray) {
        putListObject(key, objArray);
    }

    public void putListObject3(String key, List<?> objArray) {
        putListObject(key, objArray);
    }

    public ArrayList<Integer> getListInt(String key) {
        return getListObject(key, Integer.class);
    }

    public ArrayList<Integer> getListInt1(String key) {
        return getListInt(key);
    }

    public void putListInt(String key, ArrayList<Integer> intList) {
        putListObject(key, intList);
    }

    public void putListInt1(String key, ArrayList<Integer> intList) {
        putListObject(key, intList);
    }
}
