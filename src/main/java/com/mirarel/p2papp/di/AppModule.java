/*
 * Supplies the graph's objects from the Application it is built with. The provider is unscoped, so
 * each request gets a new KeyValueStore over the same preferences file.
 */
package com.mirarel.p2papp.di;

import android.app.Application;

import com.mirarel.p2papp.image.KeyValueStore;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /** The store where login keeps the user, and the screens their flags. */
    @Provides
    KeyValueStore provideKeyValueStore() {
        return new KeyValueStore(application, KeyValueStore.USER_STORE);
    }
}
