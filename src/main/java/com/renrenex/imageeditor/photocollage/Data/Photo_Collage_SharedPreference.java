package com.renrenex.imageeditor.photocollage.Data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class Photo_Collage_SharedPreference {

    private static final String PREFERENCE_NAME = "Photo_Collage_Preference";
    private static Photo_Collage_SharedPreference instance;
    private final SharedPreferences preferences;

    public Photo_Collage_SharedPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static Photo_Collage_SharedPreference getInstance(Context context) {
        if (instance == null) {
            instance = new Photo_Collage_SharedPreference(context);
        }
        return instance;
    }

    /**
     * Returns 0 for a key that was never saved.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Returns false for a key that was never saved.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
