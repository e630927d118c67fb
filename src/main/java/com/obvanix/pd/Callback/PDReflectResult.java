/*
 * Holds one process-wide login listener in a static field: setLoginListener replaces any earlier
 * one and null clears it.
 */
package com.obvanix.pd.Callback;

import android.os.Bundle;

import com.obvanix.utils.LogUtils.PDLog;

/**
 * Hands the SDK's results to the listener that the game registered.
 */
public class PDReflectResult {

    public interface LoginListener {
        void onLogin(int code, Bundle bundle);
    }

    private static LoginListener loginListener;

    public static void setLoginListener(LoginListener listener) {
        loginListener = listener;
    }

    /**
     * Always logs first; with no listener set, the result is only logged.
     */
    public static void callBackLogin(int code, Bundle bundle) {
        PDLog.d("callBackLogin " + code + " " + bundle);
        if (loginListener != null) {
            loginListener.onLogin(code, bundle);
        }
    }
}
