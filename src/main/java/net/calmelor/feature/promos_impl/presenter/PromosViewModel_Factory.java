/*
 * Builds PromosViewModel instances from a GetPromosListUseCase and an AnalyticsApi provider. The
 * use case is resolved on each get call, while the analytics dependency stays unresolved and is
 * passed on as a provider.
 */
package net.calmelor.feature.promos_impl.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promos_impl.domain.GetPromosListUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class PromosViewModel_Factory implements Factory<PromosViewModel> {
  private final Provider<GetPromosListUseCase> getPromosListUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsAPiProvider;

  private PromosViewModel_Factory(Provider<GetPromosListUseCase> getPromosListUseCaseProvider,
      Provider<AnalyticsApi> analyticsAPiProvider) {
    this.getPromosListUseCaseProvider = getPromosListUseCaseProvider;
    this.analyticsAPiProvider = analyticsAPiProvider;
  }

  @Override
  public PromosViewModel get() {
    // The provider itself is passed, not its value, so PromosViewModel decides when, or whether,
    // AnalyticsApi is resolved. This compiles because the stored provider type is also a
    // javax.inject.Provider.
    return newInstance(getPromosListUseCaseProvider.get(), analyticsAPiProvider);
  }

  public static PromosViewModel_Factory create(
      Provider<GetPromosListUseCase> getPromosListUseCaseProvider,
      Provider<AnalyticsApi> analyticsAPiProvider) {
    return new PromosViewModel_Factory(getPromosListUseCaseProvider, analyticsAPiProvider);
  }

  public static PromosViewModel newInstance(GetPromosListUseCase getPromosListUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsAPi) {
    return new PromosViewModel(getPromosListUseCase, analyticsAPi);
  }
}
