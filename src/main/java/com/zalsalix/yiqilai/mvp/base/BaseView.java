package com.zalsalix.yiqilai.mvp.base;

/**
 * Marker for the view side of every contract (IV* interfaces).
 */
public interface BaseView {
}
