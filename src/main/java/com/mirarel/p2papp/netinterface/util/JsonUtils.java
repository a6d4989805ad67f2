package com.mirarel.p2papp.netinterface.util;

import com.google.gson.Gson;

/**
 * JSON text of objects (Gson).
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
