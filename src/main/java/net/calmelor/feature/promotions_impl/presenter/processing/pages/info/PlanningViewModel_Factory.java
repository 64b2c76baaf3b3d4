/*
 * Builds PlanningViewModel instances from three providers: a planning-info mapper, a
 * selected-service use case and an order UI mapper. get resolves all three and passes them to
 * newInstance. newInstance is the one place here that calls the view model's constructor, so its
 * argument order must match that constructor.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.mapper.PlanningInfoMapper;

public final class PlanningViewModel_Factory implements Factory<PlanningViewModel> {
  private final Provider<PlanningInfoMapper> planningInfoMapperProvider;

  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  private final Provider<OrderUiMapper> orderUiMapperProvider;

  private PlanningViewModel_Factory(Provider<PlanningInfoMapper> planningInfoMapperProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<OrderUiMapper> orderUiMapperProvider) {
    this.planningInfoMapperProvider = planningInfoMapperProvider;
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
    this.orderUiMapperProvider = orderUiMapperProvider;
  }

  /**
   * Every call resolves each provider and constructs a new view model. Whether the three
   * dependencies are shared between view models depends only on how those providers are scoped.
   */
  @Override
  public PlanningViewModel get() {
    return newInstance(planningInfoMapperProvider.get(), selectedServiceUseCaseProvider.get(), orderUiMapperProvider.get());
  }

  public static PlanningViewModel_Factory create(
      Provider<PlanningInfoMapper> planningInfoMapperProvider,
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<OrderUiMapper> orderUiMapperProvider) {
    return new PlanningViewModel_Factory(planningInfoMapperProvider, selectedServiceUseCaseProvider, orderUiMapperProvider);
  }

  /**
   * Needs no providers, so a caller that already holds the three dependencies can build a view
   * model directly.
   */
  public static PlanningViewModel newInstance(PlanningInfoMapper planningInfoMapper,
      GetSelectedServiceUseCase selectedServiceUseCase, OrderUiMapper orderUiMapper) {
    return new PlanningViewModel(planningInfoMapper, selectedServiceUseCase, orderUiMapper);
  }
}
