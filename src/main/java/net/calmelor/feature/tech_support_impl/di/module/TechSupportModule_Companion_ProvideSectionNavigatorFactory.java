/*
 * Supplies a SectionNavigator by passing a NavigationApi to
 * TechSupportModule.Companion.provideSectionNavigator. Only the NavigationApi provider is held.
 * Each get() resolves it and calls the companion anew, without caching the navigator.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class TechSupportModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> apiProvider;

  private TechSupportModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(apiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> apiProvider) {
    return new TechSupportModule_Companion_ProvideSectionNavigatorFactory(apiProvider);
  }

  /**
   * Static path for callers holding a NavigationApi; a null navigator from the companion causes an
   * exception.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi api) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideSectionNavigator(api));
  }
}
