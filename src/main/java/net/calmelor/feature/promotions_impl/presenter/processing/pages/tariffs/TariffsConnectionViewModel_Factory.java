/*
 * Supplies TariffsConnectionViewModel instances to Dagger from fifteen providers. create stores
 * them, and each get() call resolves fourteen of them and passes those values, plus the
 * AnalyticsApi provider itself, to newInstance, which calls the view model constructor. Leaving
 * AnalyticsApi unresolved means get() never obtains an AnalyticsApi; when that happens is up to
 * the view model. GetSelectedServiceUseCase is requested through two separate providers, and
 * because the two share a type, their order relative to each other is the one argument mistake the
 * compiler cannot catch.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.ConnectionFormScenario;
import net.calmelor.feature.promotions_impl.domain.processing.CheckTariffUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetLocalTariffUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetTariffsWithPromoUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateKtvInfoUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdatePromoInfoUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTariffInfoUseCase;
import net.calmelor.feature.promotions_impl.domain.quick.cases.CheckTechnicalCapabilitiesUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.mappers.TariffUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class TariffsConnectionViewModel_Factory implements Factory<TariffsConnectionViewModel> {
  /**
   * Holds a provider of GetTariffsWithPromoUseCase even though the name omits "WithPromo". It
   * feeds the constructor's getTariffUseCase parameter.
   */
  private final Provider<GetTariffsWithPromoUseCase> getTariffUseCaseProvider;

  private final Provider<UpdateTariffInfoUseCase> updateTariffUseCaseProvider;

  private final Provider<UpdatePromoInfoUseCase> updatePromoUseCaseProvider;

  private final Provider<UpdateKtvInfoUseCase> updateKtvUseCaseProvider;

  private final Provider<GetLocalTariffUseCase> getLocalTariffUseCaseProvider;

  private final Provider<TariffUiMapper> tariffsUiMapperProvider;

  /**
   * This is the first of two providers of the same type, GetSelectedServiceUseCase. It feeds the
   * seventh constructor parameter.
   */
  private final Provider<GetSelectedServiceUseCase> getSelectedServiceUseCaseProvider;

  /**
   * Supplies the TariffErrorState built by TariffErrorState_Factory or by whatever binding the
   * component uses for that type.
   */
  private final Provider<TariffErrorState> tariffErrorStateProvider;

  private final Provider<ConnectionAddressHandler> addressHandlerProvider;

  private final Provider<ConnectionFormScenario> connectionFormScenarioProvider;

  private final Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider;

  /**
   * This is the second GetSelectedServiceUseCase provider, and it feeds the twelfth constructor
   * parameter. It is resolved separately from the first, so the two arguments are the same object
   * only if the binding makes them so.
   */
  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  private final Provider<CheckTariffUseCase> checkTariffUseCaseProvider;

  private final Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider;

  /**
   * This provider, unlike all the others, is handed to the view model as the provider itself
   * rather than as a resolved value.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * The constructor is private, so it is reached only through create. It stores all fifteen
   * references and calls none of them, so binding failures surface in get().
   */
  private TariffsConnectionViewModel_Factory(
      Provider<GetTariffsWithPromoUseCase> getTariffUseCaseProvider,
      Provider<UpdateTariffInfoUseCase> updateTariffUseCaseProvider,
      Provider<UpdatePromoInfoUseCase> updatePromoUseCaseProvider,
      Provider<UpdateKtvInfoUseCase> updateKtvUseCaseProvider,
      Provider<GetLocalTariffUseCase> getLocalTariffUseCaseProvider,
      Provider<TariffUiMapper> tariffsUiMapperProvider,
      Provider<GetSelectedServiceUseCase> getSelectedServiceUseCaseProvider,
      Provider<TariffErrorState> tariffErrorStateProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<CheckTariffUseCase> checkTariffUseCaseProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.getTariffUseCaseProvider = getTariffUseCaseProvider;
    this.updateTariffUseCaseProvider = updateTariffUseCaseProvider;
    this.updatePromoUseCaseProvider = updatePromoUseCaseProvider;
    this.updateKtvUseCaseProvider = updateKtvUseCaseProvider;
    this.getLocalTariffUseCaseProvider = getLocalTariffUseCaseProvider;
    this.tariffsUiMapperProvider = tariffsUiMapperProvider;
    this.getSelectedServiceUseCaseProvider = getSelectedServiceUseCaseProvider;
    this.tariffErrorStateProvider = tariffErrorStateProvider;
    this.addressHandlerProvider = addressHandlerProvider;
    this.connectionFormScenarioProvider = connectionFormScenarioProvider;
    this.checkTechnicalCapabilitiesUseCaseProvider = checkTechnicalCapabilitiesUseCaseProvider;
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
    this.checkTariffUseCaseProvider = checkTariffUseCaseProvider;
    this.callBackLaterUseCaseProvider = callBackLaterUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public TariffsConnectionViewModel get() {
    // Resolves the first fourteen providers in field order and returns a new view model on each
    // call. analyticsApiProvider is passed without get() because newInstance expects a
    // javax.inject.Provider, which this Dagger provider type satisfies. Swapping the two
    // GetSelectedServiceUseCase arguments would still compile, so the order here must track the
    // constructor.
    return newInstance(
        this.getTariffUseCaseProvider.get(),
        this.updateTariffUseCaseProvider.get(),
        this.updatePromoUseCaseProvider.get(),
        this.updateKtvUseCaseProvider.get(),
        this.getLocalTariffUseCaseProvider.get(),
        this.tariffsUiMapperProvider.get(),
        this.getSelectedServiceUseCaseProvider.get(),
        this.tariffErrorStateProvider.get(),
        this.addressHandlerProvider.get(),
        this.connectionFormScenarioProvider.get(),
        this.checkTechnicalCapabilitiesUseCaseProvider.get(),
        this.selectedServiceUseCaseProvider.get(),
        this.checkTariffUseCaseProvider.get(),
        this.callBackLaterUseCaseProvider.get(),
        this.analyticsApiProvider);
  }

  /**
   * This is the entry point for building the factory. It takes the providers in
   * constructor-parameter order, including both GetSelectedServiceUseCase providers, and wraps
   * them without any checks.
   */
  public static TariffsConnectionViewModel_Factory create(
      Provider<GetTariffsWithPromoUseCase> getTariffUseCaseProvider,
      Provider<UpdateTariffInfoUseCase> updateTariffUseCaseProvider,
      Provider<UpdatePromoInfoUseCase> updatePromoUseCaseProvider,
      Provider<UpdateKtvInfoUseCase> updateKtvUseCaseProvider,
      Provider<GetLocalTariffUseCase> getLocalTariffUseCaseProvider,
      Provider<TariffUiMapper> tariffsUiMapperProvider,
      Provider<GetSelectedServiceUseCase> getSelectedServiceUseCaseProvider,
      Provider<TariffErrorState> tariffErrorStateProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider,
      Provider<ConnectionFormScenario> connectionFormScenarioProvider,
      Provider<CheckTechnicalCapabilitiesUseCase> checkTechnicalCapabilitiesUseCaseProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<CheckTariffUseCase> checkTariffUseCaseProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new TariffsConnectionViewModel_Factory(
        getTariffUseCaseProvider,
        updateTariffUseCaseProvider,
        updatePromoUseCaseProvider,
        updateKtvUseCaseProvider,
        getLocalTariffUseCaseProvider,
        tariffsUiMapperProvider,
        getSelectedServiceUseCaseProvider,
        tariffErrorStateProvider,
        addressHandlerProvider,
        connectionFormScenarioProvider,
        checkTechnicalCapabilitiesUseCaseProvider,
        selectedServiceUseCaseProvider,
        checkTariffUseCaseProvider,
        callBackLaterUseCaseProvider,
        analyticsApiProvider);
  }

  /**
   * Takes fourteen resolved dependencies plus a javax.inject.Provider of AnalyticsApi. Callers
   * that use this method directly must therefore supply a provider for analytics, not an
   * AnalyticsApi instance.
   */
  public static TariffsConnectionViewModel newInstance(
      GetTariffsWithPromoUseCase getTariffUseCase, UpdateTariffInfoUseCase updateTariffUseCase,
      UpdatePromoInfoUseCase updatePromoUseCase, UpdateKtvInfoUseCase updateKtvUseCase,
      GetLocalTariffUseCase getLocalTariffUseCase, TariffUiMapper tariffsUiMapper,
      GetSelectedServiceUseCase getSelectedServiceUseCase, TariffErrorState tariffErrorState,
      ConnectionAddressHandler addressHandler, ConnectionFormScenario connectionFormScenario,
      CheckTechnicalCapabilitiesUseCase checkTechnicalCapabilitiesUseCase,
      GetSelectedServiceUseCase selectedServiceUseCase, CheckTariffUseCase checkTariffUseCase,
      CallBackLaterUseCase callBackLaterUseCase, javax.inject.Provider<AnalyticsApi> analyticsApi) {
    // Forwards every argument unchanged and in parameter order. getSelectedServiceUseCase and
    // selectedServiceUseCase go to different constructor positions, seventh and twelfth.
    return new TariffsConnectionViewModel(getTariffUseCase, updateTariffUseCase, updatePromoUseCase, updateKtvUseCase, getLocalTariffUseCase, tariffsUiMapper, getSelectedServiceUseCase, tariffErrorState, addressHandler, connectionFormScenario, checkTechnicalCapabilitiesUseCase, selectedServiceUseCase, checkTariffUseCase, callBackLaterUseCase, analyticsApi);
  }
}
