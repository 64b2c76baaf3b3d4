/*
 * Assembles NewConfirmConnectionViewModel instances from nine providers covering connection info,
 * the selected service, form mapping and scenario, address handling, equipment deletion and
 * bundling, order UI mapping and analytics. create stores the providers. get resolves eight of
 * them on each call and forwards the analytics provider unresolved, and newInstance calls the view
 * model's constructor. All three methods list the dependencies in the same order, and that
 * position is what binds each one to its constructor parameter.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.connection_info.GetConnectionInfoUseCase;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario;
import net.calmelor.feature.promotions_impl.domain.processing.DeleteEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConnectionFormMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class NewConfirmConnectionViewModel_Factory implements Factory<NewConfirmConnectionViewModel> {
  private final Provider<GetConnectionInfoUseCase> getConnectionInfoUseCaseProvider;

  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  private final Provider<ConnectionFormMapper> connectionFormMapperProvider;

  private final Provider<ConnectionFormScenario> connectionFormScenarioProvider;

  private final Provider<ConnectionAddressHandler> connectionAddressHandlerProvider;

  private final Provider<DeleteEquipmentUseCase> deleteEquipmentUseCaseProvider;

  private final Provider<OrderUiMapper> orderUiMapperProvider;

  private final Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider;

  /**
   * Kept as a provider rather than resolved, so the view model receives the provider and obtains
   * an AnalyticsApi only when it needs one.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Private, so the only way to get a factory is create; no provider is called while the factory
   * is being built.
   */
  private NewConfirmConnectionViewModel_Factory(
      Provider<GetConnectionInfoUseCase> getConnectionInfoUseCaseProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<ConnectionFormMapper> connectionFormMapperProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<DeleteEquipmentUseCase> deleteEquipmentUseCaseProvider,
      Provider<OrderUiMapper> orderUiMapperProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.getConnectionInfoUseCaseProvider = getConnectionInfoUseCaseProvider;
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
    this.connectionFormMapperProvider = connectionFormMapperProvider;
    this.connectionFormScenarioProvider = connectionFormScenarioProvider;
    this.connectionAddressHandlerProvider = connectionAddressHandlerProvider;
    this.deleteEquipmentUseCaseProvider = deleteEquipmentUseCaseProvider;
    this.orderUiMapperProvider = orderUiMapperProvider;
    this.equipmentBundleCreatorProvider = equipmentBundleCreatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  /**
   * Every call builds a new view model and calls get once on each of eight providers, so two view
   * models mean sixteen resolutions. Whether the two view models share any dependency is decided
   * by each provider's scope.
   */
  @Override
  public NewConfirmConnectionViewModel get() {
    // The analytics provider goes in last, as the provider object itself, which newInstance
    // accepts as a javax.inject.Provider.
    return newInstance(
        getConnectionInfoUseCaseProvider.get(),
        selectedServiceUseCaseProvider.get(),
        connectionFormMapperProvider.get(),
        connectionFormScenarioProvider.get(),
        connectionAddressHandlerProvider.get(),
        deleteEquipmentUseCaseProvider.get(),
        orderUiMapperProvider.get(),
        equipmentBundleCreatorProvider.get(),
        analyticsApiProvider);
  }

  /**
   * Stores the arguments unchanged. Swapping two providers of different types fails to compile,
   * but nothing here checks for a null provider before get calls it.
   */
  public static NewConfirmConnectionViewModel_Factory create(
      Provider<GetConnectionInfoUseCase> getConnectionInfoUseCaseProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<ConnectionFormMapper> connectionFormMapperProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<ConnectionAddressHandler> connectionAddressHandlerProvider,
      Provider<DeleteEquipmentUseCase> deleteEquipmentUseCaseProvider,
      Provider<OrderUiMapper> orderUiMapperProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new NewConfirmConnectionViewModel_Factory(
        getConnectionInfoUseCaseProvider,
        selectedServiceUseCaseProvider,
        connectionFormMapperProvider,
        connectionFormScenarioProvider,
        connectionAddressHandlerProvider,
        deleteEquipmentUseCaseProvider,
        orderUiMapperProvider,
        equipmentBundleCreatorProvider,
        analyticsApiProvider);
  }

  /**
   * Callable without any providers, for example with ready instances, and it hands all nine
   * arguments to the constructor in the order it receives them.
   */
  public static NewConfirmConnectionViewModel newInstance(
      GetConnectionInfoUseCase getConnectionInfoUseCase,
      GetSelectedServiceUseCase selectedServiceUseCase,
      ConnectionFormMapper connectionFormMapper,
      ConnectionFormScenario connectionFormScenario,
      ConnectionAddressHandler connectionAddressHandler,
      DeleteEquipmentUseCase deleteEquipmentUseCase,
      OrderUiMapper orderUiMapper,
      EquipmentBundleCreator equipmentBundleCreator,
      javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new NewConfirmConnectionViewModel(
        getConnectionInfoUseCase,
        selectedServiceUseCase,
        connectionFormMapper,
        connectionFormScenario,
        connectionAddressHandler,
        deleteEquipmentUseCase,
        orderUiMapper,
        equipmentBundleCreator,
        analyticsApiProvider);
  }
}
