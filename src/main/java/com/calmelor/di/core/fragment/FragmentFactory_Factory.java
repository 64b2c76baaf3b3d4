/*
 * Builds FragmentFactory objects from a map that links each Fragment class to a provider of that
 * fragment. create only stores the map provider. Each get call resolves the map and passes it to
 * newInstance, which constructs a new FragmentFactory every time.
 */
package com.calmelor.di.core.fragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class FragmentFactory_Factory implements Factory<FragmentFactory> {
    private final Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> creatorProvider;

    private FragmentFactory_Factory(
            Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> creatorProvider) {
        this.creatorProvider = creatorProvider;
    }

    @Override
    public FragmentFactory get() {
        // The map is read from its provider anew on each call and is never cached here.
        return newInstance(creatorProvider.get());
    }

    public static FragmentFactory_Factory create(
            Provider<Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>>> creatorProvider) {
        return new FragmentFactory_Factory(creatorProvider);
    }

    public static FragmentFactory newInstance(
            Map<Class<? extends Fragment>, javax.inject.Provider<Fragment>> creator) {
        return new FragmentFactory(creator);
    }
}
