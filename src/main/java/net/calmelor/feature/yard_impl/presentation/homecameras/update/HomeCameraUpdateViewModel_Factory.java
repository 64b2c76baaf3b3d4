/*
 * Builds HomeCameraUpdateViewModel instances from seven providers: one for analytics and six for
 * the camera version and update use cases. create stores the providers. get resolves the six use
 * cases and passes them, with the analytics provider still unresolved, to newInstance, which calls
 * the constructor. Callers that already hold the objects can call newInstance directly, bypassing
 * the stored providers.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.update;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version.CheckVersionUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status.GetUpdateStatusUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version.GetVersionUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update.StartUpdateUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class HomeCameraUpdateViewModel_Factory implements Factory<HomeCameraUpdateViewModel> {
  /**
   * This field stays a provider instead of being resolved here, because get passes the provider
   * object itself. The view model then decides when, or whether, an AnalyticsApi is obtained.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<GetVersionUseCase> getVersionUseCaseProvider;

  private final Provider<CheckVersionUseCase> checkVersionUseCaseProvider;

  private final Provider<GetUpdateUseCase> getUpdateUseCaseProvider;

  private final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  private final Provider<StartUpdateUseCase> startUpdateUseCaseProvider;

  private final Provider<GetUpdateStatusUseCase> getUpdateStatusUseCaseProvider;

  private HomeCameraUpdateViewModel_Factory(Provider<AnalyticsApi> analyticsProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<GetUpdateUseCase> getUpdateUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<StartUpdateUseCase> startUpdateUseCaseProvider,
      Provider<GetUpdateStatusUseCase> getUpdateStatusUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getVersionUseCaseProvider = getVersionUseCaseProvider;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
    this.getUpdateUseCaseProvider = getUpdateUseCaseProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.startUpdateUseCaseProvider = startUpdateUseCaseProvider;
    this.getUpdateStatusUseCaseProvider = getUpdateStatusUseCaseProvider;
  }

  @Override
  public HomeCameraUpdateViewModel get() {
    // Each call builds a new view model and calls get() once on each of the six use case
    // providers, left to right. If one of them throws, construction stops and the later providers
    // are not reached. The analytics provider is passed unresolved, so any failure in obtaining
    // AnalyticsApi cannot surface here.
    return newInstance(analyticsProvider, getVersionUseCaseProvider.get(), checkVersionUseCaseProvider.get(), getUpdateUseCaseProvider.get(), checkUpdateUseCaseProvider.get(), startUpdateUseCaseProvider.get(), getUpdateStatusUseCaseProvider.get());
  }

  public static HomeCameraUpdateViewModel_Factory create(Provider<AnalyticsApi> analyticsProvider,
      Provider<GetVersionUseCase> getVersionUseCaseProvider,
      Provider<CheckVersionUseCase> checkVersionUseCaseProvider,
      Provider<GetUpdateUseCase> getUpdateUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<StartUpdateUseCase> startUpdateUseCaseProvider,
      Provider<GetUpdateStatusUseCase> getUpdateStatusUseCaseProvider) {
    // Only stores the providers without calling them, so no dependency is resolved until get runs.
    return new HomeCameraUpdateViewModel_Factory(analyticsProvider, getVersionUseCaseProvider, checkVersionUseCaseProvider, getUpdateUseCaseProvider, checkUpdateUseCaseProvider, startUpdateUseCaseProvider, getUpdateStatusUseCaseProvider);
  }

  /**
   * The dagger.internal Provider field used in get is accepted here as a javax.inject.Provider.
   * Direct callers must supply such a provider themselves. The arguments reach the constructor in
   * exactly this order.
   */
  public static HomeCameraUpdateViewModel newInstance(javax.inject.Provider<AnalyticsApi> analyticsProvider,
      GetVersionUseCase getVersionUseCase, CheckVersionUseCase checkVersionUseCase,
      GetUpdateUseCase getUpdateUseCase, CheckUpdateUseCase checkUpdateUseCase,
      StartUpdateUseCase startUpdateUseCase, GetUpdateStatusUseCase getUpdateStatusUseCase) {
    return new HomeCameraUpdateViewModel(analyticsProvider, getVersionUseCase, checkVersionUseCase, getUpdateUseCase, checkUpdateUseCase, startUpdateUseCase, getUpdateStatusUseCase);
  }
}
