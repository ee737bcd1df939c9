/*
 * Wraps one private SharedPreferences file with typed put and getValue pairs. The constructor also
 * ensures a non-empty deviceid exists before any read. Writes use apply, so they reach disk
 * asynchronously but are visible to the next getValue at once.
 */
package com.veltanor.kori_world.modules.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The app's stored values (deviceid, isLogin, sid, barcode, name, title, token) in one
 * preferences file.
 */
public class Custom_SharedPreferences {
    private static final String PREFS_NAME = "kori_world";

    private SharedPreferences prefs;

    public Custom_SharedPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // Every request sends "deviceid"; it is the device's ANDROID_ID, stored on first use.
        if (prefs.getString("deviceid", "").equals("")) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // Without an ANDROID_ID, a random UUID is stored instead; because it is saved, later
            // instances keep the same value.
            if (id == null || id.equals("")) {
                id = UUID.randomUUID().toString();
            }
            put("deviceid", id);
        }
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getValue(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }
}
