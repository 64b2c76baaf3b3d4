/*
 * Supplies LocalVoipLogger to Dagger from an Android Context, the analytics TrackApi, an
 * EventStreamLogger and a TdCrmHelper. create keeps the four providers; get resolves them in that
 * order and passes the values to newInstance. The EventStreamLogger argument is the type built by
 * EventStreamLogger_Factory, so building this logger first makes that provider produce an event
 * stream logger with all of its own dependencies.
 */
package net.calmelor.feature.call_impl.voiplib;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.TdCrmHelper;
import net.calmelor.feature.call_impl.utils.eventStream.EventStreamLogger;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class LocalVoipLogger_Factory implements Factory<LocalVoipLogger> {
  private final Provider<Context> contextProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<EventStreamLogger> eventStreamLoggerProvider;

  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  /**
   * Only stores the providers; nothing is resolved here, so wiring the graph builds no dependency
   * and needs no particular order.
   */
  private LocalVoipLogger_Factory(Provider<Context> contextProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<EventStreamLogger> eventStreamLoggerProvider,
      Provider<TdCrmHelper> tdCrmHelperProvider) {
    this.contextProvider = contextProvider;
    this.trackApiProvider = trackApiProvider;
    this.eventStreamLoggerProvider = eventStreamLoggerProvider;
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  @Override
  public LocalVoipLogger get() {
    // Each call resolves all four dependencies again, so an unscoped binding yields a new
    // LocalVoipLogger on every get.
    return newInstance(
        contextProvider.get(),
        trackApiProvider.get(),
        eventStreamLoggerProvider.get(),
        tdCrmHelperProvider.get());
  }

  public static LocalVoipLogger_Factory create(Provider<Context> contextProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<EventStreamLogger> eventStreamLoggerProvider,
      Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new LocalVoipLogger_Factory(
        contextProvider,
        trackApiProvider,
        eventStreamLoggerProvider,
        tdCrmHelperProvider);
  }

  public static LocalVoipLogger newInstance(Context context, TrackApi trackApi,
      EventStreamLogger eventStreamLogger, TdCrmHelper tdCrmHelper) {
    return new LocalVoipLogger(context, trackApi, eventStreamLogger, tdCrmHelper);
  }
}
