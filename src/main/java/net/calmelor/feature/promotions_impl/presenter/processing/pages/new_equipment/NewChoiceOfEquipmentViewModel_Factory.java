/*
 * Supplies NewChoiceOfEquipmentViewModel instances to Dagger from ten dependency providers. create
 * stores the providers. Each get() call then pulls one object from every provider and hands all
 * ten to newInstance, which calls the view model constructor. Only the providers are held, never
 * their values, so nothing is resolved until get() runs, and every get() resolves all ten again.
 * newInstance can also be called on its own with dependencies that are already built, which skips
 * the providers entirely.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetCurrentEquipmentListUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCreditStateUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.impl.EquipmentBundleCreator;
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.EquipmentMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.compose_ui.choice_screen.NewChoiceOfEquipmentsStateMapper;
import net.calmelor.library.core_analytics.di.TrackApi;

/**
 * Callers obtain this factory only through the static create method, because the constructor is
 * private.
 */
public final class NewChoiceOfEquipmentViewModel_Factory implements Factory<NewChoiceOfEquipmentViewModel> {
  /**
   * Each field holds a provider rather than a resolved object, and each field feeds the view model
   * constructor parameter with the matching name.
   */
  private final Provider<GetEquipmentUseCase> getEquipmentUseCaseProvider;

  private final Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider;

  /**
   * Despite its name, this field supplies ResourceProvider.Extension objects, not
   * ResourceProvider; newInstance reuses the same name for the resolved value.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<NewChoiceOfEquipmentsStateMapper> mapperProvider;

  private final Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider;

  private final Provider<EquipmentMapper> equipmentMapperProvider;

  /**
   * Supplies UpdateCreditStateUseCase; the "Eq" in the name does not appear in the type it
   * provides.
   */
  private final Provider<UpdateCreditStateUseCase> updateEqCreditStateUseCaseProvider;

  private final Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider;

  private final Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * The constructor only stores references and calls none of the providers, so a provider that
   * fails is not noticed here but on the first get().
   */
  private NewChoiceOfEquipmentViewModel_Factory(
      Provider<GetEquipmentUseCase> getEquipmentUseCaseProvider,
      Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<NewChoiceOfEquipmentsStateMapper> mapperProvider,
      Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider,
      Provider<EquipmentMapper> equipmentMapperProvider,
      Provider<UpdateCreditStateUseCase> updateEqCreditStateUseCaseProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    this.getEquipmentUseCaseProvider = getEquipmentUseCaseProvider;
    this.getCurrentEquipmentListUseCaseProvider = getCurrentEquipmentListUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.mapperProvider = mapperProvider;
    this.addEquipmentUseCaseProvider = addEquipmentUseCaseProvider;
    this.equipmentMapperProvider = equipmentMapperProvider;
    this.updateEqCreditStateUseCaseProvider = updateEqCreditStateUseCaseProvider;
    this.equipmentBundleCreatorProvider = equipmentBundleCreatorProvider;
    this.checkTechnicalCapabilitiesUseCaseProvider = checkTechnicalCapabilitiesUseCaseProvider;
    this.trackApiProvider = trackApiProvider;
  }

  @Override
  public NewChoiceOfEquipmentViewModel get() {
    // Resolves the providers in the order the fields are declared and returns a new view model
    // each time. Whether the dependencies inside are shared between calls depends on how each
    // provider is bound, not on this class. Every parameter has a distinct type, so passing the
    // values in the wrong order fails to compile.
    return newInstance(
        this.getEquipmentUseCaseProvider.get(),
        this.getCurrentEquipmentListUseCaseProvider.get(),
        this.resourceProvider.get(),
        this.mapperProvider.get(),
        this.addEquipmentUseCaseProvider.get(),
        this.equipmentMapperProvider.get(),
        this.updateEqCreditStateUseCaseProvider.get(),
        this.equipmentBundleCreatorProvider.get(),
        this.checkTechnicalCapabilitiesUseCaseProvider.get(),
        this.trackApiProvider.get());
  }

  /**
   * This is the entry point for building the factory. It takes the providers in the same order as
   * the view model constructor parameters and wraps them without checking them, so a null provider
   * only fails when get() calls it.
   */
  public static NewChoiceOfEquipmentViewModel_Factory create(
      Provider<GetEquipmentUseCase> getEquipmentUseCaseProvider,
      Provider<GetCurrentEquipmentListUseCase> getCurrentEquipmentListUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<NewChoiceOfEquipmentsStateMapper> mapperProvider,
      Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider,
      Provider<EquipmentMapper> equipmentMapperProvider,
      Provider<UpdateCreditStateUseCase> updateEqCreditStateUseCaseProvider,
      Provider<EquipmentBundleCreator> equipmentBundleCreatorProvider,
      Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider,
      Provider<TrackApi> trackApiProvider) {
    return new NewChoiceOfEquipmentViewModel_Factory(
        getEquipmentUseCaseProvider,
        getCurrentEquipmentListUseCaseProvider,
        resourceProvider,
        mapperProvider,
        addEquipmentUseCaseProvider,
        equipmentMapperProvider,
        updateEqCreditStateUseCaseProvider,
        equipmentBundleCreatorProvider,
        checkTechnicalCapabilitiesUseCaseProvider,
        trackApiProvider);
  }

  /**
   * Passes the resolved dependencies unchanged, in constructor order, to the view model. get()
   * delegates here, so the constructor call is written in only one place.
   */
  public static NewChoiceOfEquipmentViewModel newInstance(GetEquipmentUseCase getEquipmentUseCase,
      GetCurrentEquipmentListUseCase getCurrentEquipmentListUseCase,
      ResourceProvider.Extension resourceProvider, NewChoiceOfEquipmentsStateMapper mapper,
      AddEquipmentUseCase addEquipmentUseCase, EquipmentMapper equipmentMapper,
      UpdateCreditStateUseCase updateEqCreditStateUseCase,
      EquipmentBundleCreator equipmentBundleCreator,
      CheckTechnicalCapabilitiesUseCase checkTechnicalCapabilitiesUseCase, TrackApi trackApi) {
    return new NewChoiceOfEquipmentViewModel(getEquipmentUseCase, getCurrentEquipmentListUseCase,
        resourceProvider, mapper, addEquipmentUseCase, equipmentMapper, updateEqCreditStateUseCase,
        equipmentBundleCreator, checkTechnicalCapabilitiesUseCase, trackApi);
  }
}
