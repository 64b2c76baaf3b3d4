/*
 * Produces a TdCrmHelper by combining the user session API, a TdCrmApiManager, the tracking API
 * and app preferences. On every call, get() reads all four providers and hands the values to
 * provideTdCrmHelper, which delegates to VoipModule.Companion and throws if the result is null.
 * When the TdCrmApiManager provider is backed by the manager factory above, building the helper
 * also sets off that factory's own lookups of service, tracking, session and device info.
 */
package net.calmelor.feature.call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.TdCrmApiManager;
import net.calmelor.feature.call_impl.crm.TdCrmHelper;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class VoipModule_Companion_ProvideTdCrmHelperFactory implements Factory<TdCrmHelper> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<TdCrmApiManager> tdCrmApiManagerProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * The constructor is private, so create is the only entry point; all four providers are kept
   * exactly as given.
   */
  private VoipModule_Companion_ProvideTdCrmHelperFactory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<TdCrmApiManager> tdCrmApiManagerProvider, Provider<TrackApi> trackApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.tdCrmApiManagerProvider = tdCrmApiManagerProvider;
    this.trackApiProvider = trackApiProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public TdCrmHelper get() {
    // The argument order matches provideTdCrmHelper's parameter order: session API, CRM manager,
    // tracking, preferences. The providers are read left to right.
    return provideTdCrmHelper(userSessionFeatureApiProvider.get(), tdCrmApiManagerProvider.get(), trackApiProvider.get(), appPreferencesProvider.get());
  }

  public static VoipModule_Companion_ProvideTdCrmHelperFactory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<TdCrmApiManager> tdCrmApiManagerProvider, Provider<TrackApi> trackApiProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new VoipModule_Companion_ProvideTdCrmHelperFactory(userSessionFeatureApiProvider, tdCrmApiManagerProvider, trackApiProvider, appPreferencesProvider);
  }

  public static TdCrmHelper provideTdCrmHelper(UserSessionFeatureApi userSessionFeatureApi,
      TdCrmApiManager tdCrmApiManager, TrackApi trackApi, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideTdCrmHelper(userSessionFeatureApi, tdCrmApiManager, trackApi, appPreferences));
  }
}
