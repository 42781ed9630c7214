/*
 * Blurs cheaply. transform shrinks the bitmap to a quarter of each side, runs boxBlur once along
 * the rows and once along the columns, which together give a square box blur of radius 6, then
 * scales the result back to the source size.
 */
package com.zalsalix.yiqilai.util.ImageLoad.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 模糊：缩小后做横竖两遍均值（box）模糊，再放回原尺寸.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final int SAMPLING = 4;
    private static final int RADIUS = 6;

    public BlurTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Example: 1000×750 becomes 250×187; max keeps at least one pixel for images narrower or
        // shorter than 4 px.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING);
        int h = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxBlur(pixels, tmp, w, h, 1, w);   // 横向
        // The vertical pass swaps roles: each of the w columns is a line of h pixels, w apart from
        // one another, and neighbouring columns start 1 apart.
        boxBlur(tmp, pixels, h, w, w, 1);   // 竖向
        Bitmap blurred = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        return Bitmap.createScaledBitmap(blurred, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    /**
     * 沿一个方向做均值模糊：lines 条线，每条 len 个像素；step 是线内相邻像素的下标差，lineStep 是相邻线起点的下标差.
     */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends of a line: at i = 0 it spans 0..6, so n = 7,
                // while inside the line n = 13.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    // >>> keeps the alpha unsigned, so an opaque 0xFF stays 255 instead of turning
                    // negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public String getId() {
        // Both constants are part of the id Glide uses for caching, so changing either one stops
        // old blurred results from being reused.
        return getClass().getName() + RADIUS + SAMPLING;
    }
}
