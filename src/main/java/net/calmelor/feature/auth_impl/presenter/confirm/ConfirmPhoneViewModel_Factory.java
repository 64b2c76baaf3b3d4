/*
 * Creates ConfirmPhoneViewModel instances from ten providers captured at construction. create
 * stores the providers. Each get call resolves nine of them into current values and passes them,
 * together with the unresolved analytics provider, through newInstance into the view model's
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 * No view model is cached, so every get yields a separate instance with its own freshly requested
 * dependencies.
 */
package net.calmelor.feature.auth_impl.presenter.confirm;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository;
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase;
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase;
import net.calmelor.feature.auth_impl.domain.usecases.SendConfirmCodeUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ConfirmPhoneViewModel_Factory implements Factory<ConfirmPhoneViewModel> {
  private final Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider;

  /**
   * Holds a provider of ResourceProvider.Extension, resolved with get like the other fields, even
   * though the field name has no Provider suffix.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Unlike the other nine, this provider is never resolved here. It is handed on as is, so
   * AnalyticsApi is obtained only if and when the view model asks for it.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores references; nothing is resolved until get runs.
   */
  private ConfirmPhoneViewModel_Factory(
      Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    this.sendConfirmCodeUseCaseProvider = sendConfirmCodeUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.authByPhoneUseCaseProvider = authByPhoneUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.webSocketAuthRepositoryProvider = webSocketAuthRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.authGetConfirmDataUseCaseProvider = authGetConfirmDataUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmPhoneViewModel get() {
    // Arguments follow newInstance's parameter order; since all ten types differ, a misordered
    // argument fails to compile. The get calls run left to right, and if one throws, no view model
    // is built.
    return newInstance(sendConfirmCodeUseCaseProvider.get(), resourceProvider.get(), authByPhoneUseCaseProvider.get(), userSessionFeatureApiProvider.get(), webSocketAuthRepositoryProvider.get(), deviceInfoProvider.get(), analyticsApiProvider, authGetConfirmDataUseCaseProvider.get(), appConfigProvider.get(), contextProvider.get());
  }

  /**
   * This is the entry point for building the factory. Its argument order is shared with the
   * constructor and get, so adding a dependency means updating create, the constructor, get and
   * newInstance together.
   */
  public static ConfirmPhoneViewModel_Factory create(
      Provider<SendConfirmCodeUseCase> sendConfirmCodeUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsApiProvider,
      Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider,
      Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {
    return new ConfirmPhoneViewModel_Factory(sendConfirmCodeUseCaseProvider, resourceProvider, authByPhoneUseCaseProvider, userSessionFeatureApiProvider, webSocketAuthRepositoryProvider, deviceInfoProvider, analyticsApiProvider, authGetConfirmDataUseCaseProvider, appConfigProvider, contextProvider);
  }

  /**
   * Takes analytics as a javax.inject.Provider, which this factory's provider field satisfies. It
   * forwards all ten values to the constructor unchanged and in the same order.
   */
  public static ConfirmPhoneViewModel newInstance(SendConfirmCodeUseCase sendConfirmCodeUseCase,
      ResourceProvider.Extension resourceProvider, AuthByPhoneUseCase authByPhoneUseCase,
      UserSessionFeatureApi userSessionFeatureApi,
      WebSocketAuthRepository webSocketAuthRepository, DeviceInfo deviceInfo,
      javax.inject.Provider<AnalyticsApi> analytics,
      AuthGetConfirmDataUseCase authGetConfirmDataUseCase, AppConfig appConfig, Context context) {
    return new ConfirmPhoneViewModel(sendConfirmCodeUseCase, resourceProvider, authByPhoneUseCase, userSessionFeatureApi, webSocketAuthRepository, deviceInfo, analytics, authGetConfirmDataUseCase, appConfig, context);
  }
}
