/*
 * Builds SellingBannerViewModel instances for Dagger from four providers that are stored at
 * construction. On each get() call it resolves the two use cases and the resource extension, then
 * constructs a new view model. The analytics provider is passed on unresolved, so the view model
 * decides when, or whether, to obtain an AnalyticsApi. create is the only way to obtain a factory,
 * and newInstance is the one place the constructor is invoked.
 */
package net.calmelor.component.banner_impl.presentation.selling;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.banner_impl.domain.usecases.CloseSellingBannerUseCase;
import net.calmelor.component.banner_impl.domain.usecases.GetSellingBannerListInfoUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SellingBannerViewModel_Factory implements Factory<SellingBannerViewModel> {
  private final Provider<GetSellingBannerListInfoUseCase> getSellingBannerListInfoUseCaseProvider;

  private final Provider<CloseSellingBannerUseCase> closeSellingBannerUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SellingBannerViewModel_Factory(
      Provider<GetSellingBannerListInfoUseCase> getSellingBannerListInfoUseCaseProvider,
      Provider<CloseSellingBannerUseCase> closeSellingBannerUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.getSellingBannerListInfoUseCaseProvider = getSellingBannerListInfoUseCaseProvider;
    this.closeSellingBannerUseCaseProvider = closeSellingBannerUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SellingBannerViewModel get() {
    // Nothing is cached here: two calls return two distinct view models. Each call asks the
    // use-case and resource providers again, so their own scoping decides whether those parts are
    // shared.
    return newInstance(getSellingBannerListInfoUseCaseProvider.get(), closeSellingBannerUseCaseProvider.get(), analyticsApiProvider, resourceProvider.get());
  }

  public static SellingBannerViewModel_Factory create(
      Provider<GetSellingBannerListInfoUseCase> getSellingBannerListInfoUseCaseProvider,
      Provider<CloseSellingBannerUseCase> closeSellingBannerUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SellingBannerViewModel_Factory(getSellingBannerListInfoUseCaseProvider, closeSellingBannerUseCaseProvider, analyticsApiProvider, resourceProvider);
  }

  // Takes the analytics dependency as a javax.inject.Provider rather than an AnalyticsApi, which
  // is why get() passes the field itself instead of its value.
  public static SellingBannerViewModel newInstance(
      GetSellingBannerListInfoUseCase getSellingBannerListInfoUseCase,
      CloseSellingBannerUseCase closeSellingBannerUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsApi,
      ResourceProvider.Extension resourceProvider) {
    return new SellingBannerViewModel(getSellingBannerListInfoUseCase, closeSellingBannerUseCase, analyticsApi, resourceProvider);
  }
}
