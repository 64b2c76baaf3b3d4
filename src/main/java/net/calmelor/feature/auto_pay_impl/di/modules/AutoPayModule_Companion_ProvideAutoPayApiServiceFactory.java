/*
 * Builds the AutoPayApiService binding: get pulls a NetworkClientApi from its provider and passes
 * it to AutoPayModule.Companion.provideAutoPayApiService, whose result must be non-null.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.auto_pay_impl.data.api.AutoPayApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class AutoPayModule_Companion_ProvideAutoPayApiServiceFactory implements Factory<AutoPayApiService> {
  private final Provider<NetworkClientApi> httpClientProvider;

  /**
   * Private, so the only way to obtain an instance is the static create method.
   */
  private AutoPayModule_Companion_ProvideAutoPayApiServiceFactory(
      Provider<NetworkClientApi> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AutoPayApiService get() {
    return provideAutoPayApiService(httpClientProvider.get());
  }

  public static AutoPayModule_Companion_ProvideAutoPayApiServiceFactory create(
      Provider<NetworkClientApi> httpClientProvider) {
    return new AutoPayModule_Companion_ProvideAutoPayApiServiceFactory(httpClientProvider);
  }

  public static AutoPayApiService provideAutoPayApiService(NetworkClientApi httpClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null service never reaches consumers.
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideAutoPayApiService(httpClient));
  }
}
