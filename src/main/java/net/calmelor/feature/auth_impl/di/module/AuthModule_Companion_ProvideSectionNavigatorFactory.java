/*
 * Supplies SectionNavigator by passing the NavigationApi from its provider to
 * AuthModule.Companion.provideSectionNavigator. No instance is kept between calls, so every get()
 * queries the provider and calls the companion method again.
 */
package net.calmelor.feature.auth_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AuthModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private AuthModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // The NavigationApi is resolved at call time, so a provider set up after this factory is
    // created still works as long as it is ready before get().
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static AuthModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new AuthModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Static path for callers that already hold a NavigationApi. If the companion method yields
   * null, checkNotNullFromProvides throws NullPointerException.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSectionNavigator(navigationApi));
  }
}
