package com.renrenex.imageeditor.photocollage.Filter.common.logger;

/**
 * The app's logger: hands each message to Android's log under the caller's tag.
 */
public class Log {

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
