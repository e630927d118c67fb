/*
 * Starts the push-token service under Robolectric and checks that one log entry under tag
 * MyFirebaseIIDService reads "Refreshed token: " followed by the current instance token.
 */
package com.obvanix.sdk.third.push.service;

import static org.junit.Assert.assertTrue;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseInstanceIDServiceTest {

    @Test
    public void startingTheServiceLogsTheRefreshedToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);

        String expected = "Refreshed token: " + FirebaseInstanceId.getInstance().getToken();
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseIIDService")) {
            // The OR-accumulate lets any one of several entries under the tag satisfy the check,
            // and it does not fail on extra entries.
            logged |= item.msg.equals(expected);
        }
        assertTrue(logged);
    }
}
