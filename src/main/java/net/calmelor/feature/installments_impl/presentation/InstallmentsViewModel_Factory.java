/*
 * Creates an InstallmentsViewModel from a GetInstallmentsUseCase, an InstallmentsUiMapper and
 * access to AnalyticsApi. The use case and the mapper are resolved from their providers when get
 * runs. The analytics provider itself is handed to the view model, so the view model decides when,
 * or whether, AnalyticsApi is fetched.
 */
package net.calmelor.feature.installments_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.installments_impl.domain.usecase.GetInstallmentsUseCase;
import net.calmelor.feature.installments_impl.presentation.mapper.InstallmentsUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class InstallmentsViewModel_Factory implements Factory<InstallmentsViewModel> {
  private final Provider<GetInstallmentsUseCase> getInstallmentsUseCaseProvider;

  private final Provider<InstallmentsUiMapper> mapperProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private InstallmentsViewModel_Factory(
      Provider<GetInstallmentsUseCase> getInstallmentsUseCaseProvider,
      Provider<InstallmentsUiMapper> mapperProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    this.getInstallmentsUseCaseProvider = getInstallmentsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public InstallmentsViewModel get() {
    // Unlike the other two, analyticsApiProvider is passed without calling get, and a new view
    // model is built on every call.
    return newInstance(getInstallmentsUseCaseProvider.get(), mapperProvider.get(), analyticsApiProvider);
  }

  public static InstallmentsViewModel_Factory create(
      Provider<GetInstallmentsUseCase> getInstallmentsUseCaseProvider,
      Provider<InstallmentsUiMapper> mapperProvider, Provider<AnalyticsApi> analyticsApiProvider) {
    return new InstallmentsViewModel_Factory(getInstallmentsUseCaseProvider, mapperProvider, analyticsApiProvider);
  }

  /**
   * Takes a javax.inject.Provider, so the provider held by this factory can be passed straight
   * through as that type.
   */
  public static InstallmentsViewModel newInstance(GetInstallmentsUseCase getInstallmentsUseCase,
      InstallmentsUiMapper mapper, javax.inject.Provider<AnalyticsApi> analyticsApiProvider2) {
    return new InstallmentsViewModel(getInstallmentsUseCase, mapper, analyticsApiProvider2);
  }
}
