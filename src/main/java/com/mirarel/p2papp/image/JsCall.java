/*
 * Parses bridge text with a new Gson on each call. JSON numbers in params arrive as Double and
 * nested objects as maps, and a missing key leaves its field null.
 */
package com.mirarel.p2papp.image;

import com.google.gson.Gson;

import java.util.Map;

/**
 * One call of a web page's JavaScript to the app: {"action": "...", "params": {...}}, sent as
 * text through the page's bridge.
 */
public class JsCall {

    private String action;
    private Map<String, Object> params;

    public static JsCall parse(String json) {
        return new Gson().fromJson(json, JsCall.class);
    }

    public String getAction() {
        return action;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
