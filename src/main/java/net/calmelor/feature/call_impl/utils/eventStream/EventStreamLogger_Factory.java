/*
 * Builds EventStreamLogger instances for Dagger from six providers: an event stream API service,
 * local event storage, the user session feature API, a device id string, the app config and a user
 * agent. create stores the providers once. Each get call pulls a value from every provider in
 * constructor order and hands them to newInstance, which calls the constructor directly. The
 * factory keeps no logger of its own, so whether get returns a shared logger depends on how the
 * graph scopes or caches this factory.
 */
package net.calmelor.feature.call_impl.utils.eventStream;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.EventStreamApiService;
import net.calmelor.feature.call_impl.data.EventsLocalStorage;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class EventStreamLogger_Factory implements Factory<EventStreamLogger> {
  private final Provider<EventStreamApiService> eventStreamApiProvider;

  private final Provider<EventsLocalStorage> eventsLocalStorageProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Typed only as String, so the binding that feeds this provider decides which string the logger
   * receives as its device id.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserAgent> userAgentProvider;

  /**
   * Private so callers go through create; the providers are stored, not called, so no dependency
   * is built until get runs.
   */
  private EventStreamLogger_Factory(Provider<EventStreamApiService> eventStreamApiProvider,
      Provider<EventsLocalStorage> eventsLocalStorageProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<String> deviceIdProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserAgent> userAgentProvider) {
    this.eventStreamApiProvider = eventStreamApiProvider;
    this.eventsLocalStorageProvider = eventsLocalStorageProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appConfigProvider = appConfigProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public EventStreamLogger get() {
    // Provider.get is called in argument order, so dependencies are resolved left to right; a
    // failure in any one stops construction before the logger exists.
    return newInstance(
        eventStreamApiProvider.get(),
        eventsLocalStorageProvider.get(),
        userSessionFeatureApiProvider.get(),
        deviceIdProvider.get(),
        appConfigProvider.get(),
        userAgentProvider.get());
  }

  public static EventStreamLogger_Factory create(
      Provider<EventStreamApiService> eventStreamApiProvider,
      Provider<EventsLocalStorage> eventsLocalStorageProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<String> deviceIdProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserAgent> userAgentProvider) {
    return new EventStreamLogger_Factory(
        eventStreamApiProvider,
        eventsLocalStorageProvider,
        userSessionFeatureApiProvider,
        deviceIdProvider,
        appConfigProvider,
        userAgentProvider);
  }

  /**
   * Builds a logger from ready values without touching any provider, for callers that already hold
   * every dependency.
   */
  public static EventStreamLogger newInstance(EventStreamApiService eventStreamApi,
      EventsLocalStorage eventsLocalStorage, UserSessionFeatureApi userSessionFeatureApi,
      String deviceId, AppConfig appConfig, UserAgent userAgent) {
    return new EventStreamLogger(eventStreamApi, eventsLocalStorage, userSessionFeatureApi,
        deviceId, appConfig, userAgent);
  }
}
