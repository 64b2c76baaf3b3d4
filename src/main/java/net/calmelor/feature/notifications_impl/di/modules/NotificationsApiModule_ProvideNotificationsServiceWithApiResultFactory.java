/*
 * Produces a NotificationsServiceWithApiResult from a NotificationsApiModule and a NetworkApi. It
 * follows the same pattern as the CityService and NotificationsService factories in this package,
 * and consumes the same NetworkApi type, but it calls a different module method. create() stores
 * both inputs, and each get() reads a fresh NetworkApi before delegating to the static method.
 */
package net.calmelor.feature.notifications_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;
import net.calmelor.library.core_network.di.NetworkApi;

public final class NotificationsApiModule_ProvideNotificationsServiceWithApiResultFactory implements Factory<NotificationsServiceWithApiResult> {
  private final NotificationsApiModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private NotificationsApiModule_ProvideNotificationsServiceWithApiResultFactory(
      NotificationsApiModule module, Provider<NetworkApi> networkApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public NotificationsServiceWithApiResult get() {
    return provideNotificationsServiceWithApiResult(module, networkApiProvider.get());
  }

  public static NotificationsApiModule_ProvideNotificationsServiceWithApiResultFactory create(
      NotificationsApiModule module, Provider<NetworkApi> networkApiProvider) {
    return new NotificationsApiModule_ProvideNotificationsServiceWithApiResultFactory(module, networkApiProvider);
  }

  public static NotificationsServiceWithApiResult provideNotificationsServiceWithApiResult(
      NotificationsApiModule instance, NetworkApi networkApi) {
    // A null returned by the module becomes a NullPointerException here, so a missing binding
    // surfaces at this point rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsServiceWithApiResult(networkApi));
  }
}
