/*
 * Provides a SectionNavigator from a NavigationApi: get() resolves the NavigationApi from
 * navigationApiProvider and hands it through provideSectionNavigator to the module Companion,
 * which must not return null.
 */
package net.calmelor.library.logout_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class LogoutModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
    private final Provider<NavigationApi> navigationApiProvider;

    private LogoutModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> navigatorApiProvider) {
        // The parameter and field names differ, but both hold the same NavigationApi provider.
        this.navigationApiProvider = navigatorApiProvider;
    }

    @Override
    public SectionNavigator get() {
        // Resolution happens here on each call, so the module method runs every time get() is
        // called.
        return provideSectionNavigator(navigationApiProvider.get());
    }

    public static LogoutModule_Companion_ProvideSectionNavigatorFactory create(
            Provider<NavigationApi> navigatorApiProvider) {
        return new LogoutModule_Companion_ProvideSectionNavigatorFactory(navigatorApiProvider);
    }

    public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
        // A null navigator from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(LogoutModule.Companion.provideSectionNavigator(navigationApi));
    }
}
