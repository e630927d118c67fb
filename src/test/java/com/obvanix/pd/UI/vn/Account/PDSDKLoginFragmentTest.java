/*
 * Exercises PDSDKLoginFragment through the real PDSDKMainActivity and a local account server. Each
 * test opens the activity with chosen extras, types into views found by resource name and clicks.
 * It then reads the outcome from the login listener, the account store, toasts, shown dialogs,
 * started activities and the PDSDK log. Replies arrive on the main looper from a background
 * thread, so await pumps that looper. Hand-overs to other dialogs show only as
 * changeDialogFragment log lines, since the activity ignores names other than its own.
 */
package com.obvanix.pd.UI.vn.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.obvanix.pd.Callback.PDReflectResult;
import com.obvanix.pd.Callback.ResultCode;
import com.obvanix.pd.DB.PDDBManager;
import com.obvanix.pd.DB.PdAccBean;
import com.obvanix.pd.UI.Account.PDSDKMainActivity;
import com.obvanix.utils.LogUtils.PDLog;
import com.obvanix.utils.PDUtils.PDAppInfoUtils;
import com.obvanix.utils.PDUtils.ResourcesUtil;
import com.obvanix.utils.UI.PDUCUnifiedWebview.PDUCPaymentActivity;
import com.obvanix.utils.gametree.config.PDHttpContants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import accountserver.AccountServer;

