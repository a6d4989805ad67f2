/*
 * Turns objects into JSON text and JSON arrays into typed lists, using one shared Gson instance.
 */
package com.mirarel.p2papp.netinterface.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON text of objects, and lists read from JSON text (Gson).
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /**
     * TypeToken.getParameterized builds List<type> at runtime; with a plain List.class, Gson would
     * fill the list with generic maps instead of T.
     */
    public static <T> List<T> parseList(String json, Class<T> type) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
