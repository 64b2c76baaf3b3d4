/*
 * Assembles an EventStreamLogger from six dependencies: the event stream API, the user session
 * API, local event storage, a device ID string, app config and a user agent. Each comes from its
 * own provider and is passed to EventStreamModule.provideEventStreamLogger. The module instance is
 * fixed when create is called, while the other inputs are resolved afresh on each get. Argument
 * order in the constructor, create and get must match the provides method's parameter list, since
 * every argument is positional.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.EventStreamApiService;
import net.calmelor.feature.call_impl.data.EventsLocalStorage;
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.http.UserAgent;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class EventStreamModule_ProvideEventStreamLoggerFactory implements Factory<EventStreamLogger> {
  /**
   * Kept for the instance call made in provideEventStreamLogger.
   */
  private final EventStreamModule module;

  private final Provider<EventStreamApiService> eventStreamApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<EventsLocalStorage> eventsLocalStorageProvider;

  /**
   * An unqualified Provider<String>; whichever String binding is supplied here is used as the
   * device ID.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserAgent> userAgentProvider;

  private EventStreamModule_ProvideEventStreamLoggerFactory(EventStreamModule module,
      Provider<EventStreamApiService> eventStreamApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<EventsLocalStorage> eventsLocalStorageProvider, Provider<String> deviceIdProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserAgent> userAgentProvider) {
    this.module = module;
    this.eventStreamApiProvider = eventStreamApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.eventsLocalStorageProvider = eventsLocalStorageProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appConfigProvider = appConfigProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public EventStreamLogger get() {
    // Resolves all six providers in parameter order on each call, so a provider that throws stops
    // the logger from being built before the module is reached.
    return provideEventStreamLogger(module, eventStreamApiProvider.get(), userSessionFeatureApiProvider.get(), eventsLocalStorageProvider.get(), deviceIdProvider.get(), appConfigProvider.get(), userAgentProvider.get());
  }

  public static EventStreamModule_ProvideEventStreamLoggerFactory create(EventStreamModule module,
      Provider<EventStreamApiService> eventStreamApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<EventsLocalStorage> eventsLocalStorageProvider, Provider<String> deviceIdProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserAgent> userAgentProvider) {
    return new EventStreamModule_ProvideEventStreamLoggerFactory(module, eventStreamApiProvider, userSessionFeatureApiProvider, eventsLocalStorageProvider, deviceIdProvider, appConfigProvider, userAgentProvider);
  }

  public static EventStreamLogger provideEventStreamLogger(EventStreamModule instance,
      EventStreamApiService eventStreamApi, UserSessionFeatureApi userSessionFeatureApi,
      EventsLocalStorage eventsLocalStorage, String deviceId, AppConfig appConfig,
      UserAgent userAgent) {
    // checkNotNullFromProvides turns a null logger from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStreamLogger(eventStreamApi, userSessionFeatureApi, eventsLocalStorage, deviceId, appConfig, userAgent));
  }
}
