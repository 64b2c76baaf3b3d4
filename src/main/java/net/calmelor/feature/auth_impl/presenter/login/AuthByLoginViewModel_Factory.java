/*
 * Builds an AuthByLoginViewModel from five providers that create captures once. Each get call
 * resolves the use case, error mapper, session API and device info right away. It passes them,
 * with the analytics provider, to newInstance, which forwards them to the constructor in the same
 * order. Nothing is cached here, so every get call returns a new view model.
 */
package net.calmelor.feature.auth_impl.presenter.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.auth_impl.domain.mappers.AuthErrorMapper;
import net.calmelor.feature.auth_impl.domain.usecases.AuthByLoginUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AuthByLoginViewModel_Factory implements Factory<AuthByLoginViewModel> {
  private final Provider<AuthByLoginUseCase> authByLoginUseCaseProvider;

  private final Provider<AuthErrorMapper> authErrorMapperProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private AuthByLoginViewModel_Factory(
      Provider<AuthByLoginUseCase> authByLoginUseCaseProvider,
      Provider<AuthErrorMapper> authErrorMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsProvider) {
    this.authByLoginUseCaseProvider = authByLoginUseCaseProvider;
    this.authErrorMapperProvider = authErrorMapperProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthByLoginViewModel get() {
    // The analytics provider is passed without being resolved, so AnalyticsApi is looked up only
    // when the view model calls get on it, not while the view model is built. This compiles
    // because a dagger.internal.Provider can stand where a javax.inject.Provider is expected.
    return newInstance(authByLoginUseCaseProvider.get(), authErrorMapperProvider.get(), userSessionFeatureApiProvider.get(), deviceInfoProvider.get(), analyticsProvider);
  }

  public static AuthByLoginViewModel_Factory create(
      Provider<AuthByLoginUseCase> authByLoginUseCaseProvider,
      Provider<AuthErrorMapper> authErrorMapperProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsProvider) {
    return new AuthByLoginViewModel_Factory(authByLoginUseCaseProvider, authErrorMapperProvider, userSessionFeatureApiProvider, deviceInfoProvider, analyticsProvider);
  }

  /**
   * Static route for callers that already hold the resolved values and their own analytics
   * provider. It adds no checks, so null arguments reach the constructor unchanged.
   */
  public static AuthByLoginViewModel newInstance(
      AuthByLoginUseCase authByLoginUseCase, AuthErrorMapper authErrorMapper,
      UserSessionFeatureApi userSessionFeatureApi, DeviceInfo deviceInfo,
      javax.inject.Provider<AnalyticsApi> analytics) {
    return new AuthByLoginViewModel(authByLoginUseCase, authErrorMapper, userSessionFeatureApi, deviceInfo, analytics);
  }
}
