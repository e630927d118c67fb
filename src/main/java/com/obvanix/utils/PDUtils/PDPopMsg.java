/*
 * Shows a short toast on the given activity, either from a string resource id such as
 * ResourcesUtil.getString returns, or from literal text.
 */
package com.obvanix.utils.PDUtils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short messages to the player, as toasts.
 */
public class PDPopMsg {

    public static void showMsg(Activity activity, int resId) {
        Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showMsg(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
