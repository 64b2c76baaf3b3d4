/*
 * Creates SelectAddressViewModel for Dagger from six stored providers: phone login use case, user
 * session API, device info, analytics, session error state and remote settings manager. Each get
 * resolves five of them and passes them to newInstance in constructor order. Analytics alone is
 * handed over as a provider, so the view model decides when, and whether, to obtain it. Each get
 * builds a new view model.
 */
package net.calmelor.feature.auth_impl.presenter.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SelectAddressViewModel_Factory implements Factory<SelectAddressViewModel> {
  private final Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Kept as a provider and passed on as one rather than resolved in get, unlike the other five
   * fields.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<AuthSessionErrorState> authSessionErrorStateProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private SelectAddressViewModel_Factory(
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<AuthSessionErrorState> authSessionErrorStateProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.authByPhoneUseCaseProvider = authByPhoneUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.authSessionErrorStateProvider = authSessionErrorStateProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public SelectAddressViewModel get() {
    // Five dependencies are resolved with get here, while analyticsProvider is passed unresolved;
    // creating a view model therefore does not itself require an AnalyticsApi instance.
    return newInstance(authByPhoneUseCaseProvider.get(), userSessionFeatureApiProvider.get(), deviceInfoProvider.get(), analyticsProvider, authSessionErrorStateProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Only stores the six providers; nothing is resolved until get is called.
   */
  public static SelectAddressViewModel_Factory create(
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<AuthSessionErrorState> authSessionErrorStateProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new SelectAddressViewModel_Factory(authByPhoneUseCaseProvider, userSessionFeatureApiProvider, deviceInfoProvider, analyticsProvider, authSessionErrorStateProvider, remoteConfigManagerProvider);
  }

  /**
   * The fourth parameter is a javax.inject.Provider, so direct callers must supply a provider for
   * analytics, not an AnalyticsApi value, and arguments must follow constructor order.
   */
  public static SelectAddressViewModel newInstance(AuthByPhoneUseCase authByPhoneUseCase,
      UserSessionFeatureApi userSessionFeatureApi, DeviceInfo deviceInfo,
      javax.inject.Provider<AnalyticsApi> analytics, AuthSessionErrorState authSessionErrorState,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new SelectAddressViewModel(authByPhoneUseCase, userSessionFeatureApi, deviceInfo, analytics, authSessionErrorState, remoteConfigManager);
  }
}
