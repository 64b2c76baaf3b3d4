/*
 * Obtains the SectionNavigator for the cinema feature from the navigation module: get() resolves
 * the NavigationApi provider and passes the result to
 * CinemaModule.Companion.provideSectionNavigator, while the static create and
 * provideSectionNavigator methods give a component either a reusable factory or a direct call
 * path.
 */
package net.calmelor.feature.cinema_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class CinemaModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private CinemaModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static CinemaModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new CinemaModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi api) {
    // A null navigator from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(CinemaModule.Companion.provideSectionNavigator(api));
  }
}
