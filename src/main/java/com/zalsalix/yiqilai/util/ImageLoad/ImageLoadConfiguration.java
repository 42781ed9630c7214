/*
 * Carries every option of one image load as public fields. The constructor sets the context, the
 * source and the target view, the caller assigns the rest directly, and the whole object goes to
 * ImageLoadProxy.load, which hands it to the registered implementation. Nothing here checks the
 * values or how they combine, for example centerCrop and fitCenter both being true.
 */
package com.zalsalix.yiqilai.util.ImageLoad;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * 一次图片加载的配置，由 IImagLoadProxy 的实现读取。未设置的项保持默认值（0 / false / null）.
 */
public class ImageLoadConfiguration {
    public Context context;
    /**
     * Typed Object so that any kind of source can be passed; the implementation decides how to
     * read it.
     */
    public Object url;
    public ImageView imageView;

    public boolean isCircle;
    public int round;
    public boolean isBlur;
    public boolean isBitmap;
    public boolean isGif;
    /** 占位图：资源 id (Integer) 或 Drawable */
    public Object placeholder;
    /** 错误图：资源 id (Integer) 或 Drawable */
    public Object error;
    public boolean skipMemoryCache;
    public DiskCacheStrategy diskCacheStrategy;
    public boolean centerCrop;
    public boolean fitCenter;
    /**
     * Starts at NORMAL rather than null, unlike the other object fields.
     */
    public Priority priority = Priority.NORMAL;
    public BitmapTransformation transform;
    public float thumbnailF;
    public DrawableRequestBuilder thumbnailUrl;
    public int animateInt;
    public ViewPropertyAnimation.Animator animator;
    public boolean dontAnimate;
    public RequestListener listener;
    public boolean pauseRequests;
    public boolean resumeRequests;
    public boolean clearMemory;
    public boolean clearDiskCache;
    public int imageWidth;
    public int imageHeight;
    public SimpleTarget simpleTarget;
    public ViewTarget viewTarget;

    public ImageLoadConfiguration(Context context, Object url, ImageView imageView) {
        this.context = context;
        this.url = url;
        this.imageView = imageView;
    }
}
