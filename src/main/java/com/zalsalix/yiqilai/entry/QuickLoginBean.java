/*
 * Holds one user_token string, stored and returned unchanged by plain accessors.
 */
package com.zalsalix.yiqilai.entry;

public class QuickLoginBean {

    private String user_token;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
