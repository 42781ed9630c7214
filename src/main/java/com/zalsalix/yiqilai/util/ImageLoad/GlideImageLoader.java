/*
 * Banner image loader: loads each path with Glide when a context is given, then also sets the same
 * path on the view as a URI.
 */
package com.zalsalix.yiqilai.util.ImageLoad;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Glide实现
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if(context!=null) {
            Glide.with(context).load(path).into(imageView);
        }
        // Reached even with a null context; path must be a String here.
        imageView.setImageURI(Uri.parse((String)path));
    }

}
