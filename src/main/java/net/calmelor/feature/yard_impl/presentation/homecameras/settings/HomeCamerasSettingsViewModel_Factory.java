/*
 * Builds HomeCamerasSettingsViewModel for Dagger from fourteen dependencies, mostly home-camera
 * use cases plus resources, analytics, the streets feature and remote settings. create stores the
 * providers. Each get() resolves thirteen of them into values, forwards the analytics provider
 * unresolved, and hands everything to newInstance, which calls the view-model constructor. No
 * instance is kept, so each get() yields a new view model.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status.ChangePushStatusUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice.ChangeCameraServiceUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera.GetHomeCameraUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status.GetPushStatusUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge.GetHomeCameraChargeUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.GetCameraSensitivityUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.SendCameraSensitivityUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class HomeCamerasSettingsViewModel_Factory implements Factory<HomeCamerasSettingsViewModel> {
  private final Provider<GetHomeCameraUseCase> getCameraUseCaseProvider;

  private final Provider<ChangeCameraServiceUseCase> changeCameraServiceUseCaseProvider;

  private final Provider<GetHomeCameraChargeUseCase> getHomeCameraChargeUseCaseProvider;

  private final Provider<GetPushStatusUseCase> getPushStatusUseCaseProvider;

  private final Provider<ChangePushStatusUseCase> changePushStatusUseCaseProvider;

  /**
   * Holds a provider of ResourceProvider.Extension, not of ResourceProvider itself. get() resolves
   * it to the Extension value before construction.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Never resolved by this factory. The same provider object is forwarded to every view model it
   * builds, so each view model fetches AnalyticsApi through it whenever it chooses.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private final Provider<GetUpdateUseCase> getUpdateUseCaseProvider;

  private final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  /**
   * Also a dependency of HomeCamerasMainViewModel_Factory. Whether both view models share one
   * instance is decided by its Dagger binding, not here.
   */
  private final Provider<ChangeSleepModeUseCase> changeSleepModeUseCaseProvider;

  /**
   * The read and write sides of camera sensitivity are separate dependencies, each queried once
   * per get().
   */
  private final Provider<GetCameraSensitivityUseCase> getCameraSensitivityUseCaseProvider;

  private final Provider<SendCameraSensitivityUseCase> sendCameraSensitivityUseCaseProvider;

  /**
   * Resolved during get(), so the view model receives a RemoteSettingsConfigManager value rather
   * than a provider.
   */
  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so create is the only way in. The fourteen providers are stored without being
   * queried, so a provider that throws does so only when get() runs.
   */
  private HomeCamerasSettingsViewModel_Factory(
      Provider<GetHomeCameraUseCase> getCameraUseCaseProvider,
      Provider<ChangeCameraServiceUseCase> changeCameraServiceUseCaseProvider,
      Provider<GetHomeCameraChargeUseCase> getHomeCameraChargeUseCaseProvider,
      Provider<GetPushStatusUseCase> getPushStatusUseCaseProvider,
      Provider<ChangePushStatusUseCase> changePushStatusUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<GetUpdateUseCase> getUpdateUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<ChangeSleepModeUseCase> changeSleepModeUseCaseProvider,
      Provider<GetCameraSensitivityUseCase> getCameraSensitivityUseCaseProvider,
      Provider<SendCameraSensitivityUseCase> sendCameraSensitivityUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.getCameraUseCaseProvider = getCameraUseCaseProvider;
    this.changeCameraServiceUseCaseProvider = changeCameraServiceUseCaseProvider;
    this.getHomeCameraChargeUseCaseProvider = getHomeCameraChargeUseCaseProvider;
    this.getPushStatusUseCaseProvider = getPushStatusUseCaseProvider;
    this.changePushStatusUseCaseProvider = changePushStatusUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
    this.getUpdateUseCaseProvider = getUpdateUseCaseProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.changeSleepModeUseCaseProvider = changeSleepModeUseCaseProvider;
    this.getCameraSensitivityUseCaseProvider = getCameraSensitivityUseCaseProvider;
    this.sendCameraSensitivityUseCaseProvider = sendCameraSensitivityUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public HomeCamerasSettingsViewModel get() {
    // Arguments are evaluated left to right, so the thirteen resolved providers are queried in
    // parameter order. A throw from any of them stops the rest, and no view model is built.
    // analyticsProvider goes in as the provider object, which is accepted where newInstance
    // expects a javax.inject.Provider.
    return newInstance(getCameraUseCaseProvider.get(), changeCameraServiceUseCaseProvider.get(), getHomeCameraChargeUseCaseProvider.get(), getPushStatusUseCaseProvider.get(), changePushStatusUseCaseProvider.get(), resourceProvider.get(), analyticsProvider, streetsFeatureApiProvider.get(), getUpdateUseCaseProvider.get(), checkUpdateUseCaseProvider.get(), changeSleepModeUseCaseProvider.get(), getCameraSensitivityUseCaseProvider.get(), sendCameraSensitivityUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  public static HomeCamerasSettingsViewModel_Factory create(
      Provider<GetHomeCameraUseCase> getCameraUseCaseProvider,
      Provider<ChangeCameraServiceUseCase> changeCameraServiceUseCaseProvider,
      Provider<GetHomeCameraChargeUseCase> getHomeCameraChargeUseCaseProvider,
      Provider<GetPushStatusUseCase> getPushStatusUseCaseProvider,
      Provider<ChangePushStatusUseCase> changePushStatusUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider, Provider<StreetsFeatureApi> streetsFeatureApiProvider,
      Provider<GetUpdateUseCase> getUpdateUseCaseProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<ChangeSleepModeUseCase> changeSleepModeUseCaseProvider,
      Provider<GetCameraSensitivityUseCase> getCameraSensitivityUseCaseProvider,
      Provider<SendCameraSensitivityUseCase> sendCameraSensitivityUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    // Passes the providers in the constructor's order. Keep the create, constructor and
    // newInstance parameter lists aligned when adding or removing a dependency.
    return new HomeCamerasSettingsViewModel_Factory(getCameraUseCaseProvider, changeCameraServiceUseCaseProvider, getHomeCameraChargeUseCaseProvider, getPushStatusUseCaseProvider, changePushStatusUseCaseProvider, resourceProvider, analyticsProvider, streetsFeatureApiProvider, getUpdateUseCaseProvider, checkUpdateUseCaseProvider, changeSleepModeUseCaseProvider, getCameraSensitivityUseCaseProvider, sendCameraSensitivityUseCaseProvider, remoteConfigManagerProvider);
  }

  /**
   * Lets a caller build the view model from plain values, with analytics as any
   * javax.inject.Provider, bypassing the provider fields entirely. get() also goes through here,
   * so construction has a single path.
   */
  public static HomeCamerasSettingsViewModel newInstance(
      GetHomeCameraUseCase getCameraUseCase,
      ChangeCameraServiceUseCase changeCameraServiceUseCase,
      GetHomeCameraChargeUseCase getHomeCameraChargeUseCase,
      GetPushStatusUseCase getPushStatusUseCase,
      ChangePushStatusUseCase changePushStatusUseCase, ResourceProvider.Extension resourceProvider,
      javax.inject.Provider<AnalyticsApi> analyticsProvider, StreetsFeatureApi streetsFeatureApi,
      GetUpdateUseCase getUpdateUseCase, CheckUpdateUseCase checkUpdateUseCase,
      ChangeSleepModeUseCase changeSleepModeUseCase,
      GetCameraSensitivityUseCase getCameraSensitivityUseCase,
      SendCameraSensitivityUseCase sendCameraSensitivityUseCase,
      RemoteSettingsConfigManager remoteConfigManager) {
    // Passes the arguments unchanged to the view-model constructor in the same order, including
    // analyticsProvider, which is still unresolved.
    return new HomeCamerasSettingsViewModel(getCameraUseCase, changeCameraServiceUseCase, getHomeCameraChargeUseCase, getPushStatusUseCase, changePushStatusUseCase, resourceProvider, analyticsProvider, streetsFeatureApi, getUpdateUseCase, checkUpdateUseCase, changeSleepModeUseCase, getCameraSensitivityUseCase, sendCameraSensitivityUseCase, remoteConfigManager);
  }
}
