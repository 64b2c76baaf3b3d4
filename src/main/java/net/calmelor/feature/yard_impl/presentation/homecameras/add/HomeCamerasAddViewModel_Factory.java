/*
 * Constructs HomeCamerasAddViewModel from twelve dependencies: nine use cases, a dialog builder, a
 * UI components API and an analytics provider. create stores one provider per dependency. get
 * resolves eleven of them and hands the twelfth, the AnalyticsApi provider, over unresolved.
 * newInstance then forwards all twelve by position to the view model constructor.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera.CheckHomeCameraUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice.CreatePrimaryServiceUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice.CreateServiceUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode.GenerateQrCodeUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr.GetAddedDescriptionUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges.GetHomeCameraChargesUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws.GetCloudCameraWebSocketUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr.GetTariffDescrUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials.GetWifiCredentialsUseCase;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog.HomeCamerasAddDialogBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

/**
 * Every provider field is final and is set once in the private constructor, so instances come only
 * through create.
 */
public final class HomeCamerasAddViewModel_Factory implements Factory<HomeCamerasAddViewModel> {
  private final Provider<CheckHomeCameraUseCase> checkHomeCameraUseCaseProvider;

  private final Provider<CreatePrimaryServiceUseCase> createPrimaryServiceUseCaseProvider;

  private final Provider<CreateServiceUseCase> createServiceUseCaseProvider;

  private final Provider<GetCloudCameraWebSocketUseCase> getCloudCameraWebSocketUseCaseProvider;

  private final Provider<GetHomeCameraChargesUseCase> getHomeCameraChargesUseCaseProvider;

  private final Provider<GetTariffDescrUseCase> getTariffDescrUseCaseProvider;

  private final Provider<HomeCamerasAddDialogBuilder> dialogBuilderProvider;

  private final Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider;

  private final Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider;

  private final Provider<GetAddedDescriptionUseCase> getAddedDescriptionUseCaseProvider;

  private final Provider<GetWifiCredentialsUseCase> getWifiCredentialsUseCaseProvider;

