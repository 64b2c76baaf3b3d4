/*
 * Supplies a SectionNavigator by asking the stored provider for a NavigationApi and passing it to
 * the companion module's provideNavigationApi, with a null check on the result.
 */
package net.calmelor.component.personalization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PersonalizationFeatureModule_Companion_ProvideNavigationApiFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private PersonalizationFeatureModule_Companion_ProvideNavigationApiFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Each call repeats the whole lookup, because this class keeps no instance, so single-instance
    // behaviour depends on how the provider is wrapped.
    return provideNavigationApi(navigationApiProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory from a NavigationApi
   * provider.
   */
  public static PersonalizationFeatureModule_Companion_ProvideNavigationApiFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new PersonalizationFeatureModule_Companion_ProvideNavigationApiFactory(navigationApiProvider);
  }

  public static SectionNavigator provideNavigationApi(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(PersonalizationFeatureModule.Companion.provideNavigationApi(navigationApi));
  }
}
