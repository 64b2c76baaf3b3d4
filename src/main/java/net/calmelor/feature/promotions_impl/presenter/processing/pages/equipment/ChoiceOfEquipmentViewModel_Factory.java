/*
 * Creates ChoiceOfEquipmentViewModel instances for Dagger from eleven providers covering the
 * equipment use cases, a resource extension, a UI mapper, an error state, a bundle creator, a
 * capability check and a tracking API. create stores the providers without calling them. get()
 * resolves every one of them, in field order, and passes the objects to newInstance, which runs
 * the view model constructor. No dependency reaches the view model as a provider, so all of them
 * are requested at construction time. Each get() builds a new view model, and any sharing of
 * dependencies comes from the providers' own scoping.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario;
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateEquipmentCountUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator;
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.model.equipment.EquipmentsUiMapper;
import net.calmelor.library.core_analytics.di.TrackApi;

public final class ChoiceOfEquipmentViewModel_Factory implements Factory<ChoiceOfEquipmentViewModel> {
  private final Provider<GetEquipmentUseCase> getEquipmentUseCaseProvider;

  private final Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider;

  /**
   * Despite the field name, this holds a Provider of ResourceProvider.Extension. get() calls it
   * and passes the extension object, not the provider, to the view model.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<EquipmentsUiMapper> mapperProvider;

  private final Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider;

  private final Provider<ConnectionFormScenario> connectionFormScenarioProvider;

  private final Provider<EquipmentErrorState> equipmentErrorStateProvider;

  private final Provider<UpdateEquipmentCountUseCase> updateEquipmentCountUseCaseProvider;

  private final Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider;

  private final Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider;

  /**
   * Resolved inside get() like every other field here, so the view model receives a TrackApi
   * object rather than a provider it could resolve later.
   */
  private final Provider<TrackApi> trackApiProvider;

  /**
   * Private constructor reached only through create. Storing the providers without calling them
   * keeps factory creation free of dependency lookups.
   */
  private ChoiceOfEquipmentViewModel_Factory(
      Provider<GetEquipmentUseCase> getEquipmentUseCaseProvider,
      Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<EquipmentsUiMapper> mapperProvider,
      Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<EquipmentErrorState> equipmentErrorStateProvider,
      Provider<UpdateEquipmentCountUseCase> updateEquipmentCountUseCaseProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    this.getEquipmentUseCaseProvider = getEquipmentUseCaseProvider;
    this.getCurrentEquipmentListUseCaseProvider = getCurrentEquipmentListUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.mapperProvider = mapperProvider;
    this.addEquipmentUseCaseProvider = addEquipmentUseCaseProvider;
    this.connectionFormScenarioProvider = connectionFormScenarioProvider;
    this.equipmentErrorStateProvider = equipmentErrorStateProvider;
    this.updateEquipmentCountUseCaseProvider = updateEquipmentCountUseCaseProvider;
    this.equipmentBundleCreatorProvider = equipmentBundleCreatorProvider;
    this.checkTechnicalCapabilitiesUseCaseProvider = checkTechnicalCapabilitiesUseCaseProvider;
    this.trackApiProvider = trackApiProvider;
  }

  @Override
  public ChoiceOfEquipmentViewModel get() {
    // Arguments are evaluated left to right, so the getEquipment provider is asked first and the
    // TrackApi provider last. If any provider throws, the providers after it are not called and no
    // view model is created. Calling this twice asks every provider twice.
    return newInstance(getEquipmentUseCaseProvider.get(), getCurrentEquipmentListUseCaseProvider.get(), resourceProvider.get(), mapperProvider.get(), addEquipmentUseCaseProvider.get(), connectionFormScenarioProvider.get(), equipmentErrorStateProvider.get(), updateEquipmentCountUseCaseProvider.get(), equipmentBundleCreatorProvider.get(), checkTechnicalCapabilitiesUseCaseProvider.get(), trackApiProvider.get());
  }

  /**
   * Static entry point for graph wiring. It returns a new factory on each call, and the eleven
   * distinct parameter types make a misordered call a compile error rather than a silent swap.
   */
  public static ChoiceOfEquipmentViewModel_Factory create(
      Provider<GetEquipmentUseCase> getEquipmentUseCaseProvider,
      Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<EquipmentsUiMapper> mapperProvider,
      Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<EquipmentErrorState> equipmentErrorStateProvider,
      Provider<UpdateEquipmentCountUseCase> updateEquipmentCountUseCaseProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    return new ChoiceOfEquipmentViewModel_Factory(getEquipmentUseCaseProvider, getCurrentEquipmentListUseCaseProvider, resourceProvider, mapperProvider, addEquipmentUseCaseProvider, connectionFormScenarioProvider, equipmentErrorStateProvider, updateEquipmentCountUseCaseProvider, equipmentBundleCreatorProvider, checkTechnicalCapabilitiesUseCaseProvider, trackApiProvider);
  }

  /**
   * Builds the view model from already resolved objects. It bypasses the providers entirely, so it
   * can be called directly with hand-made dependencies. Parameter order mirrors the fields and the
   * constructor being called.
   */
  public static ChoiceOfEquipmentViewModel newInstance(
      GetEquipmentUseCase getEquipmentUseCase,
      GetCurrentEquipmentListUseCase getCurrentEquipmentListUseCase,
      ResourceProvider.Extension resourceProvider, EquipmentsUiMapper mapper,
      AddEquipmentUseCase addEquipmentUseCase, ConnectionFormScenario connectionFormScenario,
      EquipmentErrorState equipmentErrorState,
      UpdateEquipmentCountUseCase updateEquipmentCountUseCase,
      EquipmentBundleCreator equipmentBundleCreator,
      CheckTechnicalCapabilitiesUseCase checkTechnicalCapabilitiesUseCase, TrackApi trackApi) {
    return new ChoiceOfEquipmentViewModel(getEquipmentUseCase, getCurrentEquipmentListUseCase, resourceProvider, mapper, addEquipmentUseCase, connectionFormScenario, equipmentErrorState, updateEquipmentCountUseCase, equipmentBundleCreator, checkTechnicalCapabilitiesUseCase, trackApi);
  }
}
