/*
 * Turns a NavigationApi into a SectionNavigator through
 * PromosModule.Companion.provideSectionNavigator. Each get call resolves the NavigationApi
 * provider and runs the module method again. This class adds no caching of its own.
 */
package net.calmelor.feature.promos_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PromosModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private PromosModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static PromosModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new PromosModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Can be called without a factory instance and applies the same null check, throwing
   * NullPointerException when the module method yields null.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(PromosModule.Companion.provideSectionNavigator(navigationApi));
  }
}
