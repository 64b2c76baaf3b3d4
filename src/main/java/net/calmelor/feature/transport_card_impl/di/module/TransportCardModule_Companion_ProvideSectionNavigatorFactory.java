/*
 * Gives out a SectionNavigator built from NavigationApi. create stores the NavigationApi Provider,
 * and get resolves it and calls TransportCardModule.Companion.provideSectionNavigator through the
 * static method below.
 */
package net.calmelor.feature.transport_card_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class TransportCardModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private TransportCardModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each get asks the Provider for a NavigationApi again. This class holds no navigator between
    // calls.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static TransportCardModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new TransportCardModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // checkNotNullFromProvides turns a null navigator into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TransportCardModule.Companion.provideSectionNavigator(navigationApi));
  }
}
