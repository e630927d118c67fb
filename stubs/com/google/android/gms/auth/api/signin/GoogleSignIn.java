/*
 * Stand-in for Play Games sign-in (Google's sign-in service, which can't be had here): no player
 * is signed in unless a test sets one.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public class GoogleSignIn {

    private static GoogleSignInAccount signedIn;

    /**
     * The context is ignored and only the value from setLastSignedInAccount is returned, unlike
     * Google Sign-In, which reads the app's stored sign-in through the context.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** For tests only: the player to report as signed in, or null. */
    public static void setLastSignedInAccount(GoogleSignInAccount account) {
        signedIn = account;
    }
}
