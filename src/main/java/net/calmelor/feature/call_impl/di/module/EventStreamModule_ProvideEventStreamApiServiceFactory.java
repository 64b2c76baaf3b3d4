/*
 * Creates the EventStreamApiService by passing an HttpClientFactory, resolved at each get, to
 * provideEventStreamApiService on an EventStreamModule instance. Unlike the companion-based
 * factories, this one needs the module object itself, which create receives directly rather than
 * through a provider.
 */
package net.calmelor.feature.call_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.EventStreamApiService;

public final class EventStreamModule_ProvideEventStreamApiServiceFactory implements Factory<EventStreamApiService> {
  /**
   * Held as a plain reference, not a provider, because the provides method is an instance method
   * on it.
   */
  private final EventStreamModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private EventStreamModule_ProvideEventStreamApiServiceFactory(EventStreamModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public EventStreamApiService get() {
    return provideEventStreamApiService(module, httpClientFactoryProvider.get());
  }

  public static EventStreamModule_ProvideEventStreamApiServiceFactory create(
      EventStreamModule module, Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new EventStreamModule_ProvideEventStreamApiServiceFactory(module, httpClientFactoryProvider);
  }

  public static EventStreamApiService provideEventStreamApiService(EventStreamModule instance,
      HttpClientFactory httpClientFactory) {
    // Throws NullPointerException if the module returns null rather than a service.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStreamApiService(httpClientFactory));
  }
}
