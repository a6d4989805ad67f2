/*
 * Application class that only passes Tinker's base class a flag value, the App delegate name, the
 * loader class and false.
 */
package com.mirarel.p2papp;

import com.tencent.tinker.loader.app.TinkerApplication;

public class TinkerApp extends TinkerApplication {
    public TinkerApp() {
        super(7, "com.mirarel.p2papp.App", "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
