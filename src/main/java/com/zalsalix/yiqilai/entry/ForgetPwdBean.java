/*
 * Holds next_send_time from the content object of the response sampled below, kept as the text
 * "59", so callers must parse it.
 */
package com.zalsalix.yiqilai.entry;

public class ForgetPwdBean {


    /**
     * {"code":"0","msg":"\u53d1\u9001\u6210\u529f","content":{"next_send_time":"59"}}
     */
    private String next_send_time;

    public String getNext_send_time() {
        return next_send_time;
    }

    public void setNext_send_time(String next_send_time) {
        this.next_send_time = next_send_time;
    }
}