/**
 * Native graphics mode gives views real measured sizes and positions, which the geometry checks in
 * the first test depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PDSDKLoginFragmentTest {

    private AccountServer server;
    /**
     * Filled by the login listener, one entry per callback in call order; an empty codes list
     * means no result has arrived yet.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final List<Bundle> results = new ArrayList<>();
    private Activity activity;
    private PDSDKLoginFragment fragment;

    @Before
    public void setUp() throws Exception {
        server = AccountServer.start();
        server.addAccount("player01", "secret01");
        PDAppInfoUtils.getInstance().setPDDoMainArea("kr");
        PDAppInfoUtils.getInstance().setPDDebugFlag(true);
        PDHttpContants.PDSetAccountDebugUrl(server.url());
        PDReflectResult.setLoginListener(new PDReflectResult.LoginListener() {
            @Override
            public void onLogin(int code, Bundle bundle) {
                codes.add(code);
                results.add(bundle);
            }
        });
        // Clears any signed-in player, so bindPGS sends nothing unless a test sets one.
        GoogleSignIn.setLastSignedInAccount(null);
    }

    @After
    public void tearDown() {
        server.stop();
        // The listener is static in PDReflectResult, so clearing it keeps later tests from writing
        // into this instance's lists.
        PDReflectResult.setLoginListener(null);
    }

    /**
     * setup() runs the activity to resumed, so its onCreate has already shown the login dialog.
     */
    private void open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDSDKMainActivity.class).putExtras(extras);
        activity = Robolectric.buildActivity(PDSDKMainActivity.class, intent).setup().get();
        fragment = (PDSDKLoginFragment) activity.getFragmentManager().findFragmentByTag("PDSDKLoginFragment");
    }

    private void open(int contentType) {
        Bundle extras = new Bundle();
        extras.putInt("content_type", contentType);
        open(extras);
    }

    private <T extends View> T view(String name) {
        return fragment.getView().findViewById(ResourcesUtil.getId(name));
    }

    private void type(String account, String password) {
        this.<EditText>view("pd_sdk_username").setText(account);
        this.<EditText>view("pd_sdk_user_password").setText(password);
    }

    private void tapLogin() {
        view("pd_sdk_user_login").performClick();
    }

    /** Runs the main looper until the condition holds (the reply comes from a background thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, before the assertion fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean hudShowing() {
        // Only a showing ProgressDialog counts, which is what PDProgressHelper.showHud creates.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** What the activity logged for a hand-over to that fragment name, or null. */
    private static String handOver(String name) {
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(PDLog.TAG)) {
            // The space after the name keeps PDSDKLoginFragment from matching
            // PDSDKLoginFragmentSpinner; the loop keeps the last match, so the newest message
            // wins.
            if (item.msg.startsWith("changeDialogFragment " + name + " ")) {
                found = item.msg;
            }
        }
        return found;
    }

    private static void assertHas(String text, String... parts) {
        for (String part : parts) {
            // Bundle.toString lists entries as key=value, so each part names one entry of the
            // handed bundle.
            assertTrue(text + " lacks " + part, text.contains(part));
        }
    }

    @Test
    public void dialogOpensAtTheDimensSizePrefilledByContentType() {
        // content_type 1007 with a name and a password is expected to fill both fields and show
        // the back button.
        Bundle extras = new Bundle();
        extras.putInt("content_type", 1007);
        extras.putString("login_name", "player01");
        extras.putString("login_password", "secret01");
        open(extras);
        assertEquals(activity.getResources().getDimensionPixelSize(ResourcesUtil.getDimen("pd_sdk_dialog_layout_w")),
                fragment.getDialog().getWindow().getAttributes().width);
        assertEquals(activity.getResources().getDimensionPixelSize(ResourcesUtil.getDimen("pd_sdk_dialog_layout_h")),
                fragment.getDialog().getWindow().getAttributes().height);
        assertEquals("player01", this.<EditText>view("pd_sdk_username").getText().toString());
        assertEquals("secret01", this.<EditText>view("pd_sdk_user_password").getText().toString());
        assertEquals(View.VISIBLE, view("pd_sdk_login_bain_back").getVisibility());

        // At that size every control lies wholly inside the dialog's content at the height it asks for,
        // and the two agreement boxes do not touch.
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled first, so layout has run and the views have real positions.
        ViewGroup content = (ViewGroup) fragment.getView();
        Rect inside = new Rect(0, 0, content.getWidth(), content.getHeight());
        Rect privacyBox = null;
        for (String name : new String[] {"pd_sdk_user_login", "pd_sdk_user_regist", "pd_sdk_user_forget_pwd",
                "pd_sdk_user_lookfor_account", "pd_sdk_user_switch_user", "pd_sdk_showpassword",
                "pd_inter_user_privacy_ib", "pd_inter_user_agreement_ib"}) {
            View shown = view(name);
            Rect at = new Rect();
            shown.getDrawingRect(at);
            content.offsetDescendantRectToMyCoords(shown, at);
            assertTrue(name + " at " + at, inside.contains(at));
            // Remeasures the view at its laid-out width and requested height; an equal result
            // means the layout did not squeeze it.
            shown.measure(View.MeasureSpec.makeMeasureSpec(shown.getWidth(), View.MeasureSpec.EXACTLY),
                    ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            0, shown.getLayoutParams().height));
            assertEquals(name, shown.getMeasuredHeight(), at.height());
            if (privacyBox != null) {
                // Growing the privacy box by one pixel on each side makes boxes that merely touch
                // count as intersecting.
                privacyBox.inset(-1, -1);
                assertFalse(Rect.intersects(privacyBox, at));
            }
            // Set only right after the privacy box, so the overlap check runs just for the next
            // control in the list, the agreement box.
            privacyBox = name.equals("pd_inter_user_privacy_ib") ? at : null;
        }

        // The reused bundle still holds login_password, yet with 1002 the password field is
        // expected to stay empty.
        extras.putInt("content_type", 1002);
        extras.putString("account_type", "gp_acc_type");
        open(extras);
        assertEquals("player01", this.<EditText>view("pd_sdk_username").getText().toString());
        assertEquals("", this.<EditText>view("pd_sdk_user_password").getText().toString());

        extras.putInt("content_type", 1009);
        open(extras);
        assertEquals("player01", this.<EditText>view("pd_sdk_username").getText().toString());

        open(1013);
        assertEquals(View.GONE, view("pd_sdk_login_bain_back").getVisibility());
    }

    @Test
    public void rightPasswordReportsSuccessStoresTheAccountBindsThePlayerAndFinishes() throws Exception {
        GoogleSignIn.setLastSignedInAccount(new GoogleSignInAccount("g-player-1"));
        open(1000);
        // The leading space and capital letter are expected to be dropped: the result and the
        // store both hold player01.
        type(" Player01", "secret01");
        tapLogin();
        // Checked before the looper runs, so the progress dialog must appear synchronously when
        // the request starts.
        assertTrue(hudShowing());
        await(() -> !codes.isEmpty());

        assertEquals(ResultCode.RESULT_CODE_SUCCESS, (int) codes.get(0));
        Bundle result = results.get(0);
        assertFalse(result.getString("token").isEmpty());
        assertEquals("100001", result.getString("userid"));
        assertEquals("player01", result.getString("account_id"));
        assertEquals("player01", result.getString("nickname"));
        List<PdAccBean> stored = PDDBManager.getInstance().getAcclist(5);
        assertEquals(1, stored.size());
        assertEquals("player01", stored.get(0).getAccount());
        // player01 passes PDStringUtils.isCustom, and is stored with the type cu_acc_type.
        assertEquals("cu_acc_type", stored.get(0).getAccType());
        assertTrue(activity.isFinishing());
        assertFalse(hudShowing());
        // The bind follows the login result, so it is awaited separately; the server records the
        // Google id under the user id.
        await(() -> "g-player-1".equals(server.boundPlayer("100001")));
    }

    @Test
    public void accountKindIsEmailOrPlainWhenNotCustom() throws Exception {
        server.addAccount("fan@mail.com", "secret01");
        server.addAccount("12345678", "secret01");
        for (String account : new String[] {"fan@mail.com", "12345678"}) {
            open(1000);
            type(account, "secret01");
            tapLogin();
            await(() -> activity.isFinishing());
        }
        List<PdAccBean> stored = PDDBManager.getInstance().getAcclist(5);
        assertEquals("12345678", stored.get(0).getAccount());
        assertEquals("acc_acc_type", stored.get(0).getAccType());
        assertEquals("fan@mail.com", stored.get(1).getAccount());
        assertEquals("em_acc_type", stored.get(1).getAccType());
    }

    @Test
    public void wrongPasswordAndConnectionErrorKeepTheDialogOpenAndHideTheHud() throws Exception {
        open(1000);
        type("player01", "wrongpw1");
        tapLogin();
        // Waiting for both the request count and the hidden dialog ensures the failure reply was
        // handled, not just sent.
        await(() -> server.loginRequests() == 1 && !hudShowing());
        assertTrue(fragment.getDialog().isShowing());
        assertFalse(activity.isFinishing());

        // With the server stopped the connection fails, giving CODE_CONNECT_ERROR; here the
        // keyboard's go action starts the attempt.
        server.stop();
        this.<EditText>view("pd_sdk_user_password").onEditorAction(EditorInfo.IME_ACTION_GO);
        assertTrue(hudShowing());
        await(() -> !hudShowing());
        assertTrue(fragment.getDialog().isShowing());
        assertFalse(activity.isFinishing());
        // Neither failure reaches the login listener or hands over to another dialog.
        assertTrue(codes.isEmpty());
        assertNull(handOver("PDActivationFragment"));
        assertNull(handOver("PDSDKCertificationFragment"));
    }

    @Test
    public void inputChecksRunInOrderAndSendNothing() {
        open(1000);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, NetWorkUtils.isNetworkConnected is false; the click unchecks the
        // privacy box, which starts checked.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        view("pd_inter_user_privacy_ib").performClick();

        // Each step fixes one fault, so the next check shows its toast: blank account, the
        // 3-character password, no network, then the unchecked agreement.
        type("  ", "abc");
        tapLogin();
        assertEquals(activity.getString(ResourcesUtil.getString("pd_sdk_error_account")), ShadowToast.getTextOfLatestToast());
        type("player01", "abc");
        tapLogin();
        assertEquals(activity.getString(ResourcesUtil.getString("pd_sdk_error_Password")), ShadowToast.getTextOfLatestToast());
        type("player01", "secret01");
        tapLogin();
        assertEquals(activity.getString(ResourcesUtil.getString("pd_sdk_error_connect_net")), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tapLogin();
        assertEquals(activity.getString(ResourcesUtil.getString("pd_sdk_inter_user_confirm_dialog_text")),
                ShadowToast.getTextOfLatestToast());

        assertFalse(hudShowing());
        assertEquals(0, server.loginRequests());
    }

    @Test
    public void serverFailureCodesHandOverAndATokenlessSuccessReportsFail() throws Exception {
        JSONObject activation = new JSONObject().put("accountid", "A77");
        server.setReply("player01", 10112110, activation);
        open(1000);
        type("Player01", "secret01");
        tapLogin();
        await(() -> handOver("PDActivationFragment") != null);
        // The bundle is expected to carry the reply's accountid, content_type 1001, the account
        // lower-cased and the password.
        assertHas(handOver("PDActivationFragment"), "accountid=A77", "content_type=1001", "login_name=player01",
                "login_password=secret01");
        // The login dialog stays, because changeDialogFragment only logs names other than
        // PDSDKLoginFragment.
        assertTrue(fragment.getDialog().isShowing());

        server.setReply("player01", 10112111, new JSONObject().put("certification_flag", "2"));
        open(1000);
        type("player01", "secret01");
        tapLogin();
        await(() -> handOver("PDSDKCertificationFragment") != null);
        // The flag from the reply's data, as BaseMethod.getCertificationFlag reads it, is expected
        // in the bundle with account_type acc_acc_type.
        assertHas(handOver("PDSDKCertificationFragment"), "certification_flag=2", "account_type=acc_acc_type",
                "content_type=1001", "login_name=player01", "login_password=secret01");

        server.setReply("player01", 0, new JSONObject().put("userid", "100001"));
        open(1000);
        type("player01", "secret01");
        tapLogin();
        await(() -> !codes.isEmpty());
        // A code 0 reply without a token is expected to reach the listener as RESULT_CODE_FAIL,
        // with token errorToken, and leave the activity open.
        assertEquals(ResultCode.RESULT_CODE_FAIL, (int) codes.get(0));
        assertEquals("errorToken", results.get(0).getString("token"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginButtonIgnoresASecondTapAndKeyboardActionsWork() throws Exception {
        open(1000);
        type("player01", "wrongpw1");
        tapLogin();
        // The second click falls inside the button's ignore window, so only one request reaches
        // the server.
        tapLogin();
        await(() -> !hudShowing());
        assertEquals(1, server.loginRequests());

        // Next on the account field moves focus to the password field, and go there sends a second
        // login.
        this.<EditText>view("pd_sdk_username").onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(view("pd_sdk_user_password").isFocused());
        this.<EditText>view("pd_sdk_user_password").onEditorAction(EditorInfo.IME_ACTION_GO);
        await(() -> server.loginRequests() == 2 && !hudShowing());
    }

    @Test
    public void captchaResultRetriesTheLoginWithTicketAndRand() throws Exception {
        open(1000);
        type("player01", "wrongpw1");
        Intent captcha = new Intent().putExtra("vertify_ticket", "T-1").putExtra("vertify_rand", "R-2");
        // This code pair with the ticket and rand extras is expected to resend the login at once
        // and show the progress dialog.
        fragment.onActivityResult(10861, 10861, captcha);
        assertTrue(hudShowing());
        // Any other result is expected to hide the dialog; the single request below shows that it
        // sends nothing more.
        fragment.onActivityResult(10861, 0, null);
        assertFalse(hudShowing());
        await(() -> server.loginRequests() == 1);
        assertEquals("T-1", server.lastLogin().get("vertify_ticket"));
        assertEquals("R-2", server.lastLogin().get("vertify_rand"));
    }

    @Test
    public void showPasswordBoxUnmasksAndMasks() {
        open(1000);
        view("pd_sdk_showpassword").performClick();
        assertTrue(this.<EditText>view("pd_sdk_user_password").getTransformationMethod() instanceof HideReturnsTransformationMethod);
        view("pd_sdk_showpassword").performClick();
        assertTrue(this.<EditText>view("pd_sdk_user_password").getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    private void tapLink(String textView) {
        TextView tv = view(textView);
        Spanned text = (Spanned) tv.getText();
        // Clicks the first clickable span directly, as a tap on the linked words would.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tv);
    }

    @Test
    public void agreementBoxesToggleAndLinksOpenTheirPageOncePerSecond() {
        open(1000);
        View privacy = view("pd_inter_user_privacy_ib");
        View agreement = view("pd_inter_user_agreement_ib");
        assertTrue(privacy.isSelected() && agreement.isSelected());
        privacy.performClick();
        agreement.performClick();
        assertFalse(privacy.isSelected() || agreement.isSelected());
        privacy.performClick();
        assertTrue(privacy.isSelected());

        tapLink("pd_inter_user_privacy_tv");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDUCPaymentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(PDHttpContants.PD_PRIVACY_URL, web.getStringExtra(PDUCPaymentActivity.EXTRA_URL));
        tapLink("pd_inter_user_agreement_tv");
        // A second link tap right away starts nothing; advancing the looper clock one second lets
        // the next tap open its page.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapLink("pd_inter_user_agreement_tv");
        web = shadowOf(activity).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(PDUCPaymentActivity.class, web).setup().get();
        // The web view is the content frame's only child, since PDUCPaymentActivity.onCreate sets
        // it as the content view.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PDHttpContants.PD_AGREEMENT_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void handOversReachTheActivityWithTheirBundlesAndBackDismisses() {
        open(1000);
        // The trailing space and capital letter are expected to be dropped from login_name in
        // every hand-over bundle.
        type("Player01 ", "secret01");
        view("pd_sdk_user_regist").performClick();
        assertHas(handOver("PDSDKRegisterByEmailFragment"), "content_type=1001", "login_name=player01",
                "login_password=secret01");
        type("Fan@mail.com", "");
        view("pd_sdk_user_forget_pwd").performClick();
        assertHas(handOver("PDSDKRetrievePasswordFragment"), "content_type=1001", "login_name=fan@mail.com");
        view("pd_sdk_user_lookfor_account").performClick();
        assertHas(handOver("PDSDKLookTemporaryAccount"), "content_type=1001");

        // With the account store empty, switch user is expected to hand over to PDSDKMainFragment;
        // once an account is stored, to PDSDKLoginFragmentSpinner.
        view("pd_sdk_user_switch_user").performClick();
        assertHas(handOver("PDSDKMainFragment"), "content_type");
        assertNull(handOver("PDSDKLoginFragmentSpinner"));
        PDDBManager.getInstance().login("player01", "t", "100001", "ACCOUNT", "cu_acc_type");
        view("pd_sdk_user_switch_user").performClick();
        assertHas(handOver("PDSDKLoginFragmentSpinner"), "content_type");
        assertTrue(fragment.getDialog().isShowing());

        // The back button is expected to dismiss the login dialog; after the looper runs, no
        // fragment has that tag.
        view("pd_sdk_login_bain_back").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getFragmentManager().findFragmentByTag("PDSDKLoginFragment"));
    }
}
