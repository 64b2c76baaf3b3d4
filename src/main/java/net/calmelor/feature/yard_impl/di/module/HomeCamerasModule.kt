/*
 * Maps each home-camera use case interface, plus a VPN check and an add-camera dialog builder, to
 * its implementation class for Dagger. Every method is an abstract @Binds, so there is no body to
 * run. When code asks for an interface, Dagger supplies the instance it builds for the matching
 * Impl type. The module holds no state, and the order of its methods has no effect. Each interface
 * may be bound only once across the graph, or compilation fails with a duplicate binding.
 */
package net.calmelor.feature.yard_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.feature.yard_impl.domain.usecase.checkVpn.CheckVpnUsageUseCase
import net.calmelor.feature.yard_impl.domain.usecase.checkVpn.CheckVpnUsageUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner.GetHomeCameraBannerUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner.GetHomeCameraBannerUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status.ChangePushStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status.ChangePushStatusUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice.ChangeCameraServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice.ChangeCameraServiceUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version.CheckVersionUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version.CheckVersionUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera.CheckHomeCameraUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera.CheckHomeCameraUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice.CreatePrimaryServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice.CreatePrimaryServiceUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice.CreateServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice.CreateServiceUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.deletecameraservice.DeleteCameraServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.deletecameraservice.DeleteCameraServiceUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode.GenerateQrCodeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode.GenerateQrCodeUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera.GetHomeCameraUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera.GetHomeCameraUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras.GetHomeCamerasUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras.GetHomeCamerasUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status.GetPushStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status.GetPushStatusUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_sleep_mode.GetSleepModeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_sleep_mode.GetSleepModeUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status.GetUpdateStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status.GetUpdateStatusUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version.GetVersionUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version.GetVersionUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr.GetAddedDescriptionUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr.GetAddedDescriptionUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcameraservice.GetCameraServiceUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcameraservice.GetCameraServiceUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge.GetHomeCameraChargeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge.GetHomeCameraChargeUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges.GetHomeCameraChargesUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges.GetHomeCameraChargesUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws.GetCloudCameraWebSocketUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws.GetCloudCameraWebSocketUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales.GetPointOfSalesUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales.GetPointOfSalesUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr.GetTariffDescrUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr.GetTariffDescrUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras.RefreshHomeCamerasUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras.RefreshHomeCamerasUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.GetCameraSensitivityUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.GetCameraSensitivityUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.SendCameraSensitivityUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.SendCameraSensitivityUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update.StartUpdateUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update.StartUpdateUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility.HomeCamerasVisibilityUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility.HomeCamerasVisibilityUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials.GetWifiCredentialsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials.GetWifiCredentialsUseCaseImpl
import net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog.HomeCamerasAddDialogBuilder
import net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog.HomeCamerasAddDialogBuilderImpl

@Module
internal interface HomeCamerasModule {

    @Binds
    fun bindCheckHomeCameraUseCase(useCase: CheckHomeCameraUseCaseImpl): CheckHomeCameraUseCase

    /**
     * The parameter is named repository here and in the next two methods, but the name has no
     * effect; only the parameter and return types matter.
     */
    @Binds
    fun bindGetCameraServiceUseCase(repository: GetCameraServiceUseCaseImpl): GetCameraServiceUseCase

    @Binds
    fun bindDeleteCameraServiceUseCase(repository: DeleteCameraServiceUseCaseImpl): DeleteCameraServiceUseCase

    @Binds
    fun bindChangeCameraServiceUseCase(repository: ChangeCameraServiceUseCaseImpl): ChangeCameraServiceUseCase

    /**
     * These methods carry no scope annotation, so whether an instance is reused depends on the
     * Impl class's own scope, if it has one.
     */
    @Binds
    fun bindCheckVersionUseCase(useCase: CheckVersionUseCaseImpl): CheckVersionUseCase

    @Binds
    fun bindGetVersionUseCase(useCase: GetVersionUseCaseImpl): GetVersionUseCase

    /**
     * Like every method here, this creates nothing when called. Consumers injected with the
     * interface never see the Impl type, so another binding can replace it in a test graph.
     */
    @Binds
    fun bindGetCloudCameraWebSocketUseCase(useCase: GetCloudCameraWebSocketUseCaseImpl): GetCloudCameraWebSocketUseCase

    /**
     * CheckVpnUsageUseCase comes from the checkVpn package rather than homecameras, yet it is
     * bound here next to the camera use cases.
     */
    @Binds
    fun bindCheckVpnUsageUseCase(useCase: CheckVpnUsageUseCaseImpl): CheckVpnUsageUseCase

    /**
     * The four update bindings (check, get, start, status) are independent. Dagger resolves each
     * on demand, so none needs the others declared first.
     */
    @Binds
    fun bindCheckUpdateUseCase(useCase: CheckUpdateUseCaseImpl): CheckUpdateUseCase

