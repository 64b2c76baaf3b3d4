/*
 * Builds a TdCrmApiManager from four collaborators: the CRM API service, the tracking API, the
 * user session API and the VOIP device info. Each call to get() pulls a value from all four
 * providers and passes them to the static provideTdCrmApiManager. That method forwards to
 * VoipModule.Companion and rejects a null result. The static method can also be called directly
 * when the caller already holds the four objects.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.TdCrmApiService;
import net.calmelor.feature.call_impl.crm.TdCrmApiManager;
import net.calmelor.feature.call_impl.crm.VoipDeviceInfo;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class VoipModule_Companion_ProvideTdCrmApiManagerFactory implements Factory<TdCrmApiManager> {
  private final Provider<TdCrmApiService> tdCrmApiServiceProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<VoipDeviceInfo> voipDeviceInfoProvider;

  /**
   * The constructor is private, so create is the only way to build this factory; the four
   * providers are stored as given and read only inside get().
   */
  private VoipModule_Companion_ProvideTdCrmApiManagerFactory(
      Provider<TdCrmApiService> tdCrmApiServiceProvider, Provider<TrackApi> trackApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<VoipDeviceInfo> voipDeviceInfoProvider) {
    this.tdCrmApiServiceProvider = tdCrmApiServiceProvider;
    this.trackApiProvider = trackApiProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.voipDeviceInfoProvider = voipDeviceInfoProvider;
  }

  @Override
  public TdCrmApiManager get() {
    // Java evaluates these arguments left to right, so the service provider is queried first and
    // the device info provider last. A provider that throws stops the chain before the module
    // method runs.
    return provideTdCrmApiManager(tdCrmApiServiceProvider.get(), trackApiProvider.get(), userSessionFeatureApiProvider.get(), voipDeviceInfoProvider.get());
  }

  public static VoipModule_Companion_ProvideTdCrmApiManagerFactory create(
      Provider<TdCrmApiService> tdCrmApiServiceProvider, Provider<TrackApi> trackApiProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<VoipDeviceInfo> voipDeviceInfoProvider) {
    return new VoipModule_Companion_ProvideTdCrmApiManagerFactory(tdCrmApiServiceProvider, trackApiProvider, userSessionFeatureApiProvider, voipDeviceInfoProvider);
  }

  public static TdCrmApiManager provideTdCrmApiManager(TdCrmApiService tdCrmApiService,
      TrackApi trackApi, UserSessionFeatureApi userSessionFeatureApi,
      VoipDeviceInfo voipDeviceInfo) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideTdCrmApiManager(tdCrmApiService, trackApi, userSessionFeatureApi, voipDeviceInfo));
  }
}
