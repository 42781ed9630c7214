/*
 * Sends each request as an asynchronous form POST on one shared OkHttpClient with 15 second
 * connect and read timeouts. The cookie jar and MvpApplication.cookie form a single-slot store:
 * the last cookie any response set is sent on every later request, whatever its host. OkHttp runs
 * its callbacks on its own threads, so each result is posted through mHandler to the main looper
 * before the ICallback sees it.
 */
package com.zalsalix.yiqilai.httpUtil.okhttp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zalsalix.yiqilai.app.MvpApplication;
import com.zalsalix.yiqilai.httpUtil.HttpProxy;
import com.zalsalix.yiqilai.httpUtil.ICallback;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp processor: posts the params as a form, keeps the server's session cookie in
 * MvpApplication.cookie and sends it back, and answers the callback on the main thread.
 */
public class OkhttpProxy implements HttpProxy.IHttpProcessor {
    private final OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper, so the callback methods can touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public OkhttpProxy() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
                        // 保存会话cookie
                        if (!cookies.isEmpty()) {
                            // Only the first cookie of a response is kept, replacing the stored
                            // one; a response with no cookies leaves the stored cookie in place.
                            MvpApplication.cookie = cookies.get(0);
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
                        Cookie cookie = MvpApplication.cookie;
                        // With no stored cookie the list is empty and the request goes out without
                        // a Cookie header.
                        return cookie != null ? Collections.singletonList(cookie) : Collections.<Cookie>emptyList();
                    }
                })
                .build();
    }

    @Override
    public void post(String url, Map<String, String> params, ICallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null params map still sends a POST, just with an empty form body.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Some IOExceptions carry no message, so toString is used then to give onFail a
                // non-null text.
                String error = e.getMessage() != null ? e.getMessage() : e.toString();
                mHandler.post(() -> callback.onFail(error));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read here, off the main thread; only the callback runs there.
                try {
                    if (response.isSuccessful()) {
                        String body = response.body().string();
                        mHandler.post(() -> callback.onSuccess(body));
                    } else {
                        // A non-2xx answer is not read; for example code 500 with message Internal
                        // Server Error reaches onFail as "500 Internal Server Error".
                        String error = response.code() + " " + response.message();
                        mHandler.post(() -> callback.onFail(error));
                    }
                } finally {
                    // Closing in finally releases the connection even if reading the body throws;
                    // that exception is left to OkHttp and neither onSuccess nor onFail is posted
                    // from here.
                    response.close();
                }
            }
        });
    }
}
