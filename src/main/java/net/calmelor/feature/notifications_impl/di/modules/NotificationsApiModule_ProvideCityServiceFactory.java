/*
 * Produces a CityService by passing a NetworkApi to provideCityService on a NotificationsApiModule
 * instance. create() binds the module and a NetworkApi provider. Each get() fetches the NetworkApi
 * again and hands both to the static provideCityService. Callers that already hold the module and
 * the API can also call provideCityService directly.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.network.CityService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class NotificationsApiModule_ProvideCityServiceFactory implements Factory<CityService> {
  private final NotificationsApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private NotificationsApiModule_ProvideCityServiceFactory(NotificationsApiModule module,
      Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public CityService get() {
    return provideCityService(module, networkApiProvider.get());
  }

  public static NotificationsApiModule_ProvideCityServiceFactory create(
      NotificationsApiModule module, Provider<NetworkApi> networkApiProvider) {
    return new NotificationsApiModule_ProvideCityServiceFactory(module, networkApiProvider);
  }

  public static CityService provideCityService(NotificationsApiModule instance, NetworkApi networkApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never yields a null CityService.
    return Preconditions.checkNotNullFromProvides(instance.provideCityService(networkApi));
  }
}
