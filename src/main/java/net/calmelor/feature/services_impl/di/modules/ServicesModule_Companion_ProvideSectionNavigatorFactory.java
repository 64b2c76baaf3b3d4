/*
 * Exposes, in Dagger Factory form, the SectionNavigator that
 * ServicesModule.Companion.provideSectionNavigator obtains from a NavigationApi.
 */
package net.calmelor.feature.services_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ServicesModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private ServicesModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    // The provider is stored but not resolved here, so the NavigationApi is looked up only when
    // get() runs.
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each call repeats both the provider lookup and the module call.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static ServicesModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new ServicesModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException rather than passing it on.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(ServicesModule.Companion.provideSectionNavigator(navigationApi));
  }
}
