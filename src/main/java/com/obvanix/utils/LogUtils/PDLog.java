/*
 * Static wrappers over android.util.Log with the fixed tag PDSDK; the fragment tests find
 * hand-over messages by this tag.
 */
package com.obvanix.utils.LogUtils;

import android.util.Log;

/**
 * Log output of the SDK's UI and utilities, all under one tag.
 */
public class PDLog {

    public static final String TAG = "PDSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable e) {
        Log.e(TAG, e.toString(), e);
    }
}
