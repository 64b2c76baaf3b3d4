/*
 * Provides a SectionNavigator by resolving a NavigationApi and passing it to
 * ParentalControlApiModule.provideSectionNavigator. create captures the module and provider, and
 * each get() performs the lookup and module call anew. The static provide method offers the same
 * conversion for a NavigationApi already in hand.
 */
package net.calmelor.feature.parental_control_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ParentalControlApiModule_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final ParentalControlApiModule module;

  /**
   * Sole dependency; its get() runs once per SectionNavigator request.
   */
  private final Provider<NavigationApi> navigationApiProvider;

  private ParentalControlApiModule_ProvideSectionNavigatorFactory(
      ParentalControlApiModule module, Provider<NavigationApi> navigationApiProvider) {
    this.module = module;
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // The navigation API is obtained first, then the module builds the navigator from it.
    return provideSectionNavigator(module, navigationApiProvider.get());
  }

  public static ParentalControlApiModule_ProvideSectionNavigatorFactory create(
      ParentalControlApiModule module, Provider<NavigationApi> navigationApiProvider) {
    return new ParentalControlApiModule_ProvideSectionNavigatorFactory(module, navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(ParentalControlApiModule instance,
      NavigationApi navigationApi) {
    // Throws NullPointerException instead of returning null when the module yields no navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideSectionNavigator(navigationApi));
  }
}
