/*
 * Supplies a SectionNavigator by passing a NavigationApi, fetched from navigationApiProvider, to
 * KeysSellingModule.Companion.provideSectionNavigator. get() fetches and delegates on every call
 * with no caching, so whether callers share one navigator depends only on what the module method
 * returns.
 */
package net.calmelor.feature.keys_selling_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class KeysSellingModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
    private final Provider<NavigationApi> navigationApiProvider;

    private KeysSellingModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> navigationApiProvider) {
        this.navigationApiProvider = navigationApiProvider;
    }

    @Override
    public SectionNavigator get() {
        // The provider is queried on each call; this class keeps no NavigationApi of its own.
        return provideSectionNavigator(this.navigationApiProvider.get());
    }

    public static KeysSellingModule_Companion_ProvideSectionNavigatorFactory create(Provider<NavigationApi> navigationApiProvider) {
        return new KeysSellingModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
    }

    public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
        // A null navigator from the module method becomes a NullPointerException here instead of a
        // null being injected.
        return Preconditions.checkNotNullFromProvides(KeysSellingModule.Companion.provideSectionNavigator(navigationApi));
    }
}
