/*
 * Joins a parameter map into a URL-encoded body for a form post.
 */
package com.mirarel.p2papp.netinterface.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The body of a form posted to a depository page. The map already holds the server's sign, so
 * nothing is signed here (the signing secret is the native library's).
 */
public final class ParamUtils {

    private ParamUtils() {
    }

    /**
     * Entries with a null value are skipped, and '&' goes only between pairs that are written, so
     * the body never starts with one; values are encoded as UTF-8 but keys are not. For a map that
     * iterates a to "x y", b to null and c to "1", the body is "a=x+y&c=1".
     */
    public static String buildPostData(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder data = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                data.append(data.length() == 0 ? "" : "&").append(param.getKey()).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        return data.toString();
    }
}
