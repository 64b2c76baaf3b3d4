/*
 * Builds ProcessingConnectionViewModel from eleven dependencies, each held as its own provider.
 * create only stores the providers. get resolves ten of them and passes the analytics provider
 * through untouched, then newInstance forwards all eleven to the constructor in the same order.
 * Every get produces a new view model, and the resolved dependencies are shared with earlier view
 * models only if their bindings hand out the same instance.
 */
package net.calmelor.feature.promotions_impl.presenter.processing;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario;
import net.calmelor.feature.promotions_impl.domain.processing.CheckUserUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.InitConnectionAddressUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.error_state.ProcessingErrorState;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.AddressUiBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ProcessingConnectionViewModel_Factory implements Factory<ProcessingConnectionViewModel> {
  private final Provider<ConnectionAddressHandler> connectionAddressHandlerProvider;

  /**
   * This is the one field kept as a provider all the way into the view model; unlike every other
   * field here, it is not resolved in get.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;

  private final Provider<AddressUiBuilder> addressUiBuilderProvider;

  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private final Provider<ProcessingErrorState> processingErrorStateProvider;

  private final Provider<ConnectionFormScenario> connectionFormScenarioProvider;

  private final Provider<InitConnectionAddressUseCase> initConnectionAddressUseCaseProvider;

  private final Provider<CheckUserUseCase> checkUserUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider;

  /**
   * All eleven parameter types differ from one another, so mixing up the order across create, this
   * constructor and newInstance causes a compile error rather than a silent swap.
   */
  private ProcessingConnectionViewModel_Factory(
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<AddressUiBuilder> addressUiBuilderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<ProcessingErrorState> processingErrorStateProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<InitConnectionAddressUseCase> initConnectionAddressUseCaseProvider,
      Provider<CheckUserUseCase> checkUserUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider) {
    // These assignments only store providers; none of them is invoked while the factory is being
    // constructed.
    this.connectionAddressHandlerProvider = connectionAddressHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.addressUiBuilderProvider = addressUiBuilderProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
    this.processingErrorStateProvider = processingErrorStateProvider;
    this.connectionFormScenarioProvider = connectionFormScenarioProvider;
    this.initConnectionAddressUseCaseProvider = initConnectionAddressUseCaseProvider;
    this.checkUserUseCaseProvider = checkUserUseCaseProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.callBackLaterUseCaseProvider = callBackLaterUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called in the order written,
   * with analyticsProvider skipped because it is passed as it is. If any get throws, the providers
   * after it are never called and no view model is built.
   */
  @Override
  public ProcessingConnectionViewModel get() {
    return newInstance(connectionAddressHandlerProvider.get(), analyticsProvider, notificationsFeatureApiProvider.get(), addressUiBuilderProvider.get(), remoteSettingsConfigManagerProvider.get(), processingErrorStateProvider.get(), connectionFormScenarioProvider.get(), initConnectionAddressUseCaseProvider.get(), checkUserUseCaseProvider.get(), userSessionFeatureApiProvider.get(), callBackLaterUseCaseProvider.get());
  }

  /**
   * A static entry point, needed because the constructor is private. It resolves nothing, so no
   * binding is touched until get runs.
   */
  public static ProcessingConnectionViewModel_Factory create(
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<NotificationsFeatureApi> notificationsFeatureApiProvider,
      Provider<AddressUiBuilder> addressUiBuilderProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider,
      Provider<ProcessingErrorState> processingErrorStateProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<InitConnectionAddressUseCase> initConnectionAddressUseCaseProvider,
      Provider<CheckUserUseCase> checkUserUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider) {
    return new ProcessingConnectionViewModel_Factory(connectionAddressHandlerProvider, analyticsProvider, notificationsFeatureApiProvider, addressUiBuilderProvider, remoteSettingsConfigManagerProvider, processingErrorStateProvider, connectionFormScenarioProvider, initConnectionAddressUseCaseProvider, checkUserUseCaseProvider, userSessionFeatureApiProvider, callBackLaterUseCaseProvider);
  }

  /**
   * Takes ten ready instances plus the analytics provider, so the view model can be built without
   * providers for the other ten dependencies.
   */
  public static ProcessingConnectionViewModel newInstance(
      ConnectionAddressHandler connectionAddressHandler, javax.inject.Provider<AnalyticsApi> analyticsProvider,
      NotificationsFeatureApi notificationsFeatureApi, AddressUiBuilder addressUiBuilder,
      RemoteSettingsConfigManager remoteSettingsConfigManager,
      ProcessingErrorState processingErrorState, ConnectionFormScenario connectionFormScenario,
      InitConnectionAddressUseCase initConnectionAddressUseCase, CheckUserUseCase checkUserUseCase,
      UserSessionFeatureApi userSessionFeatureApi, CallBackLaterUseCase callBackLaterUseCase) {
    // Arguments reach the constructor in exactly this order, and none is checked for null
    // beforehand.
    return new ProcessingConnectionViewModel(connectionAddressHandler, analyticsProvider, notificationsFeatureApi, addressUiBuilder, remoteSettingsConfigManager, processingErrorState, connectionFormScenario, initConnectionAddressUseCase, checkUserUseCase, userSessionFeatureApi, callBackLaterUseCase);
  }
}
