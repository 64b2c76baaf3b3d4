/*
 * Supplies SynchronizationViewModelFactory objects built from a map that links each ViewModel
 * class to a javax.inject.Provider of ViewModel. get() resolves the map provider on every call and
 * passes the resulting map to newInstance.
 */
package net.calmelor.feature.synchronization_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class SynchronizationViewModelFactory_Factory
        implements Factory<SynchronizationViewModelFactory> {
    /**
     * Each map value is a Provider, so holding the map builds no ViewModel by itself; one is made
     * only when a value's get() runs.
     */
    private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>>
            creatorsProvider;

    private SynchronizationViewModelFactory_Factory(
            Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>>
             creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    @Override
    public SynchronizationViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }

    public static SynchronizationViewModelFactory_Factory create(
             Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>>
              creatorsProvider) {
        return new SynchronizationViewModelFactory_Factory(creatorsProvider);
    }

    public static SynchronizationViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        return new SynchronizationViewModelFactory(creators);
    }
}
