/*
 * Responds to Firebase Instance ID token refreshes by fetching the current token, logging it
 * through PushLog, and handing it to sendRegistrationToServer.
 */
package com.obvanix.sdk.third.push.service;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.obvanix.sdk.third.push.utils.PushLog;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // If getToken throws, this empty string is what gets logged and passed on below.
        String refreshedToken = "";
        try{
            refreshedToken = FirebaseInstanceId.getInstance().getToken();
        }catch (Exception e){
            // The exception is swallowed, so the refresh still continues to logging and
            // registration.
            PushLog.d(TAG, "get refreshed token error");
        }
        PushLog.d(TAG, "Refreshed token: " + refreshedToken);
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Does nothing with the token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
