/*
 * Supplies an HttpClientFactory by passing a NetworkApi to
 * StatusModule.Companion.provideHttpClientFactory. get reads the NetworkApi from the stored
 * provider on every call and caches nothing.
 */
package net.calmelor.library.status_impl.di;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private StatusModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static StatusModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new StatusModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null, so callers such as the
  // component's SwitchingProvider never receive a null factory.
  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.provideHttpClientFactory(networkApi));
  }
}
