/*
 * Forwards every load to the single implementation that init stores; init must run before the
 * first load, and a later call to init replaces the implementation.
 */
package com.zalsalix.yiqilai.util.ImageLoad;

/**
 * 图片加载代理：持有在 Application 中注册的实现，把加载配置交给它.
 */
public class ImageLoadProxy {
    private static IImagLoadProxy sProxy;

    public static void init(IImagLoadProxy proxy) {
        sProxy = proxy;
    }

    public static void load(ImageLoadConfiguration imageLoadConfiguration) {
        sProxy.load(imageLoadConfiguration);
    }
}
