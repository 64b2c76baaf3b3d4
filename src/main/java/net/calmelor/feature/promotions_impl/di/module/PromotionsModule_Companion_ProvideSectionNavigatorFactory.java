/*
 * Supplies a SectionNavigator taken from a NavigationApi through
 * PromotionsModule.Companion.provideSectionNavigator. create captures the NavigationApi provider,
 * and get resolves it and calls the module on every request, keeping no navigator between calls.
 */
package net.calmelor.feature.promotions_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PromotionsModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private PromotionsModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // The provider is resolved here rather than in create, so the NavigationApi need not exist
    // until a navigator is first requested.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static PromotionsModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new PromotionsModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(PromotionsModule.Companion.provideSectionNavigator(navigationApi));
  }
}
