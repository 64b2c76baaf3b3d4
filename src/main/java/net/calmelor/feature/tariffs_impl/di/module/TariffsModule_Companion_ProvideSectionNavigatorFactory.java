/*
 * Supplies a SectionNavigator by resolving a NavigationApi from its provider and passing it to
 * TariffsModule.Companion.provideSectionNavigator. The constructor is private, so create is the
 * only way to build the factory. The static provideSectionNavigator serves callers that already
 * hold a NavigationApi.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class TariffsModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private TariffsModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Nothing is cached here. Each call asks the provider again and runs the module method again.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static TariffsModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new TariffsModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // A null from the module method throws NullPointerException here, so it never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideSectionNavigator(navigationApi));
  }
}
