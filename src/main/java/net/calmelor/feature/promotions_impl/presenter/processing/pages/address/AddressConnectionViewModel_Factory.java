/*
 * Wires AddressConnectionViewModel from seven injected providers. create() only stores them. get()
 * then resolves six of them to concrete objects and passes them to newInstance, together with the
 * analytics provider itself, and newInstance calls the view model constructor in its parameter
 * order. Each get() produces a new view model and repeats every provider lookup.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionLocalDataSource;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.CheckAddressUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AddressConnectionViewModel_Factory implements Factory<AddressConnectionViewModel> {
  private final Provider<ConnectionAddressHandler> connectionAddressHandlerProvider;

  private final Provider<AddressErrorState> addressErrorStateProvider;

  /**
   * Kept as a provider so that it can be handed on unresolved to the view model, instead of being
   * turned into an AnalyticsApi here.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<CheckAddressUseCase> checkAddressUseCaseProvider;

  private final Provider<PromotionLocalDataSource> promotionLocalDataSourceProvider;

  private final Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider;

  /**
   * Private, so factories come only from create(). The seven providers are stored as given and
   * none is called yet, so a failing provider only fails later, inside get().
   */
  private AddressConnectionViewModel_Factory(
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<AddressErrorState> addressErrorStateProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CheckAddressUseCase> checkAddressUseCaseProvider,
      Provider<PromotionLocalDataSource> promotionLocalDataSourceProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider) {
    this.connectionAddressHandlerProvider = connectionAddressHandlerProvider;
    this.addressErrorStateProvider = addressErrorStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.checkAddressUseCaseProvider = checkAddressUseCaseProvider;
    this.promotionLocalDataSourceProvider = promotionLocalDataSourceProvider;
    this.callBackLaterUseCaseProvider = callBackLaterUseCaseProvider;
  }

  @Override
  public AddressConnectionViewModel get() {
    // The argument order must match newInstance: handler, error state, analytics, session API,
    // check-address use case, local data source, call-back-later use case. All the types are
    // distinct, so a swap fails to compile instead of silently miswiring.
    return newInstance(
        connectionAddressHandlerProvider.get(),
        addressErrorStateProvider.get(),
        analyticsProvider,
        userSessionFeatureApiProvider.get(),
        checkAddressUseCaseProvider.get(),
        promotionLocalDataSourceProvider.get(),
        callBackLaterUseCaseProvider.get());
  }

  public static AddressConnectionViewModel_Factory create(
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<AddressErrorState> addressErrorStateProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<CheckAddressUseCase> checkAddressUseCaseProvider,
      Provider<PromotionLocalDataSource> promotionLocalDataSourceProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider) {
    return new AddressConnectionViewModel_Factory(
        connectionAddressHandlerProvider,
        addressErrorStateProvider,
        analyticsProvider,
        userSessionFeatureApiProvider,
        checkAddressUseCaseProvider,
        promotionLocalDataSourceProvider,
        callBackLaterUseCaseProvider);
  }

  /**
   * Direct construction path that takes ready objects. Only analytics stays behind a provider.
   */
  public static AddressConnectionViewModel newInstance(
      ConnectionAddressHandler connectionAddressHandler,
      AddressErrorState addressErrorState,
      javax.inject.Provider<AnalyticsApi> analytics,
      UserSessionFeatureApi userSessionFeatureApi,
      CheckAddressUseCase checkAddressUseCase,
      PromotionLocalDataSource promotionLocalDataSource,
      CallBackLaterUseCase callBackLaterUseCase) {
    return new AddressConnectionViewModel(connectionAddressHandler, addressErrorState, analytics,
        userSessionFeatureApi, checkAddressUseCase, promotionLocalDataSource, callBackLaterUseCase);
  }
}
