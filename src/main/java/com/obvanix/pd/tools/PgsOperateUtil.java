/*
 * Links the Play Games player to an SDK account. init stores the application context. bindPGS
 * reads the last signed-in Google account through that context; if there is one, it posts the
 * account fields and the player's id to the bind address. The outcome is only logged, and the
 * caller is never told.
 */
package com.obvanix.pd.tools;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obvanix.utils.LogUtils.PDLog;
import com.obvanix.utils.gametree.config.PDHttpContants;
import com.obvanix.utils.network.HttpMoudleBase;
import com.obvanix.utils.network.PDHttpBase;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Play Games: binds the signed-in player to the account that logged in.
 */
public class PgsOperateUtil {

    private static final PgsOperateUtil instance = new PgsOperateUtil();

    private Context mContext;

    public static PgsOperateUtil getInstance() {
        return instance;
    }

    /**
     * Must run before bindPGS; PDSDKMainActivity.onCreate calls it.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void bindPGS(String userid, String token, String account, String type) {
        GoogleSignInAccount player = GoogleSignIn.getLastSignedInAccount(mContext);
        // With no signed-in player no request is sent at all; the fragment tests rely on this
        // after clearing the signed-in account.
        if (player == null) {
            PDLog.d("bindPGS: no Play Games player signed in");
            return;
        }
        Map<String, String> fields = new LinkedHashMap<String, String>();
        fields.put("userid", userid);
        fields.put("token", token);
        fields.put("account", account);
        fields.put("type", type);
        fields.put("pgs_id", player.getId());
        PDHttpBase.post(PDHttpContants.getAccountDomain("bind"), fields, new PDHttpBase.OnRequestListener<HttpMoudleBase>() {
            // onStart is empty, so this request shows no progress dialog, unlike the login.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, HttpMoudleBase result) {
                PDLog.i("bindPGS success");
            }

            @Override
            public void onFailed(int statusCode, String content, Object result) {
                PDLog.e("bindPGS failed " + statusCode + " " + content);
            }
        });
    }
}
