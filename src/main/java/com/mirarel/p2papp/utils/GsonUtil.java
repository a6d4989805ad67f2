/*
 * Thin static wrappers around one shared Gson instance for turning objects into JSON and for
 * parsing JSON into a class, a typed list or a string-keyed map.
 */
package com.mirarel.p2papp.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * JSON to and from beans, lists and maps.
 */
public class GsonUtil {

	private static final Gson gson = new Gson();

	public static String GsonString(Object object) {
		return gson.toJson(object);
	}

	public static <T> T GsonToBean(String json, Class<T> cls) {
		return gson.fromJson(json, cls);
	}

	public static <T> List<T> GsonToList(String json, Class<T> cls) {
		// TypeToken.getParameterized builds List<cls> at run time, so the elements become cls
		// objects: GsonToList(json, RedPacket.class) gives a List<RedPacket>.
		return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
	}

	public static <T> Map<String, T> GsonToMaps(String json) {
		return gson.fromJson(json, new TypeToken<Map<String, T>>() {
		}.getType());
	}
}
