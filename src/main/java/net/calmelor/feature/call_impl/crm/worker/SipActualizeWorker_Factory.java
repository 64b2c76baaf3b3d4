/*
 * Builds SipActualizeWorker objects that need two per-call arguments, a Context and
 * WorkerParameters, as well as three injected services. Dagger passes the three providers once
 * through create. Each get call then pulls a value from every provider and passes all five
 * arguments to newInstance. The class does not implement Dagger's Factory because its get takes
 * runtime arguments. SipActualizeWorker_Factory_Impl wraps it so callers supply only those two
 * arguments through make.
 */
package net.calmelor.feature.call_impl.crm.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipActualizeWorker_Factory {
  private final Provider<TdSipActualizer> tdSipActualizerProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private SipActualizeWorker_Factory(Provider<TdSipActualizer> tdSipActualizerProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.tdSipActualizerProvider = tdSipActualizerProvider;
    this.trackApiProvider = trackApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  // Each call asks all three providers again, so whether the services are shared or new depends on
  // how Dagger binds them, not on this class.
  public SipActualizeWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, tdSipActualizerProvider.get(), trackApiProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static SipActualizeWorker_Factory create(Provider<TdSipActualizer> tdSipActualizerProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new SipActualizeWorker_Factory(tdSipActualizerProvider, trackApiProvider, userSessionFeatureApiProvider);
  }

  public static SipActualizeWorker newInstance(Context context, WorkerParameters workerParams,
      TdSipActualizer tdSipActualizer, TrackApi trackApi,
      UserSessionFeatureApi userSessionFeatureApi) {
    return new SipActualizeWorker(context, workerParams, tdSipActualizer, trackApi, userSessionFeatureApi);
  }
}
