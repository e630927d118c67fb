/*
 * Shows the account-and-password login dialog, checks what the user typed, sends a login request
 * and acts on the answer. onCreateView runs initView, initData and initEvent in that order. Views
 * and strings are looked up first, then fields are filled from the arguments Bundle, then
 * listeners are wired. A login from the button, the keyboard Go action or a returned verification
 * result goes through checkET before doLogin. On success the session is stored and the host
 * activity finishes. On certain failure codes the fragment switches through PDSDKMainActivity and
 * hands over the shared mBundle.
 */
package com.obvanix.pd.UI.vn.Account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvanix.pd.Callback.PDReflectResult;
import com.obvanix.pd.Callback.ResultCode;
import com.obvanix.pd.DB.PDDBManager;
import com.obvanix.pd.DB.PdAccBean;
import com.obvanix.pd.PDManager;
import com.obvanix.pd.UI.Account.PDSDKMainActivity;
import com.obvanix.pd.UI.Base.BaseDialogFragment;
import com.obvanix.pd.UI.Base.UserDefinedWebviewBaseImpl;
import com.obvanix.pd.bean.PDLoginRequestBean;
import com.obvanix.pd.httpResquest.PDLoginRequest;
import com.obvanix.pd.tools.PgsOperateUtil;
import com.obvanix.utils.LogUtils.PDLog;
import com.obvanix.utils.PDUtils.BaseMethod;
import com.obvanix.utils.PDUtils.MyTimer;
import com.obvanix.utils.PDUtils.PDPopMsg;
import com.obvanix.utils.PDUtils.PDStringUtils;
import com.obvanix.utils.PDUtils.ResourcesUtil;
import com.obvanix.utils.ProgressUtils.PDProgressHelper;
import com.obvanix.utils.UI.PDUCUnifiedWebview.PDUCPaymentActivity;
import com.obvanix.utils.UI.base.PDSpannableString;
import com.obvanix.utils.network.HttpMoudleBase;
import com.obvanix.utils.network.NetWorkUtils;
import com.obvanix.utils.network.PDHttpBase;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Navigation methods cast mActivity to PDSDKMainActivity, so this fragment must be hosted by that
 * activity.
 */
public class PDSDKLoginFragment extends BaseDialogFragment implements TextView.OnEditorActionListener, View.OnClickListener {

    private ImageView btnImageBack;
    private EditText edtUserName;
    private EditText edtPassword;
    private CheckBox ckbtnShowPwd;
    private Button btnRegist;
    private Button btnLogin;

    private Button btnForgetPwd;
    private Button btnLookAcconut;

    /**
     * Credentials sent by doLogin. initData may prefill them from arguments, and checkET
     * overwrites both from the edit fields before every login.
     */
    private String mAccountStr;
    private String mPasswordStr;

    /**
     * Set to "acc_acc_type" whenever a login starts from the button or the keyboard, and cleared
     * in onDestroy.
     */
    private String type;

    /**
     * The fragment's own arguments Bundle. Navigation methods write keys into this same object and
     * pass it on, so values put here reach the next fragment.
     */
    private Bundle mBundle;

    private Activity mActivity;

    /**
     * True from the moment a button or reDoLogin login starts until the startTimer task clears it.
     * The request callbacks never reset it, so repeat taps are ignored only for the timer's delay.
     */
    private boolean isNetwork = false;

    private Button submit;

    /**
     * Identity fields sent with every login request. Nothing in this class changes them from "",
     * "0" and "".
     */
    private String id = "";
    private String idtype = "0";
    private String name = "";

    private AlertDialog cercification_dialog;

    /**
     * The selected state of these buttons works as a consent checkbox. Both start selected, and
     * checkET refuses to log in unless both are selected.
     */
    private ImageButton privacy_ib;
    private ImageButton useragreement_ib;

    /**
     * Text for the consent lines, resolved by resource name in initView and combined with the hint
     * into clickable text in initEvent.
     */
    private String privacy_tips;
    private String privacy_hint;
    private String agreement_tips;
    private String agreement_hint;

    private TextView privacy_tv;
    private TextView useragreement_tv;

