/*
 * Sends error messages to the Android log under the application id as tag, so all of the app's
 * lines filter together.
 */
package com.renrenex.imageeditor.photocollage.utils;

import android.util.Log;

import com.renrenex.imageeditor.photocollage.BuildConfig;

/**
 * The app's log, under one tag.
 */
public final class AppLog {

    private static final String TAG = BuildConfig.APPLICATION_ID;

    private AppLog() {
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
