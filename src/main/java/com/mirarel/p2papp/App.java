/*
 * App.onCreate must set the static instance and the component before it reads the user, because
 * that read goes through the component. Until onCreate has run, getApp, sAppComponent and user are
 * all null. App.getApp().getApplication() is the path other classes take to reach a Context.
 */
package com.mirarel.p2papp;

import android.app.Application;
import android.content.Intent;

import com.mirarel.p2papp.di.AppComponent;
import com.mirarel.p2papp.di.AppModule;
import com.mirarel.p2papp.di.DaggerAppComponent;
import com.mirarel.p2papp.netinterface.bean.User;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

/**
 * The application's own code. TinkerApp builds it by name and hands it the process: it keeps
 * the instance, builds the Dagger graph and restores the user that login stored.
 */
public class App extends DefaultApplicationLike {

    /**
     * Public and static so that code outside the graph can reach objects such as keyValueStore().
     * It is set once, in onCreate.
     */
    public static AppComponent sAppComponent;

    private static App app;

    /** The logged-in user, null when logged out. */
    public User user;

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(getApplication())).build();
        user = sAppComponent.keyValueStore().getUser();
    }
}
