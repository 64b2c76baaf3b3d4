/*
 * Supplies a SectionNavigator built from NavigationApi. The NavigationApi is resolved only when
 * get() is called and is then passed to BalanceModule.Companion.provideSectionNavigator.
 */
package net.calmelor.feature.balance_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class BalanceModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
    private final Provider<NavigationApi> navigationApiProvider;

    private BalanceModule_Companion_ProvideSectionNavigatorFactory(Provider<NavigationApi> navigationApiProvider) {
        this.navigationApiProvider = navigationApiProvider;
    }

    @Override
    public SectionNavigator get() {
        // Each call resolves the NavigationApi again and asks the module for a navigator; the
        // factory keeps no previous result.
        return provideSectionNavigator(navigationApiProvider.get());
    }

    public static BalanceModule_Companion_ProvideSectionNavigatorFactory create(Provider<NavigationApi> navigationApiProvider) {
        return new BalanceModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
    }

    public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
        // checkNotNullFromProvides turns a null navigator from the module method into a
        // NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(BalanceModule.Companion.provideSectionNavigator(navigationApi));
    }
}
