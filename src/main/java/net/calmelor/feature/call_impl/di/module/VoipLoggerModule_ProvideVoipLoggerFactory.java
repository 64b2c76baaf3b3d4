/*
 * Creates the LocalVoipLogger by passing a Context, a TrackApi, an EventStreamLogger and a
 * TdCrmHelper to the provideVoipLogger instance method of VoipLoggerModule. The module object is
 * given to create directly. The other four inputs are resolved from providers on every get, so
 * building this logger also requires an event stream logger to be resolvable.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.TdCrmHelper;
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger;
import net.calmelor.feature.call_impl.voiplib.LocalVoipLogger;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class VoipLoggerModule_ProvideVoipLoggerFactory implements Factory<LocalVoipLogger> {
  private final VoipLoggerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * Resolved after the context and analytics API and before the CRM helper; a failure here stops
   * the logger from being built.
   */
  private final Provider<EventStreamLogger> eventStreamLoggerProvider;

  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  private VoipLoggerModule_ProvideVoipLoggerFactory(VoipLoggerModule module,
      Provider<Context> contextProvider, Provider<TrackApi> trackApiProvider,
      Provider<EventStreamLogger> eventStreamLoggerProvider,
      Provider<TdCrmHelper> tdCrmHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackApiProvider = trackApiProvider;
    this.eventStreamLoggerProvider = eventStreamLoggerProvider;
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  @Override
  public LocalVoipLogger get() {
    // Providers are queried in parameter order: context, analytics API, event stream logger, then
    // CRM helper.
    return provideVoipLogger(module, contextProvider.get(), trackApiProvider.get(), eventStreamLoggerProvider.get(), tdCrmHelperProvider.get());
  }

  public static VoipLoggerModule_ProvideVoipLoggerFactory create(VoipLoggerModule module,
      Provider<Context> contextProvider, Provider<TrackApi> trackApiProvider,
      Provider<EventStreamLogger> eventStreamLoggerProvider,
      Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new VoipLoggerModule_ProvideVoipLoggerFactory(module, contextProvider, trackApiProvider, eventStreamLoggerProvider, tdCrmHelperProvider);
  }

  public static LocalVoipLogger provideVoipLogger(VoipLoggerModule instance, Context context,
      TrackApi trackApi, EventStreamLogger eventStreamLogger, TdCrmHelper tdCrmHelper) {
    // A null logger from the module becomes a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVoipLogger(context, trackApi, eventStreamLogger, tdCrmHelper));
  }
}
