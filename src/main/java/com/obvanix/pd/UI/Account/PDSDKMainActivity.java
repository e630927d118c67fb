/*
 * Host activity for the SDK dialogs. onCreate sets up the shared singletons and then shows the
 * login dialog under the tag PDSDKLoginFragment. mDialog tracks the dialog that is showing, so a
 * later hand-over can dismiss it.
 */
package com.obvanix.pd.UI.Account;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;

import com.obvanix.pd.DB.PDDBManager;
import com.obvanix.pd.UI.vn.Account.PDSDKLoginFragment;
import com.obvanix.pd.tools.PgsOperateUtil;
import com.obvanix.utils.LogUtils.PDLog;
import com.obvanix.utils.PDUtils.ResourcesUtil;

/**
 * The activity the host starts: it shows the login dialog, made with the intent's extras
 * (content_type among them).
 */
@SuppressWarnings("deprecation")
public class PDSDKMainActivity extends Activity {

    private DialogFragment mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are set up before the dialog is shown, so anything the dialog calls finds
        // ResourcesUtil, PDDBManager and PgsOperateUtil ready.
        ResourcesUtil.init(this);
        PDDBManager.init(this);
        PgsOperateUtil.getInstance().init(this);
        showDialog(PDSDKLoginFragment.newInstance(getIntent().getExtras()), "PDSDKLoginFragment");
    }

    /**
     * Replaces the showing dialog by the fragment of that name. Only the login dialog is in this
     * program: for another name the request is logged and the current dialog stays.
     */
    public void changeDialogFragment(String name, Bundle bundle) {
        if (!"PDSDKLoginFragment".equals(name)) {
            // The fragment tests find hand-overs by this exact message format in the PDSDK log.
            PDLog.d("changeDialogFragment " + name + " " + bundle);
            return;
        }
        mDialog.dismissAllowingStateLoss();
        showDialog(PDSDKLoginFragment.newInstance(bundle), name);
    }

    private void showDialog(DialogFragment dialog, String name) {
        mDialog = dialog;
        dialog.show(getFragmentManager(), name);
    }
}
