/*
 * Supplies QuickConnectionViewModel instances to Dagger from four providers: the selected-service
 * use case, the UI-components use case, the quick-connect use case and the order UI mapper. create
 * stores the providers. Each get() call resolves all four and passes them to newInstance, which
 * calls the view model constructor. No provider is touched before get() runs. newInstance can also
 * be called directly with objects that are already built.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.processing.GetSelectedServiceUseCase;
import net.calmelor.feature.promotions_impl.domain.quick.cases.GetUiComponentsUseCase;
import net.calmelor.feature.promotions_impl.domain.quick.cases.StartQuickConnectUseCase;
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.OrderUiMapper;

public final class QuickConnectionViewModel_Factory implements Factory<QuickConnectionViewModel> {
  private final Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider;

  private final Provider<GetUiComponentsUseCase> getUiComponentsUseCaseProvider;

  private final Provider<StartQuickConnectUseCase> startQuickConnectUseCaseProvider;

  private final Provider<OrderUiMapper> orderUiMapperProvider;

  /**
   * The constructor only keeps references to the providers, so a missing or failing binding shows
   * up at the first get(), not at construction.
   */
  private QuickConnectionViewModel_Factory(
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<GetUiComponentsUseCase> getUiComponentsUseCaseProvider,
      Provider<StartQuickConnectUseCase> startQuickConnectUseCaseProvider,
      Provider<OrderUiMapper> orderUiMapperProvider) {
    this.selectedServiceUseCaseProvider = selectedServiceUseCaseProvider;
    this.getUiComponentsUseCaseProvider = getUiComponentsUseCaseProvider;
    this.startQuickConnectUseCaseProvider = startQuickConnectUseCaseProvider;
    this.orderUiMapperProvider = orderUiMapperProvider;
  }

  @Override
  public QuickConnectionViewModel get() {
    // Every call resolves each provider once, in field order, and returns a new view model.
    // Whether the resolved dependencies are shared between calls depends on each provider's
    // binding. All four types differ, so misordered arguments are rejected at compile time.
    return newInstance(
        this.selectedServiceUseCaseProvider.get(),
        this.getUiComponentsUseCaseProvider.get(),
        this.startQuickConnectUseCaseProvider.get(),
        this.orderUiMapperProvider.get());
  }

  public static QuickConnectionViewModel_Factory create(
      Provider<GetSelectedServiceUseCase> selectedServiceUseCaseProvider,
      Provider<GetUiComponentsUseCase> getUiComponentsUseCaseProvider,
      Provider<StartQuickConnectUseCase> startQuickConnectUseCaseProvider,
      Provider<OrderUiMapper> orderUiMapperProvider) {
    return new QuickConnectionViewModel_Factory(
        selectedServiceUseCaseProvider,
        getUiComponentsUseCaseProvider,
        startQuickConnectUseCaseProvider,
        orderUiMapperProvider);
  }

  /**
   * Forwards its four arguments unchanged, in constructor order, to QuickConnectionViewModel.
   * get() delegates here so that the constructor call is written in only one place.
   */
  public static QuickConnectionViewModel newInstance(GetSelectedServiceUseCase selectedServiceUseCase,
      GetUiComponentsUseCase getUiComponentsUseCase,
      StartQuickConnectUseCase startQuickConnectUseCase, OrderUiMapper orderUiMapper) {
    return new QuickConnectionViewModel(selectedServiceUseCase, getUiComponentsUseCase,
        startQuickConnectUseCase, orderUiMapper);
  }
}
