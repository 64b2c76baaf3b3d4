/*
 * Builds NotificationsCountLoader objects for Dagger from four providers: the notifications API
 * with API results, the city service, the notifications count storage and the notifications count
 * factory. create stores the providers, and get resolves one value from each and hands them to
 * newInstance, which calls the loader constructor with the same four arguments in the same order.
 */
package net.calmelor.feature.notifications_impl.domain.scenario.loader;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.network.CityService;
import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;
import net.calmelor.feature.notifications_impl.domain.scenario.NotificationsCountFactory;
import net.calmelor.feature.notifications_impl.domain.storage.NotificationsCountStorage;

public final class NotificationsCountLoader_Factory implements Factory<NotificationsCountLoader> {
  private final Provider<NotificationsServiceWithApiResult> apiProvider;

  private final Provider<CityService> cityApiProvider;

  private final Provider<NotificationsCountStorage> storageProvider;

  private final Provider<NotificationsCountFactory> factoryProvider;

  private NotificationsCountLoader_Factory(Provider<NotificationsServiceWithApiResult> apiProvider,
      Provider<CityService> cityApiProvider, Provider<NotificationsCountStorage> storageProvider,
      Provider<NotificationsCountFactory> factoryProvider) {
    this.apiProvider = apiProvider;
    this.cityApiProvider = cityApiProvider;
    this.storageProvider = storageProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationsCountLoader get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order api,
    // city, storage, factory before the loader is built, and a new loader is returned on each
    // call.
    return newInstance(apiProvider.get(), cityApiProvider.get(), storageProvider.get(), factoryProvider.get());
  }

  public static NotificationsCountLoader_Factory create(
      Provider<NotificationsServiceWithApiResult> apiProvider, Provider<CityService> cityApiProvider,
      Provider<NotificationsCountStorage> storageProvider,
      Provider<NotificationsCountFactory> factoryProvider) {
    return new NotificationsCountLoader_Factory(apiProvider, cityApiProvider, storageProvider, factoryProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a loader without any providers;
   * argument order must match the constructor's parameters.
   */
  public static NotificationsCountLoader newInstance(NotificationsServiceWithApiResult api,
      CityService cityApi, NotificationsCountStorage storage, NotificationsCountFactory factory) {
    return new NotificationsCountLoader(api, cityApi, storage, factory);
  }
}
