/*
 * Produces a SectionNavigator. It gets the NavigationApi from its provider and passes it to the
 * module's companion method, and a null result throws.
 */
package net.calmelor.feature.smart_sockets_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SmartSocketModule_Companion_ProvideNavigationApiFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private SmartSocketModule_Companion_ProvideNavigationApiFactory(Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // The NavigationApi is fetched only when a navigator is asked for, not when the factory is
    // created.
    return provideNavigationApi(navigationApiProvider.get());
  }

  public static SmartSocketModule_Companion_ProvideNavigationApiFactory create(Provider<NavigationApi> navigationApiProvider) {
    return new SmartSocketModule_Companion_ProvideNavigationApiFactory(navigationApiProvider);
  }

  /**
   * Static entry point for callers that already hold a NavigationApi; the value returned is a
   * SectionNavigator, and a null from the module throws.
   */
  public static SectionNavigator provideNavigationApi(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(SmartSocketModule.Companion.provideNavigationApi(navigationApi));
  }
}
