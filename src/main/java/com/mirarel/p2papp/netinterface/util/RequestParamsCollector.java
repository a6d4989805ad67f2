/*
 * Reads a request's own fields by reflection into a map of field name to text.
 */
package com.mirarel.p2papp.netinterface.util;

import com.mirarel.p2papp.netinterface.request.BaseRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * A request's params: each field it declares, under the field's name, as text. Unset (null)
 * fields are left out.
 */
public final class RequestParamsCollector {

    private RequestParamsCollector() {
    }

    public static Map<String, String> collect(BaseRequest<?> request) {
        Map<String, String> params = new HashMap<>();
        // Walks from the concrete class up to BaseRequest but not into it, so fields declared by
        // BaseRequest itself are never collected; every request extends BaseRequest, so the loop
        // always stops.
        for (Class<?> type = request.getClass(); type != BaseRequest.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static constants and synthetic fields, such as an inner class's reference to its
                // outer instance, are not request data.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(request);
                    // Only null is skipped, so primitive fields always appear, an unset int as
                    // "0". A name declared again in a superclass overwrites the subclass's value,
                    // because superclasses are read later.
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return params;
    }
}
