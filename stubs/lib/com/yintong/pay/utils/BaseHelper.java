/*
 * Order JSON, a sorted sign string skipping sign and empty values, a parse giving an empty object
 * on bad text, and an OK dialog.
 */
package com.yintong.pay.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for LianLian Pay's helper (only what the code calls): an order as JSON, the order's
 * string to sign, a reply as JSON, and a message box.
 */
public class BaseHelper {

    private static final Gson GSON = new Gson();

    public static String toJSONString(Object order) {
        return GSON.toJson(order);
    }

    /** "key=value" of every filled field but the signature, by key, joined with '&'. */
    public static String sortParam(PayOrder order) {
        StringBuilder content = new StringBuilder();
        TreeMap<?, ?> fields = GSON.fromJson(GSON.toJson(order), TreeMap.class);
        for (Map.Entry<?, ?> e : fields.entrySet()) {
            if (!"sign".equals(e.getKey()) && !"".equals(e.getValue())) {
                content.append(content.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        return content.toString();
    }

    public static JSONObject string2JSON(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void showDialog(Activity activity, String title, String msg, int icon) {
        new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(msg)
                .setPositiveButton("确定", null).show();
    }
}
