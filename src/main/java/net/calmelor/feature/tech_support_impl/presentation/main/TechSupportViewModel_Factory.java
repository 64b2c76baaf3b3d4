/*
 * Builds a TechSupportViewModel from fourteen dependencies, each held as a provider. create()
 * stores the providers without resolving them. Each get() call asks every provider for a value, in
 * the same order as the view-model constructor's parameters, and passes the values through
 * newInstance to that constructor. newInstance is static and needs no providers, so code that
 * already holds the objects can build the view model directly. Nothing is cached, so every get()
 * call produces a new view model.
 */
package net.calmelor.feature.tech_support_impl.presentation.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.notifications_api.domain.GetCountNotificationsByKeysFlowUseCase;
import net.calmelor.feature.tech_support_api.CreateCallbackUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.ClearAppealSendingStateUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.appeal.GetAppealSendingStateUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetNetworkTestButtonUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.content.GetSupportContentUseCase;
import net.calmelor.feature.tech_support_impl.domain.usecase.customerserviceinfo.GetCustomerServiceInformationUseCase;
import net.calmelor.feature.tech_support_impl.presentation.mapper.CallbackUiStateMapper;
import net.calmelor.feature.tech_support_impl.presentation.mapper.CustomerServiceInformationUiStateMapper;
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class TechSupportViewModel_Factory implements Factory<TechSupportViewModel> {
  /**
   * Providers are kept unresolved so that no dependency is created until get() runs. All fourteen
   * fields are set once in the constructor and never reassigned.
   */
  private final Provider<GetCustomerServiceInformationUseCase> getCustomerServiceInformationUseCaseProvider;

  private final Provider<CreateCallbackUseCase> createCallbackUseCaseProvider;

  private final Provider<CallbackUiStateMapper> callbackUiStateMapperProvider;

  private final Provider<CustomerServiceInformationUiStateMapper> customerServiceInformationUiStateMapperProvider;

  private final Provider<TrackApi> trackApiProvider;

  private final Provider<RootAddressSubtitleCreator> subtitleCreatorProvider;

  private final Provider<GetCountNotificationsByKeysFlowUseCase> getCountNotificationsByKeysFlowUseCaseProvider;

  private final Provider<GetSupportContentUseCase> getSupportContentUseCaseProvider;

  private final Provider<GetAppealSendingStateUseCase> getAppealSendingStateUseCaseProvider;

  private final Provider<ClearAppealSendingStateUseCase> clearAppealSendingStateUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<GetNetworkTestButtonUseCase> getNetworkTestButtonUseCaseProvider;

  /**
   * The same PersonalizationFeatureApi type is also injected into TechSupportFragment by its
   * members injector, so the fragment and the view model each obtain it through their own
   * provider.
   */
  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  /**
   * Private, so create() is the only way in. It only stores references and does no null checks, so
   * a null provider shows up as a NullPointerException later, when get() dereferences it.
   */
  private TechSupportViewModel_Factory(
      Provider<GetCustomerServiceInformationUseCase> getCustomerServiceInformationUseCaseProvider,
      Provider<CreateCallbackUseCase> createCallbackUseCaseProvider,
      Provider<CallbackUiStateMapper> callbackUiStateMapperProvider,
      Provider<CustomerServiceInformationUiStateMapper> customerServiceInformationUiStateMapperProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<RootAddressSubtitleCreator> subtitleCreatorProvider,
      Provider<GetCountNotificationsByKeysFlowUseCase> getCountNotificationsByKeysFlowUseCaseProvider,
      Provider<GetSupportContentUseCase> getSupportContentUseCaseProvider,
      Provider<GetAppealSendingStateUseCase> getAppealSendingStateUseCaseProvider,
      Provider<ClearAppealSendingStateUseCase> clearAppealSendingStateUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<GetNetworkTestButtonUseCase> getNetworkTestButtonUseCaseProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.getCustomerServiceInformationUseCaseProvider = getCustomerServiceInformationUseCaseProvider;
    this.createCallbackUseCaseProvider = createCallbackUseCaseProvider;
    this.callbackUiStateMapperProvider = callbackUiStateMapperProvider;
    this.customerServiceInformationUiStateMapperProvider = customerServiceInformationUiStateMapperProvider;
    this.trackApiProvider = trackApiProvider;
    this.subtitleCreatorProvider = subtitleCreatorProvider;
    this.getCountNotificationsByKeysFlowUseCaseProvider = getCountNotificationsByKeysFlowUseCaseProvider;
    this.getSupportContentUseCaseProvider = getSupportContentUseCaseProvider;
    this.getAppealSendingStateUseCaseProvider = getAppealSendingStateUseCaseProvider;
    this.clearAppealSendingStateUseCaseProvider = clearAppealSendingStateUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getNetworkTestButtonUseCaseProvider = getNetworkTestButtonUseCaseProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public TechSupportViewModel get() {
    // Resolves every provider exactly once per call, left to right. If one provider throws,
    // construction stops before the view model exists and the providers after it are never asked.
    // Whether two get() calls share dependency objects is decided by each provider's own binding,
    // not here.
    return newInstance(getCustomerServiceInformationUseCaseProvider.get(), createCallbackUseCaseProvider.get(), callbackUiStateMapperProvider.get(), customerServiceInformationUiStateMapperProvider.get(), trackApiProvider.get(), subtitleCreatorProvider.get(), getCountNotificationsByKeysFlowUseCaseProvider.get(), getSupportContentUseCaseProvider.get(), getAppealSendingStateUseCaseProvider.get(), clearAppealSendingStateUseCaseProvider.get(), userSessionFeatureApiProvider.get(), remoteConfigManagerProvider.get(), getNetworkTestButtonUseCaseProvider.get(), personalizationFeatureApiProvider.get());
  }

  /**
   * Wraps the providers without calling them, so building the graph stays cheap and every
   * dependency waits for the first get(). A new factory is returned on each call, unlike the
   * shared instance that the argument-free mapper factories return.
   */
  public static TechSupportViewModel_Factory create(
      Provider<GetCustomerServiceInformationUseCase> getCustomerServiceInformationUseCaseProvider,
      Provider<CreateCallbackUseCase> createCallbackUseCaseProvider,
      Provider<CallbackUiStateMapper> callbackUiStateMapperProvider,
      Provider<CustomerServiceInformationUiStateMapper> customerServiceInformationUiStateMapperProvider,
      Provider<TrackApi> trackApiProvider,
      Provider<RootAddressSubtitleCreator> subtitleCreatorProvider,
      Provider<GetCountNotificationsByKeysFlowUseCase> getCountNotificationsByKeysFlowUseCaseProvider,
      Provider<GetSupportContentUseCase> getSupportContentUseCaseProvider,
      Provider<GetAppealSendingStateUseCase> getAppealSendingStateUseCaseProvider,
      Provider<ClearAppealSendingStateUseCase> clearAppealSendingStateUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<GetNetworkTestButtonUseCase> getNetworkTestButtonUseCaseProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new TechSupportViewModel_Factory(getCustomerServiceInformationUseCaseProvider, createCallbackUseCaseProvider, callbackUiStateMapperProvider, customerServiceInformationUiStateMapperProvider, trackApiProvider, subtitleCreatorProvider, getCountNotificationsByKeysFlowUseCaseProvider, getSupportContentUseCaseProvider, getAppealSendingStateUseCaseProvider, clearAppealSendingStateUseCaseProvider, userSessionFeatureApiProvider, remoteConfigManagerProvider, getNetworkTestButtonUseCaseProvider, personalizationFeatureApiProvider);
  }

  /**
   * Parameter order must match TechSupportViewModel's constructor. Because every parameter has a
   * distinct type, a reordering there shows up as a compile error here rather than as silently
   * swapped dependencies.
   */
  public static TechSupportViewModel newInstance(
      GetCustomerServiceInformationUseCase getCustomerServiceInformationUseCase,
      CreateCallbackUseCase createCallbackUseCase, CallbackUiStateMapper callbackUiStateMapper,
      CustomerServiceInformationUiStateMapper customerServiceInformationUiStateMapper,
      TrackApi trackApi, RootAddressSubtitleCreator subtitleCreator,
      GetCountNotificationsByKeysFlowUseCase getCountNotificationsByKeysFlowUseCase,
      GetSupportContentUseCase getSupportContentUseCase,
      GetAppealSendingStateUseCase getAppealSendingStateUseCase,
      ClearAppealSendingStateUseCase clearAppealSendingStateUseCase,
      UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfigManager,
      GetNetworkTestButtonUseCase getNetworkTestButtonUseCase,
      PersonalizationFeatureApi personalizationFeatureApi) {
    // No instance is reused: keeping a view model alive is up to whoever stores the result.
    return new TechSupportViewModel(getCustomerServiceInformationUseCase, createCallbackUseCase, callbackUiStateMapper, customerServiceInformationUiStateMapper, trackApi, subtitleCreator, getCountNotificationsByKeysFlowUseCase, getSupportContentUseCase, getAppealSendingStateUseCase, clearAppealSendingStateUseCase, userSessionFeatureApi, remoteConfigManager, getNetworkTestButtonUseCase, personalizationFeatureApi);
  }
}
