/*
 * Builds DateConnectionViewModel instances for Dagger from eleven providers, one per constructor
 * argument. A caller obtains the factory through create, which only stores the providers. Each
 * later get() call resolves ten of them and passes the results, together with the analytics
 * provider itself, to newInstance, which runs the view model constructor. Every get() yields a new
 * view model, so whether two view models share a dependency depends only on how the supplied
 * providers are scoped.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.date;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;
import net.calmelor.feature.promotions_impl.domain.callbacklater.CallBackLaterUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.CheckTimeUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.GetTimesIntervalUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.HasPlanningDateUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateSelectedDateUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateTimesIntervalUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.times.TimeUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DateConnectionViewModel_Factory implements Factory<DateConnectionViewModel> {
  private final Provider<UpdateTimesIntervalUseCase> updateTimesIntervalUseCaseProvider;

  private final Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider;

  private final Provider<GetTimesIntervalUseCase> timesIntervalUseCaseProvider;

  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  private final Provider<TimeUiMapper> timeUiMapperProvider;

  private final Provider<DateErrorState> dateErrorStateProvider;

  private final Provider<ConnectionAddressHandler> addressHandlerProvider;

  private final Provider<CheckTimeUseCase> checkTimeUseCaseProvider;

  private final Provider<HasPlanningDateUseCase> hasPlanningDateUseCaseProvider;

  private final Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider;

  /**
   * Kept as a provider all the way into the view model. Unlike the other ten fields, get() never
   * calls it, so this factory never requests an AnalyticsApi while building the view model.
   */
  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Private, so create is the only way to obtain a factory. The providers are stored without being
   * called, so building the factory resolves nothing, and each provider is asked again on every
   * get().
   */
  private DateConnectionViewModel_Factory(
      Provider<UpdateTimesIntervalUseCase> updateTimesIntervalUseCaseProvider,
      Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider,
      Provider<GetTimesIntervalUseCase> timesIntervalUseCaseProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<TimeUiMapper> timeUiMapperProvider,
      Provider<DateErrorState> dateErrorStateProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider,
      Provider<CheckTimeUseCase> checkTimeUseCaseProvider,
      Provider<HasPlanningDateUseCase> hasPlanningDateUseCaseProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.updateTimesIntervalUseCaseProvider = updateTimesIntervalUseCaseProvider;
    this.updateSelectedDateUseCaseProvider = updateSelectedDateUseCaseProvider;
    this.timesIntervalUseCaseProvider = timesIntervalUseCaseProvider;
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
    this.timeUiMapperProvider = timeUiMapperProvider;
    this.dateErrorStateProvider = dateErrorStateProvider;
    this.addressHandlerProvider = addressHandlerProvider;
    this.checkTimeUseCaseProvider = checkTimeUseCaseProvider;
    this.hasPlanningDateUseCaseProvider = hasPlanningDateUseCaseProvider;
    this.callBackLaterUseCaseProvider = callBackLaterUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public DateConnectionViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // times-interval updater to the callback use case. A provider that throws stops construction
    // before any later provider is called. The analytics provider is passed on without get().
    return newInstance(updateTimesIntervalUseCaseProvider.get(), updateSelectedDateUseCaseProvider.get(), timesIntervalUseCaseProvider.get(), selectedServiceUseCaseProvider.get(), timeUiMapperProvider.get(), dateErrorStateProvider.get(), addressHandlerProvider.get(), checkTimeUseCaseProvider.get(), hasPlanningDateUseCaseProvider.get(), callBackLaterUseCaseProvider.get(), analyticsApiProvider);
  }

  /**
   * Static entry point for wiring the graph. All eleven parameter types differ, so passing the
   * providers in a different order than the constructor expects fails to compile rather than
   * silently swapping dependencies.
   */
  public static DateConnectionViewModel_Factory create(
      Provider<UpdateTimesIntervalUseCase> updateTimesIntervalUseCaseProvider,
      Provider<UpdateSelectedDateUseCase> updateSelectedDateUseCaseProvider,
      Provider<GetTimesIntervalUseCase> timesIntervalUseCaseProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<TimeUiMapper> timeUiMapperProvider,
      Provider<DateErrorState> dateErrorStateProvider,
      Provider<ConnectionAddressHandler> addressHandlerProvider,
      Provider<CheckTimeUseCase> checkTimeUseCaseProvider,
      Provider<HasPlanningDateUseCase> hasPlanningDateUseCaseProvider,
      Provider<CallBackLaterUseCase> callBackLaterUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new DateConnectionViewModel_Factory(updateTimesIntervalUseCaseProvider, updateSelectedDateUseCaseProvider, timesIntervalUseCaseProvider, selectedServiceUseCaseProvider, timeUiMapperProvider, dateErrorStateProvider, addressHandlerProvider, checkTimeUseCaseProvider, hasPlanningDateUseCaseProvider, callBackLaterUseCaseProvider, analyticsApiProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, so it can be called without a
   * factory. Its last parameter is typed as javax.inject.Provider. The dagger.internal.Provider
   * stored by the factory is accepted because it extends that interface, which is why get() can
   * hand the field over unchanged.
   */
  public static DateConnectionViewModel newInstance(
      UpdateTimesIntervalUseCase updateTimesIntervalUseCase,
      UpdateSelectedDateUseCase updateSelectedDateUseCase,
      GetTimesIntervalUseCase timesIntervalUseCase,
      GetSelectedServiceUseCase selectedServiceUseCase, TimeUiMapper timeUiMapper,
      DateErrorState dateErrorState, ConnectionAddressHandler addressHandler,
      CheckTimeUseCase checkTimeUseCase, HasPlanningDateUseCase hasPlanningDateUseCase,
      CallBackLaterUseCase callBackLaterUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new DateConnectionViewModel(updateTimesIntervalUseCase, updateSelectedDateUseCase, timesIntervalUseCase, selectedServiceUseCase, timeUiMapper, dateErrorState, addressHandler, checkTimeUseCase, hasPlanningDateUseCase, callBackLaterUseCase, analyticsApiProvider);
  }
}
