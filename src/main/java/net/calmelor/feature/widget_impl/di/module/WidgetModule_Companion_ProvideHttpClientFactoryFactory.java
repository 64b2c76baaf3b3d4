/*
 * Supplies an HttpClientFactory by asking a NetworkApi for it through WidgetModule.Companion.
 * get() resolves the NetworkApi from its provider on every call, then passes it to the static
 * provideHttpClientFactory, which can also be called directly when a NetworkApi is already at
 * hand.
 */
package net.calmelor.feature.widget_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_network.di.NetworkApi;

public final class WidgetModule_Companion_ProvideHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final Provider<NetworkApi> networkApiProvider;

  private WidgetModule_Companion_ProvideHttpClientFactoryFactory(
      Provider<NetworkApi> networkApiProvider) {
    this.networkApiProvider = networkApiProvider;
  }

  @Override
  public HttpClientFactory get() {
    return provideHttpClientFactory(networkApiProvider.get());
  }

  public static WidgetModule_Companion_ProvideHttpClientFactoryFactory create(
      Provider<NetworkApi> networkApiProvider) {
    return new WidgetModule_Companion_ProvideHttpClientFactoryFactory(networkApiProvider);
  }

  /**
   * A null result from the module method is not passed on: checkNotNullFromProvides throws a
   * NullPointerException instead.
   */
  public static HttpClientFactory provideHttpClientFactory(NetworkApi networkApi) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideHttpClientFactory(networkApi));
  }
}
