/*
 * Routes every post through a single static processor: init stores it, obtain returns the shared
 * instance, and post hands url, params and callback straight on.
 */
package com.zalsalix.yiqilai.httpUtil;

import java.util.Map;

/**
 * Front for the HTTP layer. Presenters post through the one instance; the processor registered
 * with init (OkhttpProxy in MvpApplication) does the work, so it can be swapped in one place.
 */
public class HttpProxy {

    /**
     * 网络请求的实现
     */
    public interface IHttpProcessor {
        void post(String url, Map<String, String> params, ICallback callback);
    }

    private static final HttpProxy instance = new HttpProxy();
    private static IHttpProcessor mIHttpProcessor;

    private HttpProxy() {
    }

    public static void init(IHttpProcessor processor) {
        mIHttpProcessor = processor;
    }

    public static HttpProxy obtain() {
        return instance;
    }

    public void post(String url, Map<String, String> params, ICallback callback) {
        // init must run before the first post; while mIHttpProcessor is still null this call
        // throws NullPointerException.
        mIHttpProcessor.post(url, params, callback);
    }
}