    @Binds
    fun bindGetUpdateUseCase(useCase: GetUpdateUseCaseImpl): GetUpdateUseCase

    @Binds
    fun bindStartUpdateUseCase(useCase: StartUpdateUseCaseImpl): StartUpdateUseCase

    @Binds
    fun bindGetUpdateStatusUseCase(useCase: GetUpdateStatusUseCaseImpl): GetUpdateStatusUseCase

    /**
     * CreateServiceUseCase and CreatePrimaryServiceUseCase are separate interfaces with separate
     * Impls, so injecting one never yields the other.
     */
    @Binds
    fun bindCreateServiceUseCase(useCase: CreateServiceUseCaseImpl): CreateServiceUseCase

    @Binds
    fun bindCreatePrimaryServiceUseCase(useCase: CreatePrimaryServiceUseCaseImpl): CreatePrimaryServiceUseCase

    @Binds
    fun bindGenerateQrCodeUseCase(useCase: GenerateQrCodeUseCaseImpl): GenerateQrCodeUseCase

    /**
     * GetWifiCredentialsUseCase sits in the wifi_credentials package but is bound the same way as
     * the rest.
     */
    @Binds
    fun bindGetWifiCredentialsUseCase(useCase: GetWifiCredentialsUseCaseImpl): GetWifiCredentialsUseCase

    @Binds
    fun bindGetAddedDescriptionUseCase(useCase: GetAddedDescriptionUseCaseImpl): GetAddedDescriptionUseCase

    @Binds
    fun bindGetTariffDescrUseCase(useCase: GetTariffDescrUseCaseImpl): GetTariffDescrUseCase

    /**
     * The singular and plural camera lookups, this one and bindGetHomeCamerasUseCase, are distinct
     * bindings despite their similar names.
     */
    @Binds
    fun bindGetHomeCameraUseCase(useCase: GetHomeCameraUseCaseImpl): GetHomeCameraUseCase

    @Binds
    fun bindGetHomeCameraBannerUseCase(useCase: GetHomeCameraBannerUseCaseImpl): GetHomeCameraBannerUseCase

    @Binds
    fun bindGetHomeCamerasUseCase(useCase: GetHomeCamerasUseCaseImpl): GetHomeCamerasUseCase

    /**
     * RefreshHomeCamerasUseCase is bound apart from GetHomeCamerasUseCase, so each consumer names
     * the one it depends on.
     */
    @Binds
    fun bindRefreshHomeCamerasUseCase(useCase: RefreshHomeCamerasUseCaseImpl): RefreshHomeCamerasUseCase

    /**
     * This is the only presentation-layer type in the module. HomeCamerasAddDialogBuilder is bound
     * like the use cases, so code that needs it injects the interface.
     */
    @Binds
    fun bindHomeCamerasAddDialogBuilder(builder: HomeCamerasAddDialogBuilderImpl): HomeCamerasAddDialogBuilder

    @Binds
    fun bindHomeCamerasVisibilityUseCase(useCase: HomeCamerasVisibilityUseCaseImpl): HomeCamerasVisibilityUseCase

    /**
     * Change and get pairs for sleep mode and push status follow. Each half is its own binding, so
     * replacing one Impl leaves its partner as it is.
     */
    @Binds
    fun bindChangeSleepModeUseCase(useCase: ChangeSleepModeUseCaseImpl): ChangeSleepModeUseCase

    @Binds
    fun bindGetSleepModeUseCase(useCase: GetSleepModeUseCaseImpl): GetSleepModeUseCase

    @Binds
    fun bindChangePushStatusUseCase(useCase: ChangePushStatusUseCaseImpl): ChangePushStatusUseCase

    @Binds
    fun bindGetPushStatusUseCase(useCase: GetPushStatusUseCaseImpl): GetPushStatusUseCase

    /**
     * Method names here (bindGetSensitivityUseCase) differ from the bound types
     * (GetCameraSensitivityUseCase). Dagger ignores method names, so renaming a method changes no
     * binding.
     */
    @Binds
    fun bindGetSensitivityUseCase(useCase: GetCameraSensitivityUseCaseImpl): GetCameraSensitivityUseCase

    @Binds
    fun bindSendSensitivityUseCase(useCase: SendCameraSensitivityUseCaseImpl): SendCameraSensitivityUseCase

    /**
     * The charge and charges bindings are separate types; requesting GetHomeCameraChargeUseCase
     * never resolves to GetHomeCameraChargesUseCaseImpl.
     */
    @Binds
    fun bindGetHomeCameraChargeUseCase(useCase: GetHomeCameraChargeUseCaseImpl): GetHomeCameraChargeUseCase

    @Binds
    fun bindGetHomeCameraChargesUseCase(useCase: GetHomeCameraChargesUseCaseImpl): GetHomeCameraChargesUseCase

    @Binds
    fun bindGetPointOfSalesUseCase(useCase: GetPointOfSalesUseCaseImpl): GetPointOfSalesUseCase
}
