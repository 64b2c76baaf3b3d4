/*
 * Assembles ConfirmConnectionViewModel from thirteen providers. They cover the selected service,
 * three UI mappers, the form scenario, the error state, the address handler, a Clear named
 * processingInfoCleaner, the equipment use cases, the bundle creator, call-back-later and
 * analytics. create() stores the providers untouched. get() resolves twelve of them and passes the
 * analytics provider along unresolved. newInstance forwards everything to the constructor in a
 * fixed order, and every get() returns a new view model.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.Clear;
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario;
import net.calmelor.feature.promotions_impl.domain.processing.DeleteEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentByIdUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class ConfirmConnectionViewModel_Factory implements Factory<ConfirmConnectionViewModel> {
  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  /**
   * ServiceUiMapper itself needs an AddressUiBuilder, which needs a ConnectionAddressHandler.
   * Resolving this provider can therefore pull in an address handler as well, alongside the one
   * requested directly further down.
   */
  private final Provider<ServiceUiMapper> serviceUiMapperProvider;

  private final Provider<OrderUiMapper> orderUiMapperProvider;

  private final Provider<ConnectionFormMapper> connectionFormMapperProvider;

  private final Provider<ConnectionFormScenario> connectionFormScenarioProvider;

  private final Provider<ConfirmErrorState> confirmErrorStateProvider;

  private final Provider<ConnectionAddressHandler> connectionAddressHandlerProvider;

  /**
   * Requested by the bare type Clear, with no qualifier here. Whatever the graph binds for Clear
   * is what the view model receives as its processing-info cleaner.
   */
  private final Provider<Clear> processingInfoCleanerProvider;

  private final Provider<DeleteEquipmentUseCase> deleteEquipmentUseCaseProvider;

  private final Provider<GetEquipmentByIdUseCase> getEquipmentByIdUseCaseProvider;

  private final Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider;

  private final Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider;

  /**
   * Held and forwarded as a provider. This factory never calls its get(), so building the view
   * model does not by itself obtain an AnalyticsApi.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Private, so instances come only through create(). Assigning the fields calls no provider, so a
   * broken provider surfaces only when get() runs.
   */
  private ConfirmConnectionViewModel_Factory(
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<ServiceUiMapper> serviceUiMapperProvider,
      Provider<OrderUiMapper> orderUiMapperProvider,
      Provider<ConnectionFormMapper> connectionFormMapperProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<ConfirmErrorState> confirmErrorStateProvider,
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<Clear> processingInfoCleanerProvider,
      Provider<DeleteEquipmentUseCase> deleteEquipmentUseCaseProvider,
      Provider<GetEquipmentByIdUseCase> getEquipmentByIdUseCaseProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
    this.serviceUiMapperProvider = serviceUiMapperProvider;
    this.orderUiMapperProvider = orderUiMapperProvider;
    this.connectionFormMapperProvider = connectionFormMapperProvider;
    this.connectionFormScenarioProvider = connectionFormScenarioProvider;
    this.confirmErrorStateProvider = confirmErrorStateProvider;
    this.connectionAddressHandlerProvider = connectionAddressHandlerProvider;
    this.processingInfoCleanerProvider = processingInfoCleanerProvider;
    this.deleteEquipmentUseCaseProvider = deleteEquipmentUseCaseProvider;
    this.getEquipmentByIdUseCaseProvider = getEquipmentByIdUseCaseProvider;
    this.equipmentBundleCreatorProvider = equipmentBundleCreatorProvider;
    this.callBackLaterUseCaseProvider = callBackLaterUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public ConfirmConnectionViewModel get() {
    // Providers are called in constructor order, from top to bottom. For example, two get() calls
    // make twenty-four provider lookups, twelve each, and yield two separate view models. Whether
    // the dependencies themselves are shared depends on how each provider is scoped.
    return newInstance(
        selectedServiceUseCaseProvider.get(),
        serviceUiMapperProvider.get(),
        orderUiMapperProvider.get(),
        connectionFormMapperProvider.get(),
        connectionFormScenarioProvider.get(),
        confirmErrorStateProvider.get(),
        connectionAddressHandlerProvider.get(),
        processingInfoCleanerProvider.get(),
        deleteEquipmentUseCaseProvider.get(),
        getEquipmentByIdUseCaseProvider.get(),
        equipmentBundleCreatorProvider.get(),
        callBackLaterUseCaseProvider.get(),
        analyticsApiProvider);
  }

  /**
   * Static entry point for the graph. The parameter types are all distinct, so passing them in a
   * different order is a compile error rather than a silent miswiring.
   */
  public static ConfirmConnectionViewModel_Factory create(
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<ServiceUiMapper> serviceUiMapperProvider,
      Provider<OrderUiMapper> orderUiMapperProvider,
      Provider<ConnectionFormMapper> connectionFormMapperProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<ConfirmErrorState> confirmErrorStateProvider,
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<Clear> processingInfoCleanerProvider,
      Provider<DeleteEquipmentUseCase> deleteEquipmentUseCaseProvider,
      Provider<GetEquipmentByIdUseCase> getEquipmentByIdUseCaseProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new ConfirmConnectionViewModel_Factory(
        selectedServiceUseCaseProvider,
        serviceUiMapperProvider,
        orderUiMapperProvider,
        connectionFormMapperProvider,
        connectionFormScenarioProvider,
        confirmErrorStateProvider,
        connectionAddressHandlerProvider,
        processingInfoCleanerProvider,
        deleteEquipmentUseCaseProvider,
        getEquipmentByIdUseCaseProvider,
        equipmentBundleCreatorProvider,
        callBackLaterUseCaseProvider,
        analyticsApiProvider);
  }

  /**
   * Lets callers with ready objects build the view model directly. Only analytics remains deferred
   * behind a provider.
   */
  public static ConfirmConnectionViewModel newInstance(
      GetSelectedServiceUseCase selectedServiceUseCase,
      ServiceUiMapper serviceUiMapper,
      OrderUiMapper orderUiMapper,
      ConnectionFormMapper connectionFormMapper,
      ConnectionFormScenario connectionFormScenario,
      ConfirmErrorState confirmErrorState,
      ConnectionAddressHandler connectionAddressHandler,
      Clear processingInfoCleaner,
      DeleteEquipmentUseCase deleteEquipmentUseCase,
      GetEquipmentByIdUseCase getEquipmentByIdUseCase,
      EquipmentBundleCreator equipmentBundleCreator,
      CallBackLaterUseCase callBackLaterUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsApi) {
    // The arguments are passed through unchanged, in the same order as the parameters.
    return new ConfirmConnectionViewModel(selectedServiceUseCase, serviceUiMapper, orderUiMapper,
        connectionFormMapper, connectionFormScenario, confirmErrorState, connectionAddressHandler,
        processingInfoCleaner, deleteEquipmentUseCase, getEquipmentByIdUseCase,
        equipmentBundleCreator, callBackLaterUseCase, analyticsApi);
  }
}
