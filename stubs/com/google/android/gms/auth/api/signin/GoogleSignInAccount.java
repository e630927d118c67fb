/*
 * Stand-in for a signed-in Play Games player (see GoogleSignIn in this folder).
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String id;

    public GoogleSignInAccount(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
