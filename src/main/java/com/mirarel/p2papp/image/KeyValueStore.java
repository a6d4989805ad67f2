/*
 * Wraps one private SharedPreferences file. Writes use apply, so a read straight after a write
 * sees the new value while the disk write happens later. getUser and saveUser map the netinterface
 * User onto three keys, and only the id decides whether someone is logged in.
 */
package com.mirarel.p2papp.image;

import android.content.Context;
import android.content.SharedPreferences;

import com.mirarel.p2papp.netinterface.bean.User;

/**
 * Text values kept in one preferences file. The user store holds the logged-in user under
 * "userid", "mobile" and "realName"; removing "userid" logs out.
 */
public class KeyValueStore {

    public static final String USER_STORE = "mirarel";

    private final SharedPreferences preferences;

    public KeyValueStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The value, or "" when there is none. */
    public String get(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** The stored user, or null when nobody is logged in. */
    public User getUser() {
        // An empty id means logged out even if mobile or realName are still stored.
        if (StringUtils.isEmpty(get("userid"))) {
            return null;
        }
        User user = new User();
        user.setId(get("userid"));
        user.setMobile(get("mobile"));
        user.setRealName(get("realName"));
        return user;
    }

    public void saveUser(User user) {
        // One editor writes all three keys together. A null field removes its key, because
        // SharedPreferences treats putString with null as a removal.
        preferences.edit().putString("userid", user.getId()).putString("mobile", user.getMobile())
                .putString("realName", user.getRealName()).apply();
    }
}
