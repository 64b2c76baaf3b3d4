/*
 * Builds a PickerTypeAuthViewModel from eight providers that create stores for the life of the
 * factory. On each get call, seven of them are resolved and passed, together with the unresolved
 * analytics provider, to newInstance. newInstance calls the constructor with the same argument
 * order. Nothing is cached here, so two get calls give two separate view models, each holding
 * whatever instances the providers return at that moment.
 */
package net.calmelor.feature.auth_impl.presenter.picker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.feature.auth_impl.data.repository.WebSocketAuthRepository;
import net.calmelor.feature.auth_impl.domain.mappers.DocumentLinkMapper;
import net.calmelor.feature.auth_impl.domain.usecases.AuthByPhoneUseCase;
import net.calmelor.feature.auth_impl.domain.usecases.AuthGetConfirmDataUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PickerTypeAuthViewModel_Factory implements Factory<PickerTypeAuthViewModel> {
  private final Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider;

  private final Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  /**
   * Despite its name, this provider supplies a RemoteSettingsConfigManager, and get resolves it
   * anew like the other dependencies.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigApiProvider;

  private final Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<DocumentLinkMapper> documentLinkMapperProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory. It stores the
   * providers without calling them, so no dependency is built until get runs.
   */
  private PickerTypeAuthViewModel_Factory(
      Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigApiProvider,
      Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<DocumentLinkMapper> documentLinkMapperProvider) {
    this.authGetConfirmDataUseCaseProvider = authGetConfirmDataUseCaseProvider;
    this.authByPhoneUseCaseProvider = authByPhoneUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.webSocketAuthRepositoryProvider = webSocketAuthRepositoryProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.documentLinkMapperProvider = documentLinkMapperProvider;
  }

  @Override
  public PickerTypeAuthViewModel get() {
    // Java evaluates arguments left to right, so the confirm-data use case is resolved first and
    // the document link mapper last. analyticsProvider is handed over as it is, which delays
    // creating AnalyticsApi until the view model asks for it. When adding a dependency, keep this
    // list in the same order as the parameters of newInstance and the constructor.
    return newInstance(authGetConfirmDataUseCaseProvider.get(), authByPhoneUseCaseProvider.get(), userSessionFeatureApiProvider.get(), remoteConfigApiProvider.get(), webSocketAuthRepositoryProvider.get(), deviceInfoProvider.get(), analyticsProvider, documentLinkMapperProvider.get());
  }

  public static PickerTypeAuthViewModel_Factory create(
      Provider<AuthGetConfirmDataUseCase> authGetConfirmDataUseCaseProvider,
      Provider<AuthByPhoneUseCase> authByPhoneUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigApiProvider,
      Provider<WebSocketAuthRepository> webSocketAuthRepositoryProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<DocumentLinkMapper> documentLinkMapperProvider) {
    return new PickerTypeAuthViewModel_Factory(authGetConfirmDataUseCaseProvider, authByPhoneUseCaseProvider, userSessionFeatureApiProvider, remoteConfigApiProvider, webSocketAuthRepositoryProvider, deviceInfoProvider, analyticsProvider, documentLinkMapperProvider);
  }

  /**
   * documentLinkMapper comes after the analytics provider, matching the constructor. A caller with
   * its own javax.inject.Provider of AnalyticsApi can build the view model here without any
   * factory instance.
   */
  public static PickerTypeAuthViewModel newInstance(
      AuthGetConfirmDataUseCase authGetConfirmDataUseCase,
      AuthByPhoneUseCase authByPhoneUseCase, UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      WebSocketAuthRepository webSocketAuthRepository, DeviceInfo deviceInfo,
      javax.inject.Provider<AnalyticsApi> analytics, DocumentLinkMapper documentLinkMapper) {
    return new PickerTypeAuthViewModel(authGetConfirmDataUseCase, authByPhoneUseCase, userSessionFeatureApi, remoteSettingsConfigManager, webSocketAuthRepository, deviceInfo, analytics, documentLinkMapper);
  }
}
