/*
 * Builds HomeCamerasMainViewModel instances for Dagger from eight providers stored at
 * construction. Callers obtain the factory through create. Each get() resolves seven providers
 * into concrete values and passes the analytics provider itself, unresolved, to newInstance, which
 * calls the view-model constructor. Nothing is cached here, so every get() yields a new view
 * model.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi;
import net.calmelor.feature.yard_impl.data.cache.HomeCameraOnboardingViewer;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner.GetHomeCameraBannerUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras.GetHomeCamerasUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras.RefreshHomeCamerasUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class HomeCamerasMainViewModel_Factory implements Factory<HomeCamerasMainViewModel> {
  private final Provider<GetHomeCamerasUseCase> getHomeCamerasUseCaseProvider;

  private final Provider<RefreshHomeCamerasUseCase> refreshHomeCamerasUseCaseProvider;

  private final Provider<GetHomeCameraBannerUseCase> getHomeCameraBannerUseCaseProvider;

  /**
   * Kept as a provider all the way into the view model. get() never calls it, which leaves the
   * view model to decide when, or whether, an AnalyticsApi is fetched.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<HomeCameraOnboardingViewer> onboardingViewerProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<ParentalControlFeatureApi> parentalControlFeatureApiProvider;

  /**
   * The same ChangeSleepModeUseCase type is also a dependency of
   * HomeCamerasSettingsViewModel_Factory. Whether both receive one shared instance depends on its
   * Dagger binding, not on this class.
   */
  private final Provider<ChangeSleepModeUseCase> changeSleepModeUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory. It only stores the providers and
   * resolves none of them.
   */
  private HomeCamerasMainViewModel_Factory(
      Provider<GetHomeCamerasUseCase> getHomeCamerasUseCaseProvider,
      Provider<RefreshHomeCamerasUseCase> refreshHomeCamerasUseCaseProvider,
      Provider<GetHomeCameraBannerUseCase> getHomeCameraBannerUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<HomeCameraOnboardingViewer> onboardingViewerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ParentalControlFeatureApi> parentalControlFeatureApiProvider,
      Provider<ChangeSleepModeUseCase> changeSleepModeUseCaseProvider) {
    this.getHomeCamerasUseCaseProvider = getHomeCamerasUseCaseProvider;
    this.refreshHomeCamerasUseCaseProvider = refreshHomeCamerasUseCaseProvider;
    this.getHomeCameraBannerUseCaseProvider = getHomeCameraBannerUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingViewerProvider = onboardingViewerProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.parentalControlFeatureApiProvider = parentalControlFeatureApiProvider;
    this.changeSleepModeUseCaseProvider = changeSleepModeUseCaseProvider;
  }

  @Override
  public HomeCamerasMainViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. If one throws, the later ones are never called and no view model is made. Passing
    // analyticsProvider compiles because dagger.internal.Provider is accepted where newInstance
    // expects a javax.inject.Provider.
    return newInstance(getHomeCamerasUseCaseProvider.get(), refreshHomeCamerasUseCaseProvider.get(), getHomeCameraBannerUseCaseProvider.get(), analyticsProvider, onboardingViewerProvider.get(), userSessionFeatureApiProvider.get(), parentalControlFeatureApiProvider.get(), changeSleepModeUseCaseProvider.get());
  }

  public static HomeCamerasMainViewModel_Factory create(
      Provider<GetHomeCamerasUseCase> getHomeCamerasUseCaseProvider,
      Provider<RefreshHomeCamerasUseCase> refreshHomeCamerasUseCaseProvider,
      Provider<GetHomeCameraBannerUseCase> getHomeCameraBannerUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<HomeCameraOnboardingViewer> onboardingViewerProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<ParentalControlFeatureApi> parentalControlFeatureApiProvider,
      Provider<ChangeSleepModeUseCase> changeSleepModeUseCaseProvider) {
    return new HomeCamerasMainViewModel_Factory(getHomeCamerasUseCaseProvider, refreshHomeCamerasUseCaseProvider, getHomeCameraBannerUseCaseProvider, analyticsProvider, onboardingViewerProvider, userSessionFeatureApiProvider, parentalControlFeatureApiProvider, changeSleepModeUseCaseProvider);
  }

  /**
   * Takes ready values instead of providers, except for analytics, which may be any
   * javax.inject.Provider. This lets a caller build the view model without going through the
   * stored provider fields. The argument order here must match the constructor's parameter order.
   */
  public static HomeCamerasMainViewModel newInstance(GetHomeCamerasUseCase getHomeCamerasUseCase,
      RefreshHomeCamerasUseCase refreshHomeCamerasUseCase,
      GetHomeCameraBannerUseCase getHomeCameraBannerUseCase,
      javax.inject.Provider<AnalyticsApi> analytics,
      HomeCameraOnboardingViewer onboardingViewer, UserSessionFeatureApi userSessionFeatureApi,
      ParentalControlFeatureApi parentalControlFeatureApi,
      ChangeSleepModeUseCase changeSleepModeUseCase) {
    return new HomeCamerasMainViewModel(getHomeCamerasUseCase, refreshHomeCamerasUseCase, getHomeCameraBannerUseCase, analytics, onboardingViewer, userSessionFeatureApi, parentalControlFeatureApi, changeSleepModeUseCase);
  }
}
