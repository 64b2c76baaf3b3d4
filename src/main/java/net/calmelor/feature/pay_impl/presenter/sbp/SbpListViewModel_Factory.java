/*
 * Creates SbpListViewModel instances from three providers. get resolves the bank-list use case and
 * the pay-state builder at call time but forwards the analytics provider itself, leaving the view
 * model to fetch AnalyticsApi lazily. Each get yields a new view model; whether the resolved
 * dependencies are shared between view models depends on the providers handed to create.
 */
package net.calmelor.feature.pay_impl.presenter.sbp;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder.SbpPayStateBuilder;
import net.calmelor.feature.pay_impl.domain.getBanks.GetBankListUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class SbpListViewModel_Factory implements Factory<SbpListViewModel> {
  private final Provider<GetBankListUseCase> getBankListUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<SbpPayStateBuilder> payStateBuilderProvider;

  private SbpListViewModel_Factory(Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SbpPayStateBuilder> payStateBuilderProvider) {
    this.getBankListUseCaseProvider = getBankListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.payStateBuilderProvider = payStateBuilderProvider;
  }

  @Override
  public SbpListViewModel get() {
    // Argument order must match newInstance: use case, analytics provider, state builder. The two
    // resolved values are fetched left to right in that order.
    return newInstance(getBankListUseCaseProvider.get(), analyticsProvider, payStateBuilderProvider.get());
  }

  public static SbpListViewModel_Factory create(
      Provider<GetBankListUseCase> getBankListUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<SbpPayStateBuilder> payStateBuilderProvider) {
    return new SbpListViewModel_Factory(getBankListUseCaseProvider, analyticsProvider, payStateBuilderProvider);
  }

  public static SbpListViewModel newInstance(GetBankListUseCase getBankListUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, SbpPayStateBuilder payStateBuilder) {
    return new SbpListViewModel(getBankListUseCase, analyticsProvider, payStateBuilder);
  }
}
