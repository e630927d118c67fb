/*
 * Immutable row read back by PDDBManager.getAcclist, with getters only for the account and its
 * type.
 */
package com.obvanix.pd.DB;

/**
 * An account that logged in on this device.
 */
public class PdAccBean {

    private final String account;
    private final String token;
    private final String userid;
    private final String loginType;
    private final String accType;

    public PdAccBean(String account, String token, String userid, String loginType, String accType) {
        this.account = account;
        this.token = token;
        this.userid = userid;
        this.loginType = loginType;
        this.accType = accType;
    }

    public String getAccount() {
        return account;
    }

    public String getAccType() {
        return accType;
    }

    @Override
    public String toString() {
        // Used when the list is printed, as LoginExample does; a null column prints as "null".
        return account + " (" + accType + ", " + loginType + ", userid " + userid + ", token " + token + ")";
    }
}
