/*
 * Supplies TdCrmApiManager objects for Dagger from four providers: TdCrmApiService, TrackApi,
 * VoipDeviceInfo and UserSessionFeatureApi. Each get() calls the providers in that order, and
 * newInstance hands the results by position to the constructor, giving a new manager per call. A
 * TdCrmApiManager is in turn one of the four inputs TdCrmHelper_Factory draws on.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.api.TdCrmApiService;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TdCrmApiManager_Factory implements Factory<TdCrmApiManager> {
  private final Provider<TdCrmApiService> tdCrmApiServiceProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * Read only inside get(). The VoipDeviceInfo it yields becomes the third constructor argument.
   */
  private final Provider<VoipDeviceInfo> voipDeviceInfoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private TdCrmApiManager_Factory(Provider<TdCrmApiService> tdCrmApiServiceProvider, Provider<TrackApi> trackApiProvider, Provider<VoipDeviceInfo> voipDeviceInfoProvider, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {  
    this.tdCrmApiServiceProvider = tdCrmApiServiceProvider;
    this.trackApiProvider = trackApiProvider;
    this.voipDeviceInfoProvider = voipDeviceInfoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public TdCrmApiManager get() {  
    return newInstance(tdCrmApiServiceProvider.get(), trackApiProvider.get(), voipDeviceInfoProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static TdCrmApiManager_Factory create(Provider<TdCrmApiService> tdCrmApiServiceProvider, Provider<TrackApi> trackApiProvider, Provider<VoipDeviceInfo> voipDeviceInfoProvider, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new TdCrmApiManager_Factory(tdCrmApiServiceProvider, trackApiProvider, voipDeviceInfoProvider, userSessionFeatureApiProvider);
  }

  /**
   * The argument order must match the TdCrmApiManager constructor, because get() passes its values
   * by position.
   */
  public static TdCrmApiManager newInstance(TdCrmApiService tdCrmApiService, TrackApi trackApi, VoipDeviceInfo voipDeviceInfo, UserSessionFeatureApi userSessionFeatureApi) {
    return new TdCrmApiManager(tdCrmApiService, trackApi, voipDeviceInfo, userSessionFeatureApi);
  }

}
