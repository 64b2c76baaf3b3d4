/*
 * Turns the NavigationApi from its provider into a SectionNavigator through
 * SubscriptionsSellingModule.Companion.provideSectionNavigator; create() is the only way to build
 * this factory.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SubscriptionsSellingModule_Companion_ProvideSectionNavigatorFactory implements Factory<SectionNavigator> {
  private final Provider<NavigationApi> navigationApiProvider;

  private SubscriptionsSellingModule_Companion_ProvideSectionNavigatorFactory(
      Provider<NavigationApi> navigationApiProvider) {
    this.navigationApiProvider = navigationApiProvider;
  }

  /**
   * Each request resolves NavigationApi again and calls the module; no navigator is held here.
   */
  @Override
  public SectionNavigator get() {
    return provideSectionNavigator(navigationApiProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvideSectionNavigatorFactory create(
      Provider<NavigationApi> navigationApiProvider) {
    return new SubscriptionsSellingModule_Companion_ProvideSectionNavigatorFactory(navigationApiProvider);
  }

  /**
   * Static entry point for callers that already have a NavigationApi; a null navigator fails with
   * a NullPointerException.
   */
  public static SectionNavigator provideSectionNavigator(NavigationApi navigationApi) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.provideSectionNavigator(navigationApi));
  }
}
