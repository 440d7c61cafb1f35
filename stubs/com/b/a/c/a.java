package com.b.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for the JSON type capture under its short name: an anonymous subclass
 * {@code new a<X>(){}} captures X, which Gson's TypeToken then normalises.
 */
public class a<T> {

    /** Returns the captured type X. */
    public Type b() {
        Type captured = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return TypeToken.get(captured).getType();
    }
}
