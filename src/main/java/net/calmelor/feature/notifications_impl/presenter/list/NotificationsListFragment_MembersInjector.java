/*
 * Sets the three dependency fields of a NotificationsListFragment. create stores one provider per
 * dependency, and injectMembers pulls a value from each provider on every call and writes it
 * through the matching static inject method. The static methods can also be called directly, for
 * example in tests, to set a single field without any provider.
 */
package net.calmelor.feature.notifications_impl.presenter.list;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.di.NavigationApi;

public final class NotificationsListFragment_MembersInjector implements MembersInjector<NotificationsListFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<NavigationApi> navigationApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private NotificationsListFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<NavigationApi> navigationApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.factoryProvider = factoryProvider;
    this.navigationApiProvider = navigationApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(NotificationsListFragment instance) {
    // Values are fetched when injection runs, not when this injector is built, so each
    // injectMembers call reads the providers afresh. The three assignments run in order, and none
    // depends on another.
    injectFactory(instance, factoryProvider.get());
    injectNavigationApi(instance, navigationApiProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }

  public static MembersInjector<NotificationsListFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<NavigationApi> navigationApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new NotificationsListFragment_MembersInjector(factoryProvider, navigationApiProvider, resourceProvider);
  }

  public static void injectFactory(NotificationsListFragment instance, ViewModelFactory factory) {
    // This writes the field directly, so the fragment's fields must be visible from this package;
    // making them private would stop this class from compiling.
    instance.factory = factory;
  }

  public static void injectNavigationApi(NotificationsListFragment instance,
      NavigationApi navigationApi) {
    instance.navigationApi = navigationApi;
  }

  public static void injectResourceProvider(NotificationsListFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
