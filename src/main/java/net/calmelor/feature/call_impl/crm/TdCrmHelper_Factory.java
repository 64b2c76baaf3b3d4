/*
 * Supplies TdCrmHelper objects for Dagger from providers of UserSessionFeatureApi,
 * TdCrmApiManager, TrackApi and AppPreferences. Each get() draws one value from each provider and
 * builds a new helper through newInstance. Five other factories here depend on this helper.
 * CallStateUpdaterImpl, SendUserDataUseCaseImpl, TdAuthenticatorImpl, TdLogoutIteractorImpl and
 * TdSipActualizerImpl each take a TdCrmHelper provider as their only input.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TdCrmHelper_Factory implements Factory<TdCrmHelper> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Held only as a provider, so no TdCrmApiManager is requested until get() runs, and each get()
   * asks for one afresh.
   */
  private final Provider<TdCrmApiManager> tdCrmApiManagerProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private TdCrmHelper_Factory(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider, Provider<TdCrmApiManager> tdCrmApiManagerProvider, Provider<TrackApi> trackApiProvider, Provider<AppPreferences> appPreferencesProvider) {  
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.tdCrmApiManagerProvider = tdCrmApiManagerProvider;
    this.trackApiProvider = trackApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Values from the providers go straight to the constructor without any null check.
   */
  @Override
  public TdCrmHelper get() {  
    return newInstance(userSessionFeatureApiProvider.get(), tdCrmApiManagerProvider.get(), trackApiProvider.get(), appPreferencesProvider.get());
  }

  public static TdCrmHelper_Factory create(Provider<UserSessionFeatureApi> userSessionFeatureApiProvider, Provider<TdCrmApiManager> tdCrmApiManagerProvider, Provider<TrackApi> trackApiProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new TdCrmHelper_Factory(userSessionFeatureApiProvider, tdCrmApiManagerProvider, trackApiProvider, appPreferencesProvider);
  }

  public static TdCrmHelper newInstance(UserSessionFeatureApi userSessionFeatureApi, TdCrmApiManager tdCrmApiManager, TrackApi trackApi, AppPreferences appPreferences) {
    return new TdCrmHelper(userSessionFeatureApi, tdCrmApiManager, trackApi, appPreferences);
  }

}
