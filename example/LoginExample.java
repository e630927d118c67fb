/*
 * Drives one login through the SDK inside Robolectric. It sets the settings singletons and a
 * listener, then builds PDSDKMainActivity so that its onCreate shows the login dialog. It fills
 * the two fields, found by resource name, and clicks the login button. The reply comes from a
 * background thread, so the method pumps the main looper until the listener fires or about five
 * seconds pass. It then prints the listener's bundle, the stored accounts and whether the activity
 * is finishing.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.obvanix.pd.Callback.PDReflectResult;
import com.obvanix.pd.DB.PDDBManager;
import com.obvanix.pd.UI.Account.PDSDKMainActivity;
import com.obvanix.utils.PDUtils.PDAppInfoUtils;
import com.obvanix.utils.PDUtils.ResourcesUtil;
import com.obvanix.utils.gametree.config.PDHttpContants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import accountserver.AccountServer;

/**
 * The game's part, run by the README's start command (not part of the test run):
 *   mvn -B test -Dtest=LoginExample [-Daccount=... -Dpassword=...]
 * It starts the account-server stand-in with one account (player01 / secret01), points the SDK at
 * it, opens the login dialog, types the account and password and taps login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginExample {

    @Test
    public void run() throws Exception {
        AccountServer server = AccountServer.start();
        server.addAccount("player01", "secret01");

        // Area, debug flag and debug URL are set before the activity is built, because
        // PDLoginRequest reads its address from PDHttpContants.getAccountDomain when the button is
        // clicked.
        PDAppInfoUtils.getInstance().setPDDoMainArea("kr");
        PDAppInfoUtils.getInstance().setPDDebugFlag(true);
        PDHttpContants.PDSetAccountDebugUrl(server.url());

        // A one-element array because the anonymous listener can only capture effectively final
        // locals; the listener writes slot 0 and the wait loop reads it.
        final Bundle[] got = new Bundle[1];
        PDReflectResult.setLoginListener(new PDReflectResult.LoginListener() {
            @Override
            public void onLogin(int code, Bundle bundle) {
                System.out.println("login listener: code " + code + " " + bundle);
                got[0] = bundle;
            }
        });

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDSDKMainActivity.class);
        intent.putExtra("content_type", 1000);
        Activity activity = Robolectric.buildActivity(PDSDKMainActivity.class, intent).setup().get();
        // The tag matches the name PDSDKMainActivity.showDialog passes, and setup() has run the
        // activity to resumed, so the dialog fragment is attached.
        View dialog = activity.getFragmentManager().findFragmentByTag("PDSDKLoginFragment").getView();

        // -Daccount and -Dpassword override these defaults, which match the one account registered
        // above.
        String account = System.getProperty("account", "player01");
        String password = System.getProperty("password", "secret01");
        System.out.println("typing account " + account + ", password " + password);
        ((EditText) dialog.findViewById(ResourcesUtil.getId("pd_sdk_username"))).setText(account);
        ((EditText) dialog.findViewById(ResourcesUtil.getId("pd_sdk_user_password"))).setText(password);
        dialog.findViewById(ResourcesUtil.getId("pd_sdk_user_login")).performClick();

        // The request runs on a background thread; its answer arrives on the main looper.
        for (int i = 0; i < 50 && got[0] == null; i++) {
            // At most 50 rounds of 100 ms, about five seconds; each idle() runs the main-thread
            // callbacks PDHttpBase posted in the meantime.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("login listener got: " + (got[0] == null ? "nothing" : got[0]));
        // getInstance is non-null only because the activity's onCreate ran PDDBManager.init.
        System.out.println("account store: " + PDDBManager.getInstance().getAcclist(5));
        System.out.println("activity finished: " + activity.isFinishing());
        server.stop();
    }
}
