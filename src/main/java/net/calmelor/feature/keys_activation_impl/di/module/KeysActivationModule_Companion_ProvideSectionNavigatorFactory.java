/*
 * Supplies the SectionNavigator by resolving the NavigationApi from its provider and passing it to
 * KeysActivationModule.Companion.provideSectionNavigator.
 */
package net.calmelor.feature.keys_activation_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class KeysActivationModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private KeysActivationModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // Resolves the NavigationApi on each call, so repeated get() calls do not reuse a navigator
    // held by this factory.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static KeysActivationModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new KeysActivationModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Callers can use this without a factory. A null returned by the module method fails here with a
   * NullPointerException.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(KeysActivationModule.Companion.provideSectionNavigator(navigationApi));
  }
}
