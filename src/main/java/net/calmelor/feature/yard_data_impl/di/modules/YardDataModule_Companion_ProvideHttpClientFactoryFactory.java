/*
 * Supplies an HttpClientFactory to Dagger. get() pulls a NetworkApi from its provider and hands it
 * to YardDataModule.Companion.provideHttpClientFactory. Nothing is cached, so each get() call
 * repeats the provider read and the module call.
 */
package net.calmelor.feature.yard_data_impl.di.modules;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class YardDataModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private YardDataModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  /**
   * This is the only route to an instance, because the constructor is private.
   */
  public static YardDataModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new YardDataModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  /**
   * checkNotNullFromProvides makes a null HttpClientFactory from the module throw a
   * NullPointerException, so callers never see null.
   */
  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(YardDataModule.Companion.provideHttpClientFactory(networkApi));
  }
}