    private Button switcher;

    /**
     * Drops the view references and the entered account once the dialog is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        btnImageBack = null;
        edtUserName = null;
        edtPassword = null;
        ckbtnShowPwd = null;
        btnRegist = null;
        btnLogin = null;
        btnForgetPwd = null;
        btnLookAcconut = null;
        mAccountStr = null;
        type = null;
    }

    /**
     * Captures the host before onCreateView, which needs mActivity to resolve the layout and
     * strings.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourcesUtil.getLayout("pd_sdk_dialog_user_login", mActivity), container,
                false);
        // initData writes into edtUserName and edtPassword and may hide btnImageBack, so initView
        // must run first to find those views.
        initView(view);
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by onResume, so getDialog() is usable here to resize it to the
        // two named dimensions.
        int width = getResources().getDimensionPixelSize(ResourcesUtil.getDimen("pd_sdk_dialog_layout_w"));
        int height = getResources().getDimensionPixelSize(ResourcesUtil.getDimen("pd_sdk_dialog_layout_h"));
        getDialog().getWindow().setLayout(width, height);
    }

    @Override
    protected void initView(View view) {
        btnImageBack = view.findViewById(ResourcesUtil.getId("pd_sdk_login_bain_back"));
        edtUserName = view.findViewById(ResourcesUtil.getId("pd_sdk_username"));
        edtPassword = view.findViewById(ResourcesUtil.getId("pd_sdk_user_password"));
        ckbtnShowPwd = view.findViewById(ResourcesUtil.getId("pd_sdk_showpassword"));
        btnRegist = view.findViewById(ResourcesUtil.getId("pd_sdk_user_regist"));
        btnLogin = view.findViewById(ResourcesUtil.getId("pd_sdk_user_login"));

        btnForgetPwd = view.findViewById(ResourcesUtil.getId("pd_sdk_user_forget_pwd"));
        btnLookAcconut = view.findViewById(ResourcesUtil.getId("pd_sdk_user_lookfor_account"));

        privacy_ib = view.findViewById(ResourcesUtil.getId("pd_inter_user_privacy_ib"));
        privacy_tv = view.findViewById(ResourcesUtil.getId("pd_inter_user_privacy_tv"));

        useragreement_ib = view.findViewById(ResourcesUtil.getId("pd_inter_user_agreement_ib"));
        useragreement_tv = view.findViewById(ResourcesUtil.getId("pd_inter_user_agreement_tv"));
        switcher = view.findViewById(ResourcesUtil.getId("pd_sdk_user_switch_user"));




        // getIdentifier returns 0 when no string has that name, and getString(0) then throws, so
        // these four strings must exist in the resources.
        privacy_tips = mActivity.getString(mActivity.getResources().getIdentifier("pd_sdk_inter_user_privacy_policy_tips", "string", mActivity.getPackageName()));
        privacy_hint = mActivity.getString(mActivity.getResources().getIdentifier("pd_sdk_inter_user_privacy_policy_tips_hint", "string", mActivity.getPackageName()));

        agreement_tips = mActivity.getString(mActivity.getResources().getIdentifier("pd_sdk_inter_user_user_agreement_tips", "string", mActivity.getPackageName()));
        agreement_hint = mActivity.getString(mActivity.getResources().getIdentifier("pd_sdk_inter_user_user_agreement_tips_hint", "string", mActivity.getPackageName()));

        // Both consent buttons start selected, so a user who never touches them passes the consent
        // check in checkET.
        if (privacy_ib != null) {
            privacy_ib.setSelected(true);
        }
        if (useragreement_ib != null) {
            useragreement_ib.setSelected(true);
        }

    }

    @Override
    protected void initEvent() {
        btnImageBack.setOnClickListener(this);
        ckbtnShowPwd.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnForgetPwd.setOnClickListener(this);
        btnLookAcconut.setOnClickListener(this);
        switcher.setOnClickListener(this);
        edtUserName.setOnEditorActionListener(this);
        edtPassword.setOnEditorActionListener(this);

        if (privacy_ib != null) {
            privacy_ib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap flips the selected state, so checkET sees the state from the last
                    // tap.
                    if (privacy_ib.isSelected()) {
                        privacy_ib.setSelected(false);

                    } else {
                        privacy_ib.setSelected(true);
                    }
                }
            });
        }

        if (useragreement_ib != null) {
            useragreement_ib.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (useragreement_ib.isSelected()) {
                        useragreement_ib.setSelected(false);
                    } else {
                        useragreement_ib.setSelected(true);
                    }
                }
            });
        }

        if (privacy_tv != null) {
            // The click listener fires when the hint part of the text is tapped.
            // LinkMovementMethod is required for clickable spans in a TextView to receive taps at
            // all.
            privacy_tv.setText(new PDSpannableString(privacy_tips, privacy_hint, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PDLog.d("玩家点击隐私说明");
                    openweb("privacy");
                }
            }));
            privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (useragreement_tv != null) {
            useragreement_tv.setText(new PDSpannableString(agreement_tips, agreement_hint, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PDLog.d("玩家同意说明");
                    openweb("agreement");
                }
            }));
            useragreement_tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }


    @Override
    protected void initData() {
        // Arguments must be set, as newInstance does. A missing Bundle makes getInt throw here.
        mBundle = getArguments();
        int type = mBundle.getInt("content_type");

        // The local type shadows the field. Codes 1000, 1003 and 1011 blank login_name in the
        // Bundle. Codes 1002, 1007 and 1009 prefill the account, and 1007 also prefills the
        // password. Code 1013 hides the back button. Any other value changes nothing. For 1002, a
        // missing account_type throws at equals, and an unlisted one leaves mAccountStr unchanged.
        switch (type) {
            case 1000:
                mBundle.putString("login_name", "");
                break;
            case 1002:
                String  accountType = mBundle.getString("account_type");
                if (accountType.equals("acc_acc_type")) {
                    mAccountStr = mBundle.getString("login_name");
                } else if (accountType.equals("gp_acc_type")) {
                    mAccountStr = mBundle.getString("login_name");
                } else if (accountType.equals("fb_acc_type")) {
                    mAccountStr = mBundle.getString("login_name");
                }
                break;
            case 1003:
                mBundle.putString("login_name", "");
                break;
            case 1007:
                mAccountStr = mBundle.getString("login_name");
                mPasswordStr = mBundle.getString("login_password");
                break;
            case 1009:
                mAccountStr = mBundle.getString("login_name");
                break;
            case 1011:
                mBundle.putString("login_name", "");
                break;
            case 1013:
                btnImageBack.setVisibility(View.GONE);
                break;
        }
        // A null string shows as an empty field, so codes that set nothing leave both fields blank
        // on first creation.
        edtUserName.setText(mAccountStr);
        edtPassword.setText(mPasswordStr);
    }

    /**
     * Guards openweb so that rapid taps on a policy link open only one page.
     */
    private boolean canShowWeb = true;

