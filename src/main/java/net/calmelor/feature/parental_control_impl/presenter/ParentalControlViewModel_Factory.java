/*
 * Creates ParentalControlViewModel instances from six collaborators: user session access, the
 * parental control API service, analytics tracking, the address scenario, profile utilities and
 * remote settings. The factory keeps one provider per collaborator from create onward and resolves
 * them only inside get. get forwards the results to newInstance and then to the constructor. Each
 * get call therefore yields a new view model whose dependencies are fetched at that moment.
 */
package net.calmelor.feature.parental_control_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.parental_control_impl.api.ParentalControlApiService;
import net.calmelor.feature.parental_control_impl.domain.ParentalControlAddressScenario;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ParentalControlViewModel_Factory implements Factory<ParentalControlViewModel> {
  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ParentalControlApiService> apiServiceProvider;

  private final Provider<TrackApi> analyticsProvider;

  /**
   * The view model depends on the ParentalControlAddressScenario type rather than on
   * ParentalControlAddressScenarioImpl, so which implementation arrives is decided by whatever
   * supplies this provider.
   */
  private final Provider<ParentalControlAddressScenario> parentalControlAddressScenarioProvider;

  private final Provider<ProfileUtils> profileProvider;

  /**
   * The config manager is resolved once per get call like the other dependencies, so the view
   * model receives an instance rather than a provider it could query again later.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private ParentalControlViewModel_Factory(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ParentalControlApiService> apiServiceProvider,
      Provider<TrackApi> analyticsProvider,
      Provider<ParentalControlAddressScenario> parentalControlAddressScenarioProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.parentalControlAddressScenarioProvider = parentalControlAddressScenarioProvider;
    this.profileProvider = profileProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public ParentalControlViewModel get() {
    // Providers are resolved left to right in constructor parameter order, so analytics is fetched
    // before the address scenario. An exception from any provider stops construction, and the
    // providers after it are never queried.
    return newInstance(
        userSessionFeatureApiProvider.get(),
        apiServiceProvider.get(),
        analyticsProvider.get(),
        parentalControlAddressScenarioProvider.get(),
        profileProvider.get(),
        remoteConfigManagerProvider.get());
  }

  public static ParentalControlViewModel_Factory create(
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ParentalControlApiService> apiServiceProvider,
      Provider<TrackApi> analyticsProvider,
      Provider<ParentalControlAddressScenario> parentalControlAddressScenarioProvider,
      Provider<ProfileUtils> profileProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new ParentalControlViewModel_Factory(
        userSessionFeatureApiProvider,
        apiServiceProvider,
        analyticsProvider,
        parentalControlAddressScenarioProvider,
        profileProvider,
        remoteConfigManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. The six arguments are passed positionally to the constructor in the order they
   * arrive.
   */
  public static ParentalControlViewModel newInstance(
      UserSessionFeatureApi userSessionFeatureApi,
      ParentalControlApiService apiService,
      TrackApi analytics,
      ParentalControlAddressScenario parentalControlAddressScenario,
      ProfileUtils profile,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new ParentalControlViewModel(
        userSessionFeatureApi,
        apiService,
        analytics,
        parentalControlAddressScenario,
        profile,
        remoteConfigManager);
  }
}
