/*
 * Supplies an HttpClientFactory by passing a NetworkApi to
 * TechSupportModule.Companion.provideHttpClientFactory. The factory keeps only the NetworkApi
 * provider, and each get() reads it and calls the companion again, so separate calls may yield
 * separate HttpClientFactory objects.
 */
package net.calmelor.feature.tech_support_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class TechSupportModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private TechSupportModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static TechSupportModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new TechSupportModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  /**
   * Wraps the companion call so that a null HttpClientFactory fails immediately through
   * checkNotNullFromProvides.
   */
  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(TechSupportModule.Companion.provideHttpClientFactory(networkApi));
  }
}
