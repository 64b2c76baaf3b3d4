/*
 * Supplies KeysSellingViewModelFactory instances built from a map of ViewModel classes to
 * providers of those ViewModels. get() asks creatorsProvider for the map on each call and passes
 * it to newInstance, so every call yields a new factory. Code that already holds a map can call
 * newInstance directly.
 */
package net.calmelor.feature.keys_selling_impl.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class KeysSellingViewModelFactory_Factory implements Factory<KeysSellingViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

    /**
     * Private, so instances come only from create().
     */
    private KeysSellingViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public KeysSellingViewModelFactory get() {
        // Nothing is cached here; both the map lookup and the factory construction happen again on
        // every get().
        return newInstance(this.creatorsProvider.get());
    }

    public static KeysSellingViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
        return new KeysSellingViewModelFactory_Factory(creatorsProvider);
    }

    public static KeysSellingViewModelFactory newInstance(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        return new KeysSellingViewModelFactory(creators);
    }
}
