/*
 * Supplies a SynchronizationApiService built from a NetworkClientApi, which is the type that the
 * component dependencies expose through getHttpClientFactory. Each get() resolves the
 * NetworkClientApi provider and passes it to
 * SynchronizationModule.Companion.synchronizationApiService$impl. The static method lets code that
 * already holds a NetworkClientApi get the service directly.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_impl.api.SynchronizationApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_SynchronizationApiService$implFactory implements Factory<SynchronizationApiService> {
  private final Provider<NetworkClientApi> httpClientFactoryProvider;

  private SynchronizationModule_Companion_SynchronizationApiService$implFactory(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public SynchronizationApiService get() {
    // A service is obtained from the module again on every call; this factory keeps none.
    return synchronizationApiService$impl(httpClientFactoryProvider.get());
  }

  public static SynchronizationModule_Companion_SynchronizationApiService$implFactory create(
      Provider<NetworkClientApi> httpClientFactoryProvider) {
    return new SynchronizationModule_Companion_SynchronizationApiService$implFactory(httpClientFactoryProvider);
  }

  public static SynchronizationApiService synchronizationApiService$impl(
      NetworkClientApi httpClientFactory) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // service.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.synchronizationApiService$impl(httpClientFactory));
  }
}
