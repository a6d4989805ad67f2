/*
 * The graph's root, which exposes only the user KeyValueStore that AppModule builds.
 */
package com.mirarel.p2papp.di;

import com.mirarel.p2papp.image.KeyValueStore;

import dagger.Component;

@Component(modules = AppModule.class)
public interface AppComponent {

    KeyValueStore keyValueStore();
}
