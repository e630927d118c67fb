/*
 * Keeps at most one progress dialog. showHud first dismisses any current one, then shows a new one
 * that the player cannot cancel. hideHud does nothing when no dialog is held.
 */
package com.obvanix.utils.ProgressUtils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog shown while a request runs.
 */
@SuppressWarnings("deprecation")
public class PDProgressHelper {

    private static final PDProgressHelper instance = new PDProgressHelper();

    private ProgressDialog mDialog;

    public static PDProgressHelper getInstance() {
        return instance;
    }

    public void showHud(Activity activity, String msg) {
        hideHud();
        mDialog = new ProgressDialog(activity);
        mDialog.setMessage(msg);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public void hideHud() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Cleared so that a second hideHud does not dismiss the dialog again.
            mDialog = null;
        }
    }
}
