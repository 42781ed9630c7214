/*
 * Bare ParameterizedType: the raw class and type arguments come back exactly as given, the same
 * array rather than a copy, and getOwnerType's null marks a top-level type.
 */
package com.zalsalix.yiqilai.httpUtil.okhttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A parameterized type built at run time (e.g. BaseBean&lt;Result&gt;), so Gson can parse the
 * envelope's data as the callback's own type.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
