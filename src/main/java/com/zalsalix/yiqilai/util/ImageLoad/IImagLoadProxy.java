package com.zalsalix.yiqilai.util.ImageLoad;

/**
 * 图片加载代理接口.
 */
public interface IImagLoadProxy {
    /**
     * 设置图片加载配置
     */
    void load(ImageLoadConfiguration imageLoadConfiguration);
}
