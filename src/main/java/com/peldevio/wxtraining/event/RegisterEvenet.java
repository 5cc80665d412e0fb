/*
 * Immutable holder for an account name and a password, both set once by the constructor and only
 * read afterward.
 */
package com.peldevio.wxtraining.event;

public class RegisterEvenet {
    private final String userAccount;
    private final String password;

    public RegisterEvenet(String userAccount, String password) {
        this.userAccount = userAccount;
        this.password = password;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getPassword() {
        return password;
    }
}
