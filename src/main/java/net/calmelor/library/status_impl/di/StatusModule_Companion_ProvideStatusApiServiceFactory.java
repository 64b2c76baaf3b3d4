/*
 * Supplies the StatusService by passing an HttpClientFactory to
 * StatusModule.Companion.provideStatusApiService. Each get reads the factory from the provider and
 * builds a new service result.
 */
package net.calmelor.library.status_impl.di;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.status_impl.data.cloud.StatusService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StatusModule_Companion_ProvideStatusApiServiceFactory implements Factory<StatusService> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private StatusModule_Companion_ProvideStatusApiServiceFactory(
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public StatusService get() {
    return provideStatusApiService(httpClientFactoryProvider.get());
  }

  public static StatusModule_Companion_ProvideStatusApiServiceFactory create(
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new StatusModule_Companion_ProvideStatusApiServiceFactory(httpClientFactoryProvider);
  }

  // The component calls this directly with its cached HttpClientFactory. It throws if the module
  // method returns null.
  public static StatusService provideStatusApiService(HttpClientFactory httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(StatusModule.Companion.provideStatusApiService(httpClientFactory));
  }
}
