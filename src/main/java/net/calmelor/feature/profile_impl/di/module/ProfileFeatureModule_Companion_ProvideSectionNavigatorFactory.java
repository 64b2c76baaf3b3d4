/*
 * Supplies a SectionNavigator obtained from a NavigationApi. The get method fetches the
 * NavigationApi from the provider passed to create and calls provideSectionNavigator, which
 * forwards to the companion method and enforces a non-null result.
 */
package net.calmelor.feature.profile_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ProfileFeatureModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  /**
   * This field is final and set once in the private constructor, and the factory holds no other
   * state, so every get depends only on what this provider returns.
   */
  private final Provider<NavigationApi> navigationApiProvider;

  private ProfileFeatureModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static ProfileFeatureModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new ProfileFeatureModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi api) {
    return Preconditions.checkNotNullFromProvides(ProfileFeatureModule.Companion.provideSectionNavigator(api));
  }
}
