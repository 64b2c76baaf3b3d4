/*
 * Supplies a SectionNavigator, the type that the banner and bottom-sheet view model factories
 * take, by resolving a NavigationApi and passing it to
 * AdvertisingModule.Companion.provideSectionNavigator.
 */
package net.calmelor.component.advertising_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AdvertisingModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private AdvertisingModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Resolves NavigationApi on each call and invokes the module method each time; no result is
    // cached here.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static AdvertisingModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new AdvertisingModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // Throws through checkNotNullFromProvides if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AdvertisingModule.Companion.provideSectionNavigator(navigationApi));
  }
}