    /**
     * action is "privacy" or "agreement". After opening, further calls are ignored for 1000 ms on
     * the main looper. For example, taps at 0 ms and 400 ms open one page, and a third tap at 1100
     * ms opens another.
     */
    private void openweb(String action) {
        if (canShowWeb) {
            PDUCPaymentActivity.CreateWebView(mActivity, new UserDefinedWebviewBaseImpl(mActivity, action, ""));

            canShowWeb = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    canShowWeb = true;
                }
            }, 1000);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_NEXT:
                edtPassword.requestFocus();
                break;
            case EditorInfo.IME_ACTION_GO: {
                type = "acc_acc_type";
                if (checkET()) {
                    try {
						doLogin();
					} catch (Exception e) {
						PDLog.e("网络请求异常+" + e.getMessage());
						e.printStackTrace();
					}
                }
                break;
            }
        }
        return true;
    }

    public void onClick(View v) {
        // Each id is tested with a separate if, so every branch is checked. Since the ids differ,
        // only the matching branch runs.
        if (v.getId() == ResourcesUtil.getId("pd_sdk_login_bain_back")) {
            this.dismissAllowingStateLoss();
        }
        if (v.getId() == ResourcesUtil.getId("pd_sdk_user_login")) {
            type = "acc_acc_type";
            if (checkET()) {
                // 防止玩家连续点击登录
                if (isNetwork) {
                    return;
                }
                isNetwork = true;
                startTimer();
                try {
					doLogin();
				} catch (Exception e) {
					PDLog.e("网络请求异常" + e.getMessage());
					e.printStackTrace();
				}

            }
        }
        if (v.getId() == ResourcesUtil.getId("pd_sdk_user_regist")) {
            doRegist();
        }
        if (v.getId() == ResourcesUtil.getId("pd_sdk_user_forget_pwd")) {
            doForgetPassword();
        }
        if (v.getId() == ResourcesUtil.getId("pd_sdk_user_lookfor_account")) {
            doTemporaryLogin();
        }
        if (v.getId() == ResourcesUtil.getId("pd_sdk_showpassword")) {
            doChangeShowPassword();
        }
        if (v.getId() == ResourcesUtil.getId("pd_sdk_user_switch_user")) {
            doSwitchUser();
        }
    }

    private void doSwitchUser() {
        // An empty stored-account list leads to PDSDKMainFragment. Any stored account leads to
        // PDSDKLoginFragmentSpinner. Both receive mBundle.
        List<PdAccBean> acc_list = PDDBManager.getInstance().getAcclist(5);

        if (acc_list.size() == 0) {
            ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKMainFragment", mBundle);
        } else {
            ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKLoginFragmentSpinner", mBundle);
        }
    }

    // 防止玩家连续登录
    public void startTimer() {
        // Each call creates a new java.util.Timer. Its task runs on the timer's own thread and
        // clears isNetwork after MyTimer.getTimer() milliseconds.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isNetwork = false;
            }
        };
        Timer timer = new Timer();
        long time = MyTimer.getTimer();
        timer.schedule(task, time);
    }

    private boolean checkET() {
        // Checks run in this order: account not empty, password format, network, consent. The
        // first failure shows its message and returns false. The account is lower-cased and
        // trimmed, so "  Alice " becomes "alice", while the password is kept exactly as typed.
        mAccountStr = edtUserName.getText().toString().toLowerCase().trim();
        mPasswordStr = edtPassword.getText().toString();
        if (TextUtils.isEmpty(mAccountStr)) {
            PDPopMsg.showMsg(mActivity, ResourcesUtil.getString("pd_sdk_error_account"));
            return false;
        }
        if (!PDStringUtils.isPassword(mPasswordStr)) {
            PDLog.e("密码格式错误");
            PDPopMsg.showMsg(mActivity, mActivity.getString(ResourcesUtil.getString("pd_sdk_error_Password")));
            return false;
        }
        if (!NetWorkUtils.isNetworkConnected(mActivity)) {
            PDPopMsg.showMsg(mActivity, ResourcesUtil.getString("pd_sdk_error_connect_net"));
            return false;
        }
        // Consent is enforced only when the layout has both buttons. If either is missing, this
        // check is skipped.
        if (privacy_ib!=null && useragreement_ib != null){
            if (!privacy_ib.isSelected() || !useragreement_ib.isSelected()) {
                Toast.makeText(mActivity,ResourcesUtil.getString("pd_sdk_inter_user_confirm_dialog_text") , Toast.LENGTH_SHORT).show();
                return false;
            }
        }


        return true;
    }

    /**
     * Use this rather than the constructor, since initData relies on the arguments set here. The
     * dialog style is resolved by name.
     */
    public static PDSDKLoginFragment newInstance(Bundle bundle) {
        PDSDKLoginFragment mLoginFragment = new PDSDKLoginFragment();
        mLoginFragment.setArguments(bundle);
        mLoginFragment.setStyle(STYLE_NORMAL,
                ResourcesUtil.getStyle("pd_sdk_main_dialog"));
        return mLoginFragment;
    }

    private void doChangeShowPassword() {
        // HideReturnsTransformationMethod shows the password as plain text when checked, and
        // PasswordTransformationMethod masks it again when unchecked.
        boolean checked = ckbtnShowPwd.isChecked();
        if (checked) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


    /**
     * Shows a progress HUD, which both callbacks hide. vertifyTicket and vertifyRand stay empty
     * until onActivityResult fills them.
     */
    private void doLogin() {
        PDProgressHelper.getInstance().showHud(mActivity,
                (String) mActivity.getText(ResourcesUtil.getString("pd_sdk_msg_logining")));
        PDLoginRequestBean bean = new PDLoginRequestBean();
        bean.setAccount(mAccountStr);
        bean.setPassword(mPasswordStr);
        bean.setIdno(id);
        bean.setIdtype(idtype);
        bean.setName(name);
        bean.setVertifyTicket(vertifyTicket);
        bean.setVertifyRand(vertifyRand);

        PDLoginRequest.PDLogin(null, mActivity, bean, new PDHttpBase.OnRequestListener<HttpMoudleBase>() {

            @Override
            public void onSuccess(int statusCode, HttpMoudleBase result) {
                PDLog.i("btnLogin success");
                PDProgressHelper.getInstance().hideHud();
                // The response data is turned into a string and parsed again as JSON in
                // DoLoginSuccess.
                DoLoginSuccess(result.getData().toString());
            }

            @Override
            public void onFailed(int statusCode, String content, Object result) {
                PDLog.e("btnLogin failed  " + statusCode + " " + content);
                PDProgressHelper.getInstance().hideHud();
                // Codes 10112110 and 10112208 send the user to activation with the accountid
                // parsed from result. If parsing fails, break leaves the switch without
                // navigating. Codes 10112111 and 10112209 send the user to certification. For any
                // other code, only the HUD is hidden and the dialog stays open.
                switch (statusCode) {
                    case 10112110:
                    case 10112208:

                    {
                        String Activation_accountid = null;
                        try {
                            Activation_accountid = new JSONObject(result.toString()).getString("accountid");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            PDLog.e("解析激活用的accountid失败");
                            break;
                        }
                        mBundle.putString("accountid", Activation_accountid);
                        // Sets content_type to 1001 and carries the validated credentials, so the
                        // next fragment receives what was just submitted.
                        mBundle.putInt("content_type", 1001);
                        mBundle.putString("login_password", mPasswordStr);
                        mBundle.putString("login_name", mAccountStr);
                        ((PDSDKMainActivity) mActivity).changeDialogFragment("PDActivationFragment", mBundle);

                    }
                    break;
                    case 10112111: {
                        mBundle.putInt("content_type", 1001);
                        mBundle.putString("login_password", mPasswordStr);
                        mBundle.putString("login_name", mAccountStr);
                        mBundle.putString("account_type", "acc_acc_type");
                        // The certification flag is read from result, which must be a JSONObject
                        // for this cast to succeed.
                        String certification_flag = BaseMethod.getCertificationFlag((JSONObject) result);
                        mBundle.putString("certification_flag", certification_flag);
                        ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKCertificationFragment", mBundle);
                    }
                    break;
                    case 10112209: {
                        mBundle.putInt("content_type", 1001);
                        mBundle.putString("login_password", mPasswordStr);
                        mBundle.putString("login_name", mAccountStr);
                        mBundle.putString("account_type", "acc_acc_type");
                        String  certification_flag = BaseMethod.getCertificationFlag((JSONObject) result);
                        mBundle.putString("certification_flag", certification_flag);
                        ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKCertificationFragment", mBundle);
                    }
                    break;
                }
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Reads token and userid and publishes them through PDManager and a success callback. It then
     * records the account locally and binds it with PgsOperateUtil, and finally finishes the host
     * activity.
     */
    private void DoLoginSuccess(String strdata) {

        try {
            JSONObject json_data = new JSONObject(strdata);
            Bundle mloginBundle = new Bundle();
            String strToken = json_data.getString("token");
            String strUserid = json_data.getString("userid");
            mloginBundle.putString("token", strToken);
            mloginBundle.putString("userid", strUserid);
            mloginBundle.putString("account_id", mAccountStr);
            mloginBundle.putString("nickname", mAccountStr);
            PDManager.getInstance().setmLoginBundle(mloginBundle);
            PDReflectResult.callBackLogin(ResultCode.RESULT_CODE_SUCCESS, mloginBundle);

            // isCustom is tested first, so an account matching both tests is stored as
            // "cu_acc_type". An email gets "em_acc_type", and anything else gets "acc_acc_type".
            if (PDStringUtils.isCustom(mAccountStr)) {
                try {
                    // Database errors are swallowed here, so binding and finishing still happen if
                    // the local save fails.
                    if (PDDBManager.getInstance() != null) {
                        PDDBManager.getInstance().login(mAccountStr, strToken, strUserid, "ACCOUNT", "cu_acc_type");
                    }
                } catch (Exception e) {
                }

                PgsOperateUtil.getInstance().bindPGS(strUserid, strToken, mAccountStr, "cu_acc_type");
            } else if (PDStringUtils.isEmail(mAccountStr)) {
                try {
                    if (PDDBManager.getInstance() != null) {
                        PDDBManager.getInstance().login(mAccountStr, strToken, strUserid, "ACCOUNT", "em_acc_type");
                    }
                } catch (Exception e) {
                }
                PgsOperateUtil.getInstance().bindPGS(strUserid, strToken, mAccountStr, "em_acc_type");
            } else {
                try {
                    if (PDDBManager.getInstance() != null) {
                        PDDBManager.getInstance().login(mAccountStr, strToken, strUserid, "ACCOUNT", "acc_acc_type");
                    }
                } catch (Exception e) {
                }
                PgsOperateUtil.getInstance().bindPGS(strUserid, strToken, mAccountStr, "acc_acc_type");
            }
            // Finishing the host activity also closes this dialog.
            mActivity.finish();
        } catch (Exception e) {
            PDLog.e("登录失败，解析json异常");
            PDLog.e(e);

            // Reached when token or userid is missing or the data is not valid JSON, and also by
            // any later exception in the try block. A failure callback carries the placeholder
            // token, and the activity stays open.
            Bundle mloginBundle = new Bundle();
            mloginBundle.putString("token", "errorToken");
            PDReflectResult.callBackLogin(ResultCode.RESULT_CODE_FAIL, mloginBundle);

        }

    }

    /**
     * Carries whatever is in the fields to registration without validating it. The account is
     * lower-cased and trimmed here too.
     */
    private void doRegist() {
        mBundle.putInt("content_type", 1001);
        mBundle.putString("login_name", edtUserName.getText().toString().toLowerCase().trim());
        mBundle.putString("login_password", edtPassword.getText().toString());
        ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKRegisterByEmailFragment", mBundle);
    }

    private void doTemporaryLogin() {
        ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKLookTemporaryAccount", mBundle);
    }

    /**
     * Only the account name is passed on. The password is not copied into the Bundle on this path.
     */
    private void doForgetPassword() {
        mBundle.putInt("content_type", 1001);
        mBundle.putString("login_name", edtUserName.getText().toString().toLowerCase().trim());
        ((PDSDKMainActivity) mActivity).changeDialogFragment("PDSDKRetrievePasswordFragment", mBundle);

    }

    /**
     * Empty until a verification result arrives. From then on, both values go with every login
     * request this fragment sends.
     */
    private String vertifyTicket = "";
    private String vertifyRand = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case 10861:
                    if (resultCode == 10861) {
                        vertifyTicket = data.getStringExtra("vertify_ticket");
                        vertifyRand = data.getStringExtra("vertify_rand");
                        reDoLogin();
                    } else {
                        PDProgressHelper.getInstance().hideHud();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same path as the login button, re-reading the fields through checkET. If isNetwork
     * is still set from the previous attempt because the timer has not fired, the retry is skipped
     * silently.
     */
    private void reDoLogin() {

        if (checkET()) {
            // 防止玩家连续点击登录
            if (isNetwork) {
                return;
            }
            isNetwork = true;
            startTimer();
            try {
                doLogin();
            } catch (Exception e) {
                PDLog.e("网络请求异常");
            }
        }
    }

}
