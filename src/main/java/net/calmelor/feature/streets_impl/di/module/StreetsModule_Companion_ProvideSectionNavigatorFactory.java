/*
 * Supplies a SectionNavigator derived from a NavigationApi. create stores the NavigationApi
 * provider. get resolves it and forwards it to StreetsModule.Companion.provideSectionNavigator by
 * way of the static provideSectionNavigator, so both the injected and the direct path pass the
 * same non-null check.
 */
package net.calmelor.feature.streets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class StreetsModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
    private final Provider<NavigationApi> navigationApiProvider;

    private StreetsModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> provider) {
        this.navigationApiProvider = provider;
    }

    @Override
    public SectionNavigator get() {
        // The navigation API is read from its provider on every call, and the factory caches no
        // navigator.
        return provideSectionNavigator(this.navigationApiProvider.get());
    }

    public static StreetsModule_Companion_ProvideSectionNavigatorFactory create(Provider<NavigationApi> provider) {
        return new StreetsModule_Companion_ProvideSectionNavigatorFactory(provider);
    }

    public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
        // A null return from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(StreetsModule.Companion.provideSectionNavigator(navigationApi));
    }
}
