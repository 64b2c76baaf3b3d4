/*
 * Produces a NotificationsService by calling provideNotificationsService on a stored
 * NotificationsApiModule with a NetworkApi. The NetworkApi is read from apiProvider on every
 * get(), so this factory holds no service between calls. The static provideNotificationsService
 * performs the same work for callers that already hold both values.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.network.NotificationsService;
import net.calmelor.library.core_network.di.NetworkApi;

public final class NotificationsApiModule_ProvideNotificationsServiceFactory implements Factory<NotificationsService> {
  private final NotificationsApiModule module;

  private final Provider<NetworkApi> apiProvider;

  private NotificationsApiModule_ProvideNotificationsServiceFactory(NotificationsApiModule module,
      Provider<NetworkApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public NotificationsService get() {
    return provideNotificationsService(module, apiProvider.get());
  }

  public static NotificationsApiModule_ProvideNotificationsServiceFactory create(
      NotificationsApiModule module, Provider<NetworkApi> apiProvider) {
    return new NotificationsApiModule_ProvideNotificationsServiceFactory(module, apiProvider);
  }

  public static NotificationsService provideNotificationsService(NotificationsApiModule instance,
      NetworkApi api) {
    // If the module returns null, this throws a NullPointerException instead of passing the null
    // on to whoever asked for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsService(api));
  }
}
