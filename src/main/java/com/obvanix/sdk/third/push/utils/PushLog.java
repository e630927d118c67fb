/*
 * Forwards a debug message to android.util.Log under the caller's tag.
 */
package com.obvanix.sdk.third.push.utils;

import android.util.Log;

/**
 * Log output of the push part.
 */
public class PushLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
