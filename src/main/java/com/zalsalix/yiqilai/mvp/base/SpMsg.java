package com.zalsalix.yiqilai.mvp.base;

/**
 * Bundle keys shared between screens.
 */
public class SpMsg {
    // The page address WebActivity opens.
    public static final String URL = "url";
}
