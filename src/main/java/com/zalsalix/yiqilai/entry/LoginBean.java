/*
 * Holds the user_token string from a login response's content object; the getter returns null
 * until it is set.
 */
package com.zalsalix.yiqilai.entry;

public class LoginBean {


    /**
     * {"code":"0","msg":"\u767b\u5f55\u6210\u529f","content":{"user_token":"<user_token>"}}
     */

    private String user_token;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