  /**
   * Unlike the other eleven fields, this provider is never called in this class; it is handed to
   * the view model as it is.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  /**
   * Parameters are positional, but each one has its own type argument, so swapping two of them
   * here or in create fails to compile instead of silently mixing up dependencies.
   */
  private HomeCamerasAddViewModel_Factory(
      Provider<CheckHomeCameraUseCase> checkHomeCameraUseCaseProvider,
      Provider<CreatePrimaryServiceUseCase> createPrimaryServiceUseCaseProvider,
      Provider<CreateServiceUseCase> createServiceUseCaseProvider,
      Provider<GetCloudCameraWebSocketUseCase> getCloudCameraWebSocketUseCaseProvider,
      Provider<GetHomeCameraChargesUseCase> getHomeCameraChargesUseCaseProvider,
      Provider<GetTariffDescrUseCase> getTariffDescrUseCaseProvider,
      Provider<HomeCamerasAddDialogBuilder> dialogBuilderProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider,
      Provider<GetAddedDescriptionUseCase> getAddedDescriptionUseCaseProvider,
      Provider<GetWifiCredentialsUseCase> getWifiCredentialsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    // Each assignment copies one provider reference, and no provider is queried during
    // construction, so building the factory creates no dependencies.
    this.checkHomeCameraUseCaseProvider = checkHomeCameraUseCaseProvider;
    this.createPrimaryServiceUseCaseProvider = createPrimaryServiceUseCaseProvider;
    this.createServiceUseCaseProvider = createServiceUseCaseProvider;
    this.getCloudCameraWebSocketUseCaseProvider = getCloudCameraWebSocketUseCaseProvider;
    this.getHomeCameraChargesUseCaseProvider = getHomeCameraChargesUseCaseProvider;
    this.getTariffDescrUseCaseProvider = getTariffDescrUseCaseProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.uiComponentsFeatureApiProvider = uiComponentsFeatureApiProvider;
    this.generateQrCodeUseCaseProvider = generateQrCodeUseCaseProvider;
    this.getAddedDescriptionUseCaseProvider = getAddedDescriptionUseCaseProvider;
    this.getWifiCredentialsUseCaseProvider = getWifiCredentialsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HomeCamerasAddViewModel get() {
    // Dependencies are resolved left to right in constructor order, so a provider that throws
    // stops the ones after it from being queried and no view model is built. analyticsProvider is
    // passed without get(): the dagger.internal.Provider field is accepted where newInstance
    // expects javax.inject.Provider, and the view model decides when, and how often, to fetch
    // AnalyticsApi.
    return newInstance(checkHomeCameraUseCaseProvider.get(), createPrimaryServiceUseCaseProvider.get(), createServiceUseCaseProvider.get(), getCloudCameraWebSocketUseCaseProvider.get(), getHomeCameraChargesUseCaseProvider.get(), getTariffDescrUseCaseProvider.get(), dialogBuilderProvider.get(), uiComponentsFeatureApiProvider.get(), generateQrCodeUseCaseProvider.get(), getAddedDescriptionUseCaseProvider.get(), getWifiCredentialsUseCaseProvider.get(), analyticsProvider);
  }

  /**
   * The public entry point for building the factory; arguments are stored unchanged, and nothing
   * is resolved until get is called.
   */
  public static HomeCamerasAddViewModel_Factory create(
      Provider<CheckHomeCameraUseCase> checkHomeCameraUseCaseProvider,
      Provider<CreatePrimaryServiceUseCase> createPrimaryServiceUseCaseProvider,
      Provider<CreateServiceUseCase> createServiceUseCaseProvider,
      Provider<GetCloudCameraWebSocketUseCase> getCloudCameraWebSocketUseCaseProvider,
      Provider<GetHomeCameraChargesUseCase> getHomeCameraChargesUseCaseProvider,
      Provider<GetTariffDescrUseCase> getTariffDescrUseCaseProvider,
      Provider<HomeCamerasAddDialogBuilder> dialogBuilderProvider,
      Provider<UiComponentsFeatureApi> uiComponentsFeatureApiProvider,
      Provider<GenerateQrCodeUseCase> generateQrCodeUseCaseProvider,
      Provider<GetAddedDescriptionUseCase> getAddedDescriptionUseCaseProvider,
      Provider<GetWifiCredentialsUseCase> getWifiCredentialsUseCaseProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new HomeCamerasAddViewModel_Factory(checkHomeCameraUseCaseProvider, createPrimaryServiceUseCaseProvider, createServiceUseCaseProvider, getCloudCameraWebSocketUseCaseProvider, getHomeCameraChargesUseCaseProvider, getTariffDescrUseCaseProvider, dialogBuilderProvider, uiComponentsFeatureApiProvider, generateQrCodeUseCaseProvider, getAddedDescriptionUseCaseProvider, getWifiCredentialsUseCaseProvider, analyticsProvider);
  }

  /**
   * The last parameter is a javax.inject.Provider rather than an AnalyticsApi, so a caller that
   * bypasses get must supply a provider; the other eleven arguments go through to the constructor
   * in the same order.
   */
  public static HomeCamerasAddViewModel newInstance(CheckHomeCameraUseCase checkHomeCameraUseCase,
      CreatePrimaryServiceUseCase createPrimaryServiceUseCase,
      CreateServiceUseCase createServiceUseCase,
      GetCloudCameraWebSocketUseCase getCloudCameraWebSocketUseCase,
      GetHomeCameraChargesUseCase getHomeCameraChargesUseCase,
      GetTariffDescrUseCase getTariffDescrUseCase, HomeCamerasAddDialogBuilder dialogBuilder,
      UiComponentsFeatureApi uiComponentsFeatureApi,
      GenerateQrCodeUseCase generateQrCodeUseCase,
      GetAddedDescriptionUseCase getAddedDescriptionUseCase,
      GetWifiCredentialsUseCase getWifiCredentialsUseCase,
      javax.inject.Provider<AnalyticsApi> analyticsProvider) {
    // The constructor receives exactly these twelve values in this order. Adding a dependency
    // means changing the fields, the constructor, create, get, newInstance and this call together.
    return new HomeCamerasAddViewModel(checkHomeCameraUseCase, createPrimaryServiceUseCase, createServiceUseCase, getCloudCameraWebSocketUseCase, getHomeCameraChargesUseCase, getTariffDescrUseCase, dialogBuilder, uiComponentsFeatureApi, generateQrCodeUseCase, getAddedDescriptionUseCase, getWifiCredentialsUseCase, analyticsProvider);
  }
}
