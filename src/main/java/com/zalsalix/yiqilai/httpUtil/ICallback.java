/*
 * Receives a raw request outcome: either the response string or an error message.
 */
package com.zalsalix.yiqilai.httpUtil;

public interface ICallback {
	//请求成功回调
	void onSuccess(String response);
	//请求失败的回调
	void onFail(String error);

}
