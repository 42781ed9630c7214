/*
 * Turns JSON text into an object of a given class through Gson; createGson builds a new default
 * Gson on every call.
 */
package com.zalsalix.yiqilai.util;

import com.google.gson.Gson;

/**
 * Gson helpers for the server's answers.
 */
public class JsonUtil {

    /**
     * 解析json为对象; throws JsonSyntaxException on text that is not valid JSON for the class.
     */
    public static <T> T parseJsonWithGson(String json, Class<T> cls) {
        return createGson().fromJson(json, cls);
    }

    public static Gson createGson() {
        return new Gson();
    }
}
