/*
 * Single static entry for loading images. Each call packs the context, the source object and the
 * target view into a new ImageLoadConfiguration and hands it to ImageLoadProxy.load.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.widget.ImageView;

import com.zalsalix.yiqilai.util.ImageLoad.ImageLoadConfiguration;
import com.zalsalix.yiqilai.util.ImageLoad.ImageLoadProxy;

/**
 * 图片加载入口，经 ImageLoadProxy 交给注册的加载实现.
 */
public class ImageLoadUtil {

    /**
     * 把 url（网址、资源 id、Uri、File 等）加载到 imageView.
     */
    public static void imageLoad(Context context, Object url, ImageView imageView) {
        ImageLoadProxy.load(new ImageLoadConfiguration(context, url, imageView));
    }
}
