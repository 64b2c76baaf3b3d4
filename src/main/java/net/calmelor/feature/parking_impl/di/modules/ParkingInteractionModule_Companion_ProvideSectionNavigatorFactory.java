/*
 * Yields a SectionNavigator obtained from NavigationApi through
 * ParkingInteractionModule.Companion. Only one dependency is kept, the NavigationApi provider.
 * There is no module field because the Companion object is referenced directly. Each get resolves
 * NavigationApi and calls the static helper, which rejects null.
 */
package net.calmelor.feature.parking_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParkingInteractionModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private ParkingInteractionModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // No caching here: every call resolves NavigationApi again and reruns the Companion method.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static ParkingInteractionModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new ParkingInteractionModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // A null navigator from the Companion method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ParkingInteractionModule.Companion.provideSectionNavigator(navigationApi));
  }
}
