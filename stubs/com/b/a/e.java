package com.b.a;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the app's JSON writer and reader under their short name: hands on to Gson.
 */
public class e {
    private final Gson gson = new Gson();

    /** Returns the JSON text of src, written as the given type. */
    public String a(Object src, Type type) {
        return gson.toJson(src, type);
    }

    /** Returns the object that json holds, read as the given type, and null for null text. */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
