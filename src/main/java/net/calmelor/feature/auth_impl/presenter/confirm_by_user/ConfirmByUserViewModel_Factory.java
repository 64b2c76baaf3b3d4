/*
 * Creates ConfirmByUserViewModel instances from seven providers kept since construction. Each get
 * call resolves six of them, passes the analytics provider itself, and forwards all seven through
 * newInstance to the view model's constructor. The dependency set matches the phone confirmation
 * factory minus the resource, app config and context entries. No instance is cached, so every get
 * builds a new view model with freshly requested dependencies.
 */
package net.calmelor.feature.auth_impl.presenter.confirm_by_user;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository;
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase;
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase;
import net.calmelor.feature.auth_impl.domain.usecases.SendConfirmCodeUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ConfirmByUserViewModel_Factory implements Factory<ConfirmByUserViewModel> {
  private final Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider;

  private final Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Never resolved in this class; it is passed through so the view model can fetch AnalyticsApi
   * lazily or not at all.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  private ConfirmByUserViewModel_Factory(
      Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider) {
    this.sendConfirmCodeUseCaseProvider = sendConfirmCodeUseCaseProvider;
    this.authByPhoneUseCaseProvider = authByPhoneUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.webSocketAuthRepositoryProvider = webSocketAuthRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.authGetConfirmDataUseCaseProvider = authGetConfirmDataUseCaseProvider;
  }

  @Override
  public ConfirmByUserViewModel get() {
    // Providers are queried left to right in the parameter order of newInstance; all seven
    // argument types differ, so a misordered argument fails to compile. An exception from any get
    // aborts creation before the constructor runs.
    return newInstance(sendConfirmCodeUseCaseProvider.get(), authByPhoneUseCaseProvider.get(), userSessionFeatureApiProvider.get(), webSocketAuthRepositoryProvider.get(), deviceInfoProvider.get(), analyticsApiProvider, authGetConfirmDataUseCaseProvider.get());
  }

  /**
   * This is the only way to obtain the factory. Keep its parameter order in step with the
   * constructor's; both take seven providers of distinct types.
   */
  public static ConfirmByUserViewModel_Factory create(
      Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider) {
    return new ConfirmByUserViewModel_Factory(sendConfirmCodeUseCaseProvider, authByPhoneUseCaseProvider, userSessionFeatureApiProvider, webSocketAuthRepositoryProvider, deviceInfoProvider, analyticsApiProvider, authGetConfirmDataUseCaseProvider);
  }

  /**
   * Can be called directly with already resolved values, bypassing the providers. The analytics
   * parameter is a javax.inject.Provider, which this factory's provider field satisfies.
   */
  public static ConfirmByUserViewModel newInstance(SendConfirmCodeUseCase sendConfirmCodeUseCase,
      AuthByPhoneUseCase authByPhoneUseCase, UserSessionFeatureApi userSessionFeatureApi,
      WebSocketAuthRepository webSocketAuthRepository, DeviceInfo deviceInfo,
      javax.inject.Provider<AnalyticsApi> analytics,
      AuthGetConfirmDataUseCase authGetConfirmDataUseCase) {
    return new ConfirmByUserViewModel(sendConfirmCodeUseCase, authByPhoneUseCase, userSessionFeatureApi, webSocketAuthRepository, deviceInfo, analytics, authGetConfirmDataUseCase);
  }
}
