/*
 * Fills the injectable fields of a BaseNotificationsFragment that already exists. create binds
 * three providers. injectMembers resolves the view model factory and the navigation API and writes
 * them into the fragment, but stores the analytics provider unresolved. Each static inject method
 * writes exactly one field and can be called alone with values obtained elsewhere.
 */
package net.calmelor.feature.notifications_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.di.NavigationApi;

public final class BaseNotificationsFragment_MembersInjector implements MembersInjector<BaseNotificationsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<NavigationApi> navigationApiProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private BaseNotificationsFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<NavigationApi> navigationApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationApiProvider = navigationApiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseNotificationsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<NavigationApi> navigationApiProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new BaseNotificationsFragment_MembersInjector(
        factoryProvider, navigationApiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BaseNotificationsFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectNavigationApi(instance, navigationApiProvider.get());
    // The provider itself is passed, not its value, so the analytics API is not fetched during
    // injection; the fragment's field holds the provider.
    injectAnalytics(instance, analyticsProvider);
  }

  public static void injectFactory(BaseNotificationsFragment instance, ViewModelFactory factory) {
    // This class writes the field directly, so the fragment's fields must not be private.
    instance.factory = factory;
  }

  public static void injectNavigationApi(BaseNotificationsFragment instance,
      NavigationApi navigationApi) {
    instance.navigationApi = navigationApi;
  }

  public static void injectAnalytics(BaseNotificationsFragment instance,
      javax.inject.Provider<AnalyticsApi> analytics) {
    instance.analytics = analytics;
  }
}
