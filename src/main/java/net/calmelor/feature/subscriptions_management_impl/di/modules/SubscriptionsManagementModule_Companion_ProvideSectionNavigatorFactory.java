/*
 * Supplies a SectionNavigator obtained from the NavigationApi through
 * SubscriptionsManagementModule.Companion.provideSectionNavigator. The NavigationApi arrives
 * through a provider, and each get() goes through the module again.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SubscriptionsManagementModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private SubscriptionsManagementModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  @Override
  public SectionNavigator get() {
    // The provider is consulted on every call, and the factory keeps no navigator of its own.
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static SubscriptionsManagementModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    // Only wraps the provider, so the NavigationApi is not touched until get().
    return new SubscriptionsManagementModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    // A null navigator from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.provideSectionNavigator(navigationApi));
  }
}
