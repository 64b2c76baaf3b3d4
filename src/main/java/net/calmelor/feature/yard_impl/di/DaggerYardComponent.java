/*
 * Builds the object graph for the yard feature from two inputs, a YardDependencies and an
 * Application, which a builder checks before creating the component. The component wires use
 * cases, scenarios, view models, screens and one service. Most objects are built anew on each
 * request by small package-private factory methods that call one another. Eight providers wrapped
 * in DoubleCheck keep one instance each for the life of the component. View models are reached
 * through numbered SwitchingProvider entries that are gathered into a class-keyed map, and that
 * map feeds one cached YardViewModelFactory. The inject$impl methods fill screen fields through
 * the matching members injector of each class.
 */
package net.calmelor.feature.yard_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.feature.yard_api.interactor.YardEntryCodeInteractor;
import net.calmelor.feature.yard_api.interactor.YardMainFragmentInteractor;
import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase;
import net.calmelor.feature.yard_api.intercom.OpenIntercom;
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator;
import net.calmelor.feature.yard_data_api.api.data.ActivationDataStorage;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.feature.yard_impl.data.cache.HomeCameraOnboardingViewer;
import net.calmelor.feature.yard_impl.data.cache.YardBalanceRefillAlertViewer;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideAdvertisingComponentApiFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideContextFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideSnapshotLoaderFactory;
import net.calmelor.feature.yard_impl.di.module.YardModule_Companion_ProvideYardIntercomAdapterFactory;
import net.calmelor.feature.yard_impl.domain.featureapi.cleaner.YardDataCleanerImpl;
import net.calmelor.feature.yard_impl.domain.featureapi.interactor.YardEntryCodeInteractorImpl;
import net.calmelor.feature.yard_impl.domain.featureapi.interactor.YardMainFragmentInteractorImpl;
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.OpenIntercomImpl;
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandlerImpl;
import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.common.refresh.YardRefreshScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.guestcode.YardGuestCodeScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite.YardActivateInviteScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist.YardIntercomFullListScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite.YardGrantInviteScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.main.YardIntercomScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.services.YardIntercomServicesScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenarioImpl;
import net.calmelor.feature.yard_impl.domain.scenario.pages.YardPagesScenarioImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo.YardLoadAccessInfoUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess.LoadServicesAccessUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall.OrderCallToHandsetUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode.SendCallCodeUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid.SendNfcUidUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.balance_refill.BalanceRefillAlertRequiredUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.checkVpn.CheckVpnUsageUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilderImpl;
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite.GrantInviteStateBuilderImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.banner.GetHomeCameraBannerUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_push_status.ChangePushStatusUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.change_sleep_mode.ChangeSleepModeUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.changecameraservice.ChangeCameraServiceUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_update.CheckUpdateUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.check_version.CheckVersionUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.checkcamera.CheckHomeCameraUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createprimaryservice.CreatePrimaryServiceUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.createservice.CreateServiceUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.generateqrcode.GenerateQrCodeUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_camera.GetHomeCameraUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_home_cameras.GetHomeCamerasUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_push_status.GetPushStatusUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update.GetUpdateUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_update_status.GetUpdateStatusUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.get_version.GetVersionUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getaddeddescr.GetAddedDescriptionUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharge.GetHomeCameraChargeUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcharges.GetHomeCameraChargesUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws.GetCloudCameraWebSocketUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.getpointofsales.GetPointOfSalesUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.gettariffdescr.GetTariffDescrUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.refresh_home_cameras.RefreshHomeCamerasUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.GetCameraSensitivityUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.sensitivity.SendCameraSensitivityUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.start_update.StartUpdateUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility.HomeCamerasVisibilityUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.homecameras.wifi_credentials.GetWifiCredentialsUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoaderImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite.ActivateInviteUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.get_entry_code.GetEntryCodesUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus.GetHandsetStatusUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared.YardIntercomIsSharedUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid.GetMainRelayIdUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite.GrantInviteUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers.LoadInvitedUsersUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.preload.IntercomPreloaderImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard.ShowIntercomCodeCardUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.pages.code.GetCodePagesUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking.HasParkingUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo.HasVideoUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo.GetParkingInfoUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring.GetParkingInfoWithMonitoringUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking.RefreshParkingDataUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.title.RootAddressSubtitleCreatorImpl;
import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.video.getreport.GetGroupReportUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup.RefreshVideoListWithGroupUseCaseImpl;
import net.calmelor.feature.yard_impl.domain.usecase.yandex.YandexGenerateCodeUseCaseImpl;
import net.calmelor.feature.yard_impl.presentation.YardViewModelFactory;
import net.calmelor.feature.yard_impl.presentation.access.YardAccessFragment;
import net.calmelor.feature.yard_impl.presentation.access.YardAccessFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.access.YardAccessViewModel;
import net.calmelor.feature.yard_impl.presentation.auth.call.YardAuthCallFragment;
import net.calmelor.feature.yard_impl.presentation.auth.call.YardAuthCallFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.auth.call.YardAuthCallViewModel;
import net.calmelor.feature.yard_impl.presentation.auth.call.code.YardAuthCallCodeFragment;
import net.calmelor.feature.yard_impl.presentation.auth.call.code.YardAuthCallCodeFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.auth.call.code.YardAuthCallCodeViewModel;
import net.calmelor.feature.yard_impl.presentation.auth.intercom.YardAuthIntercomFragment;
import net.calmelor.feature.yard_impl.presentation.auth.intercom.YardAuthIntercomFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.auth.intercom.YardAuthIntercomViewModel;
import net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog.YardAuthWSViewModel;
import net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog.YardWebSocketDialog;
import net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog.YardWebSocketDialog_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.auth.main.YardAuthMainFragment;
import net.calmelor.feature.yard_impl.presentation.auth.main.YardAuthMainFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.auth.nfc.YardAuthNfcFragment;
import net.calmelor.feature.yard_impl.presentation.auth.nfc.YardAuthNfcFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.auth.nfc.YardAuthNfcViewModel;
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment;
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorViewModel;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.dialog.HomeCamerasAddDialogBuilderImpl;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCameraWifiConnectFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCameraWifiConnectFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasConnectedFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasConnectedFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineFirstFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineFirstFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineSecondFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineSecondFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasResetFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasResetFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectErrorFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectErrorFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasTariffsFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasTariffsFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiFirstFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiFirstFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiQrCodeFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiQrCodeFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiSecondFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiSecondFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainViewModel;
import net.calmelor.feature.yard_impl.presentation.homecameras.main.onboarding.HomeCameraOnboarding;
import net.calmelor.feature.yard_impl.presentation.homecameras.main.onboarding.HomeCameraOnboarding_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesViewModel;
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsViewModel;
import net.calmelor.feature.yard_impl.presentation.homecameras.update.HomeCameraUpdateFragment;
import net.calmelor.feature.yard_impl.presentation.homecameras.update.HomeCameraUpdateFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.homecameras.update.HomeCameraUpdateViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.details.preload.IntercomPreloadFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.details.preload.IntercomPreloadFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.details.preload.IntercomPreloadViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet;
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.getaccess.YardGetIntercomAccessFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.getaccess.YardGetIntercomAccessFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.getaccess.YardGetIntercomAccessViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.YardGrantAccessFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.YardGrantAccessFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.YardGrantAccessViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input.YardInputAccessFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input.YardInputAccessFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input.YardInputAccessViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.list.YardIntercomListFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.list.YardIntercomListFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.list.YardIntercomListViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomAdapter;
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.BaseIntercomPreviewFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.BaseIntercomPreviewFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.main.YardMainIntercomsViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.shared.YardSharedIntercomViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.list.search.YardIntercomSearchFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.list.search.YardIntercomSearchFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.list.search.YardIntercomSearchViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsViewModel;
import net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceFragment;
import net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceViewModel;
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragment;
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.main.YardMainViewModel;
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingFragment;
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingViewModel;
import net.calmelor.feature.yard_impl.presentation.rootpage.YardFragment;
import net.calmelor.feature.yard_impl.presentation.rootpage.YardFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.rootpage.YardViewModel;
import net.calmelor.feature.yard_impl.presentation.smart_home.SmartHomeFragment;
import net.calmelor.feature.yard_impl.presentation.smart_home.SmartHomeFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.YandexSmartHomeViewModel;
import net.calmelor.feature.yard_impl.presentation.video.YardVideoListFragment;
import net.calmelor.feature.yard_impl.presentation.video.YardVideoListFragment_MembersInjector;
import net.calmelor.feature.yard_impl.presentation.video.YardVideoViewModel;
import net.calmelor.feature.yard_impl.service.NotificationOpenService;
import net.calmelor.feature.yard_impl.service.NotificationOpenService_MembersInjector;
import net.calmelor.feature.yard_impl.utils.NotificationServiceHelper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.app_info.AppInfoUtils;
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager;
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer;
import net.calmelor.library.core_common.notifications.NotificationChannelSettingsOpener;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_common.utils.NotificationsUtils;
import net.calmelor.library.core_common.utils.SystemUtils;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

/**
 * These suppressions cover the whole class. "unchecked" and "rawtypes" cover the raw (Provider)
 * casts in the view-model map and the (T) casts in SwitchingProvider.get. "nls" and "PMD" silence
 * string and PMD checks that flag nothing meaningful in this wiring code.
 */
@SuppressWarnings({
    "nls",
    "unchecked",
    "rawtypes",
    "PMD"
})
public final class DaggerYardComponent {
  // The constructor is private, so the class is never instantiated. Callers can only obtain a
  // builder through the static builder() method and create components from it.
  private DaggerYardComponent() {
  }

  // Returns a new builder on every call. Each component built this way owns its own DoubleCheck
  // caches, so two components share no cached instance, although both may reach the same upstream
  // objects through the YardDependencies they were given.
  public static YardComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs before build() runs. The setters can be called in any order,
  // and calling one twice keeps only the last value because each simply overwrites its field.
  private static final class Builder implements YardComponent.Builder {
    /**
     * Stays null until dependencies() is called. build() rejects a builder where it is still null,
     * so the component never sees a missing YardDependencies.
     */
    private YardDependencies yardDependencies;

    /**
     * Stays null until application() is called. Like the dependencies, it is checked in build()
     * before the component is created.
     */
    private Application application;

    @Override
    public Builder dependencies(YardDependencies dependencies) {
      // checkNotNull throws NullPointerException at this call when given null. A missing argument
      // therefore fails where it is passed in, rather than later inside a provider deep in the
      // graph.
      this.yardDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // The same null check applies to the Application. This instance later becomes the source of
      // the Context (id 9), of every AppConfig, and of the AdvertisingComponentApi (id 43).
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public YardComponent build() {
      // Each check throws IllegalStateException naming the type whose setter was never called. For
      // example, builder().dependencies(deps).build() passes the first check, fails the second on
      // Application, and no component is created.
      Preconditions.checkBuilderRequirement(yardDependencies, YardDependencies.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() call makes a new component with fresh providers. Building twice from the
      // same builder gives two graphs whose cached singletons are distinct objects.
      return new YardComponentImpl(yardDependencies, application);
    }
  }

  // The concrete component. It stores the two inputs, assigns 45 provider fields during
  // construction, and defines one package-private factory method per internal type. Its public
  // overrides expose selected feature types and inject screens and the notification service.
  private static final class YardComponentImpl extends YardComponent {
    /**
     * All upstream feature APIs are read through this object at the moment they are needed, not
     * once at build time. Each getter result passes through checkNotNullFromComponent, which
     * throws NullPointerException if the getter returns null.
     */
    private final YardDependencies yardDependencies;

    /**
     * A self reference handed to every SwitchingProvider. The static nested class can then call
     * this component's factory methods and read its fields when its get() runs.
     */
    private final YardComponentImpl yardComponentImpl = this;

    /**
     * View-model providers are plain SwitchingProviders without DoubleCheck, so every get()
     * constructs a new view model together with a new subtree of use cases. These fields are not
     * final because initialize and initialize2 assign them, and Java only allows final fields to
     * be assigned directly in a constructor or initializer.
     */
    Provider<YardViewModel> yardViewModelProvider;

    Provider<IntercomMainCardViewModel> intercomMainCardViewModelProvider;

    Provider<IntercomDetailsViewModel> intercomDetailsViewModelProvider;

    Provider<IntercomPreloadViewModel> intercomPreloadViewModelProvider;

    Provider<YardMainViewModel> yardMainViewModelProvider;

    /**
     * Cached: initialize wraps this provider in DoubleCheck. The first get() calls the module's
     * provideContext with the stored Application, and every later get() returns that same Context
     * to the many helpers that take one.
     */
    Provider<Context> provideContextProvider;

    Provider<YardAccessViewModel> yardAccessViewModelProvider;

    /**
     * Cached device info, created once through the module factory from the common API. Each
     * AppInfoUtils built by this component receives this same instance.
     */
    Provider<DeviceInfo> provideDeviceInfoProvider;

    Provider<YardVideoViewModel> yardVideoViewModelProvider;

    Provider<YardSharedIntercomViewModel> yardSharedIntercomViewModelProvider;

    Provider<YardMainIntercomsViewModel> yardMainIntercomsViewModelProvider;

    Provider<YardIntercomViewModel> yardIntercomViewModelProvider;

    Provider<YardParkingViewModel> yardParkingViewModelProvider;

    Provider<YardAuthIntercomViewModel> yardAuthIntercomViewModelProvider;

    Provider<YardAuthWSViewModel> yardAuthWSViewModelProvider;

    Provider<YardAuthNfcViewModel> yardAuthNfcViewModelProvider;

    Provider<YardAuthCallViewModel> yardAuthCallViewModelProvider;

    Provider<YardAuthCallCodeViewModel> yardAuthCallCodeViewModelProvider;

    Provider<YardElevatorViewModel> yardElevatorViewModelProvider;

    Provider<YardIntercomServicesViewModel> yardIntercomServicesViewModelProvider;

    Provider<YardIntercomHandsetViewModel> yardIntercomHandsetViewModelProvider;

    Provider<YardIntercomListViewModel> yardIntercomListViewModelProvider;

    Provider<YardIntercomSearchViewModel> yardIntercomSearchViewModelProvider;

    Provider<YardGetIntercomAccessViewModel> yardGetIntercomAccessViewModelProvider;

    Provider<YardGrantAccessViewModel> yardGrantAccessViewModelProvider;

    Provider<YardTemporaryAccessViewModel> yardTemporaryAccessViewModelProvider;

    Provider<YardPermanentAccessViewModel> yardPermanentAccessViewModelProvider;

    Provider<YardInputAccessViewModel> yardInputAccessViewModelProvider;

    Provider<YardIntercomSettingsViewModel> yardIntercomSettingsViewModelProvider;

    Provider<YardIntercomOpenServiceViewModel> yardIntercomOpenServiceViewModelProvider;

    Provider<HomeCamerasMainViewModel> homeCamerasMainViewModelProvider;

    Provider<PointsOfSalesViewModel> pointsOfSalesViewModelProvider;

    Provider<HomeCamerasAddViewModel> homeCamerasAddViewModelProvider;

    Provider<HomeCamerasSettingsViewModel> homeCamerasSettingsViewModelProvider;

    Provider<HomeCameraUpdateViewModel> homeCameraUpdateViewModelProvider;

    Provider<YandexSmartHomeViewModel> yandexSmartHomeViewModelProvider;

    Provider<YardEntryCodesViewModel> yardEntryCodesViewModelProvider;

    Provider<YardChangeCallMelodyViewModel> yardChangeCallMelodyViewModelProvider;

    /**
     * Cached. Its first get() also builds an AppConfig from the Application and passes it in, so
     * the manager keeps that one AppConfig even though appConfig() elsewhere returns a new object
     * on each call.
     */
    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    /**
     * Cached after its first get(), which builds it from the Application through the module
     * factory. Only YardIntercomFragment receives it.
     */
    Provider<AdvertisingComponentApi> provideAdvertisingComponentApiProvider;

    /**
     * Cached navigator built once from the navigation API. Every screen injected with a section
     * navigator receives this same instance.
     */
    Provider<SectionNavigator> provideSectionNavigatorProvider;

    /**
     * Cached resource accessor built from the common API. It is passed to many use cases, state
     * builders and view models, all of which share this one instance.
     */
    Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * Cached snapshot loader built from the yard data API. The intercom adapter, the video list
     * screen and the home cameras main screen all receive the same object.
     */
    Provider<YardSnapshotLoader> provideSnapshotLoaderProvider;

    /**
     * Not cached, so every get() asks the dependencies for analytics again. Many consumers receive
     * this Provider object itself rather than a value, and they resolve analytics only when they
     * call get() themselves.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    /**
     * Cached. On its first get() it builds the class-to-provider map once, and every screen
     * injected with a factory receives that same factory instance.
     */
    Provider<YardViewModelFactory> yardViewModelFactoryProvider;

    YardComponentImpl(YardDependencies yardDependenciesParam,
        Application applicationParam) {
      // The inputs are stored before any provider exists. initialize and initialize2 only create
      // provider objects and never call get(), so no upstream API is touched until something asks
      // the finished component for a value.
      this.yardDependencies = yardDependenciesParam;
      this.application = applicationParam;
      // Together the two methods assign all 45 SwitchingProviders, ids 0 through 44, each to
      // exactly one field. Any later get() therefore finds every field it reads already set.
      initialize(yardDependenciesParam, applicationParam);
      initialize2(yardDependenciesParam, applicationParam);
    }

    YardDataCleanerImpl yardDataCleanerImpl() {
      // Builds a new cleaner over the yard data API on each call. This is the object returned
      // through the Clear type by yardDataCleaner().
      return new YardDataCleanerImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    IntercomOpenRelayUseCaseImpl intercomOpenRelayUseCaseImpl() {
      // Builds a new relay-opening use case on every call. openIntercomImpl, openButtonHandlerImpl
      // and the notification service each receive their own separate instance.
      return new IntercomOpenRelayUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    OpenIntercomImpl openIntercomImpl() {
      // Wraps a newly built relay use case. Each OpenIntercom handed out by openIntercom() is
      // therefore independent of the other relay openers in this component.
      return new OpenIntercomImpl(intercomOpenRelayUseCaseImpl());
    }

    RootAddressSubtitleCreatorImpl rootAddressSubtitleCreatorImpl() {
      // Combines the cached resource provider with the user session API. A new creator is built
      // for each public request and for each YardMainViewModel construction.
      return new RootAddressSubtitleCreatorImpl(provideResourceProvider.get(), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    GetEntryCodesUseCaseImpl getEntryCodesUseCaseImpl() {
      // Reads from both the yard data and the user session APIs. The public getEntryCodes() uses
      // it, and so do view models 4, 14 and 25, each of which gets its own instance.
      return new GetEntryCodesUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    /**
     * Assigned once in the constructor; its position among the methods has no effect on Java
     * initialization. It is read by appConfig(), by provider ids 9 and 43, and by the NFC screen
     * injection.
     */
    private final Application application;

    AppConfig appConfig() {
      // Returns a new AppConfig over the same Application on each call. The visibility use case,
      // AppInfoUtils, SystemUtils, the Wi-Fi connect screen and the first remote-settings build
      // each hold a different object.
      return new AppConfig(application);
    }

    YardBlockingLoaderImpl yardBlockingLoaderImpl() {
      // Depends on two cached providers. The first call therefore forces
      // RemoteSettingsConfigManager (id 3) and ResourceProvider.Extension (id 0) into existence if
      // nothing has requested them yet.
      return new YardBlockingLoaderImpl(provideRemoteSettingsConfigManagerProvider.get(), provideResourceProvider.get());
    }

    GetAccessInfoUseCaseImpl getAccessInfoUseCaseImpl() {
      // The most widely reused leaf in this graph. Many scenarios and view models call it, and
      // each call returns a new instance over the same yard data API.
      return new GetAccessInfoUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetAllServicesAccessUseCaseImpl getAllServicesAccessUseCaseImpl() {
      return new GetAllServicesAccessUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetServiceAccessUseCaseImpl getServiceAccessUseCaseImpl() {
      // Wraps its own newly built all-services-access use case. As a result,
      // yardServicesAccessScenarioImpl holds two distinct all-services-access objects: the one
      // passed directly and the one inside this wrapper.
      return new GetServiceAccessUseCaseImpl(getAllServicesAccessUseCaseImpl());
    }

    LoadServicesAccessUseCaseImpl loadServicesAccessUseCaseImpl() {
      // Builds a new loader over the yard data API. Its only caller is
      // yardServicesAccessScenarioImpl, which passes it alongside the getter use cases.
      return new LoadServicesAccessUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardServicesAccessScenarioImpl yardServicesAccessScenarioImpl() {
      // Builds a full subtree on every call: a blocking loader, access info, the service-access
      // chain, a services loader, and the session API. Nothing here is cached, so each view model
      // that takes this scenario, such as ids 2, 4, 8 and 12, builds its own copy, and no state
      // inside one copy is visible to another.
      return new YardServicesAccessScenarioImpl(yardBlockingLoaderImpl(), getAccessInfoUseCaseImpl(), getServiceAccessUseCaseImpl(), getAllServicesAccessUseCaseImpl(), loadServicesAccessUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    YardLoadAccessInfoUseCaseImpl yardLoadAccessInfoUseCaseImpl() {
      // Builds a new access-info loader over the yard data API. Only yardAccessScenarioImpl uses
      // it, next to a separate getter built alongside.
      return new YardLoadAccessInfoUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardAccessScenarioImpl yardAccessScenarioImpl() {
      // Adds the personalization API to two access-info use cases and the session API.
      // YardViewModel (id 2) and YardAccessViewModel (id 10) each get a separate scenario.
      return new YardAccessScenarioImpl(getAccessInfoUseCaseImpl(), yardLoadAccessInfoUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getPersonalizationFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    YardIntercomIsSharedUseCaseImpl yardIntercomIsSharedUseCaseImpl() {
      // Depends only on the user session API. A new instance is created for each
      // IntercomMainCardViewModel.
      return new YardIntercomIsSharedUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    HasPlayerArchiveSoundUseCaseImpl hasPlayerArchiveSoundUseCaseImpl() {
      // Combines access info with a newly built service-access chain. For
      // IntercomMainCardViewModel (id 4), this leaves three distinct GetAccessInfoUseCaseImpl
      // objects: one inside the services scenario, one inside this use case, and one passed
      // directly.
      return new HasPlayerArchiveSoundUseCaseImpl(getAccessInfoUseCaseImpl(), getServiceAccessUseCaseImpl());
    }

    IntercomPreloaderImpl intercomPreloaderImpl() {
      // Pulls in the whole services-access scenario, the archive-sound check and access info. Only
      // IntercomPreloadViewModel (id 7) uses it.
      return new IntercomPreloaderImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), yardServicesAccessScenarioImpl(), hasPlayerArchiveSoundUseCaseImpl(), getAccessInfoUseCaseImpl());
    }

    RefreshVideoListWithGroupUseCaseImpl refreshVideoListWithGroupUseCaseImpl() {
      return new RefreshVideoListWithGroupUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    RefreshParkingDataUseCaseImpl refreshParkingDataUseCaseImpl() {
      return new RefreshParkingDataUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    RefreshIntercomDataUseCaseImpl refreshIntercomDataUseCaseImpl() {
      return new RefreshIntercomDataUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    SaveEntranceUidUseCaseImpl saveEntranceUidUseCaseImpl() {
      // Writes through the call feature API instead of yard data. Both the refresh scenario and
      // the full-list scenario create their own instance.
      return new SaveEntranceUidUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getCallFeatureApi()));
    }

    RefreshSharedIntercomDataUseCaseImpl refreshSharedIntercomDataUseCaseImpl() {
      return new RefreshSharedIntercomDataUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardRefreshScenarioImpl yardRefreshScenarioImpl() {
      // Takes eight collaborators: refresh use cases for video, parking, intercoms and shared
      // intercoms, the entrance save, the call and session APIs, and access info. Every sub-object
      // is new, so YardMainViewModel's refresh objects are distinct from those inside the
      // full-list scenario.
      return new YardRefreshScenarioImpl(refreshVideoListWithGroupUseCaseImpl(), refreshParkingDataUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getCallFeatureApi()), refreshIntercomDataUseCaseImpl(), saveEntranceUidUseCaseImpl(), refreshSharedIntercomDataUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()), getAccessInfoUseCaseImpl());
    }

    GetVideoListWithGroupUseCaseImpl getVideoListWithGroupUseCaseImpl() {
      return new GetVideoListWithGroupUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    HasVideoUseCaseImpl hasVideoUseCaseImpl() {
      // Wraps a newly built video-list use case. The pages scenario uses it for its video check.
      return new HasVideoUseCaseImpl(getVideoListWithGroupUseCaseImpl());
    }

    GetParkingInfoUseCaseImpl getParkingInfoUseCaseImpl() {
      return new GetParkingInfoUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    HasParkingUseCaseImpl hasParkingUseCaseImpl() {
      // Wraps a newly built parking-info use case. The pages scenario uses it for its parking
      // check.
      return new HasParkingUseCaseImpl(getParkingInfoUseCaseImpl());
    }

    HomeCamerasVisibilityUseCaseImpl homeCamerasVisibilityUseCaseImpl() {
      // Combines the session API, the cached remote settings and a fresh AppConfig. Each call
      // therefore creates one new AppConfig as a side object.
      return new HomeCamerasVisibilityUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()), provideRemoteSettingsConfigManagerProvider.get(), appConfig());
    }

    YardPagesScenarioImpl yardPagesScenarioImpl() {
      // Feeds three availability checks (video, parking, home cameras) into one scenario. A new
      // scenario with new checks is built for each YardMainViewModel.
      return new YardPagesScenarioImpl(hasVideoUseCaseImpl(), hasParkingUseCaseImpl(), homeCamerasVisibilityUseCaseImpl());
    }

    CheckVpnUsageUseCaseImpl checkVpnUsageUseCaseImpl() {
      // Builds a new use case over the yard data API. YardMainViewModel is its only consumer.
      return new CheckVpnUsageUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    AppPreferences appPreferences() {
      // Combines the cached Context with the session API into a new preferences object on each
      // call. YardMainViewModel and each settings scenario each hold their own instance.
      return new AppPreferences(provideContextProvider.get(), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    YardBalanceRefillAlertViewer yardBalanceRefillAlertViewer() {
      // Built over the cached Context. YardMainViewModel ends up with two separate viewers: one
      // inside balanceRefillAlertRequiredUseCaseImpl and one passed directly by provider id 8.
      return new YardBalanceRefillAlertViewer(provideContextProvider.get());
    }

    BalanceRefillAlertRequiredUseCaseImpl balanceRefillAlertRequiredUseCaseImpl() {
      // Pairs the yard data API with a new alert viewer. The result goes only into
      // YardMainViewModel.
      return new BalanceRefillAlertRequiredUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), yardBalanceRefillAlertViewer());
    }

    AppInfoUtils appInfoUtils() {
      // Needs the cached DeviceInfo. The first call through YardAccessViewModel triggers that
      // provider (id 11) to build it.
      return new AppInfoUtils(Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()), appConfig(), provideDeviceInfoProvider.get());
    }

    GetGroupReportUseCaseImpl getGroupReportUseCaseImpl() {
      return new GetGroupReportUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetSharedIntercomsUseCaseImpl getSharedIntercomsUseCaseImpl() {
      return new GetSharedIntercomsUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetIntercomsExcludeMainUseCaseImpl getIntercomsExcludeMainUseCaseImpl() {
      return new GetIntercomsExcludeMainUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetMainIntercomUseCaseImpl getMainIntercomUseCaseImpl() {
      return new GetMainIntercomUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardIntercomScenarioImpl yardIntercomScenarioImpl() {
      // Combines the main-intercom and list-excluding-main use cases, each built fresh.
      // YardIntercomViewModel (id 15) is the only consumer.
      return new YardIntercomScenarioImpl(getMainIntercomUseCaseImpl(), getIntercomsExcludeMainUseCaseImpl());
    }

    GetParkingInfoWithMonitoringUseCaseImpl getParkingInfoWithMonitoringUseCaseImpl() {
      // Uses both the yard data API and the parking feature API. It is built only for
      // YardParkingViewModel.
      return new GetParkingInfoWithMonitoringUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getParkingFeatureApi()));
    }

    ActivationDataStorage activationDataStorage() {
      // Builds a new storage object over the cached Context on each call.
      // YardAuthIntercomViewModel and YardAuthWSViewModel each receive a distinct instance.
      return new ActivationDataStorage(provideContextProvider.get());
    }

    YardAuthStateBuilderImpl yardAuthStateBuilderImpl() {
      // Depends only on the cached resource provider. The three auth view models (ids 19, 20 and
      // 21) each build their own instance.
      return new YardAuthStateBuilderImpl(provideResourceProvider.get());
    }

    SendNfcUidUseCaseImpl sendNfcUidUseCaseImpl() {
      return new SendNfcUidUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    OrderCallToHandsetUseCaseImpl orderCallToHandsetUseCaseImpl() {
      return new OrderCallToHandsetUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    SendCallCodeUseCaseImpl sendCallCodeUseCaseImpl() {
      return new SendCallCodeUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetIntercomsUseCaseImpl getIntercomsUseCaseImpl() {
      return new GetIntercomsUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetHandsetStatusUseCaseImpl getHandsetStatusUseCaseImpl() {
      // Reads handset status through the call feature API, not the yard data API. Only the
      // intercom services scenario uses it.
      return new GetHandsetStatusUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getCallFeatureApi()));
    }

    YardIntercomServicesScenarioImpl yardIntercomServicesScenarioImpl() {
      // Mixes eight inputs: the notifications API, the intercom, main-intercom and handset use
      // cases, access info, cached resources, cached remote settings, and all-services access. It
      // is built only for YardIntercomServicesViewModel.
      return new YardIntercomServicesScenarioImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getNotificationsFeatureApi()), getIntercomsUseCaseImpl(), getMainIntercomUseCaseImpl(), getHandsetStatusUseCaseImpl(), getAccessInfoUseCaseImpl(), provideResourceProvider.get(), provideRemoteSettingsConfigManagerProvider.get(), getAllServicesAccessUseCaseImpl());
    }

    RevokeInviteUseCaseImpl revokeInviteUseCaseImpl() {
      return new RevokeInviteUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardIntercomFullListScenarioImpl yardIntercomFullListScenarioImpl() {
      // Brings together seven collaborators for the full intercom list: two getters, two
      // refreshers, the entrance save, invite revoke and the session API. One new scenario is
      // built per YardIntercomListViewModel.
      return new YardIntercomFullListScenarioImpl(getIntercomsUseCaseImpl(), getSharedIntercomsUseCaseImpl(), refreshIntercomDataUseCaseImpl(), refreshSharedIntercomDataUseCaseImpl(), saveEntranceUidUseCaseImpl(), revokeInviteUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    SearchIntercomsUseCaseImpl searchIntercomsUseCaseImpl() {
      return new SearchIntercomsUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    ActivateInviteUseCaseImpl activateInviteUseCaseImpl() {
      return new ActivateInviteUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardActivateInviteScenarioImpl yardActivateInviteScenarioImpl() {
      // Pairs invite activation with a newly built shared-intercom refresh use case. It is used
      // only by the get-access view model (id 27).
      return new YardActivateInviteScenarioImpl(activateInviteUseCaseImpl(), refreshSharedIntercomDataUseCaseImpl());
    }

    GetCodePagesUseCaseImpl getCodePagesUseCaseImpl() {
      // Wraps a new main-intercom use case. The grant-access view model (id 28) receives it.
      return new GetCodePagesUseCaseImpl(getMainIntercomUseCaseImpl());
    }

    ShowIntercomCodeCardUseCaseImpl showIntercomCodeCardUseCaseImpl() {
      return new ShowIntercomCodeCardUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()), getMainIntercomUseCaseImpl());
    }

    YardGuestCodeScenarioImpl yardGuestCodeScenarioImpl() {
      // Combines the code-card check and the call API with its own newly built services-access
      // scenario. That scenario is separate from any other screen's copy.
      return new YardGuestCodeScenarioImpl(showIntercomCodeCardUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getCallFeatureApi()), yardServicesAccessScenarioImpl());
    }

    ClipboardHelper clipboardHelper() {
      // Built over the cached Context. Only the temporary-access view model (id 29) receives it.
      return new ClipboardHelper(provideContextProvider.get());
    }

    GrantInviteUseCaseImpl grantInviteUseCaseImpl() {
      return new GrantInviteUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    LoadInvitedUsersUseCaseImpl loadInvitedUsersUseCaseImpl() {
      return new LoadInvitedUsersUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetMainRelayIdUseCaseImpl getMainRelayIdUseCaseImpl() {
      return new GetMainRelayIdUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YardGrantInviteScenarioImpl yardGrantInviteScenarioImpl() {
      // Combines four invite-related use cases: grant, revoke, load invited users and main relay
      // id. It goes only to the permanent-access view model (id 30).
      return new YardGrantInviteScenarioImpl(grantInviteUseCaseImpl(), revokeInviteUseCaseImpl(), loadInvitedUsersUseCaseImpl(), getMainRelayIdUseCaseImpl());
    }

    GrantInviteStateBuilderImpl grantInviteStateBuilderImpl() {
      return new GrantInviteStateBuilderImpl(provideResourceProvider.get());
    }

    NotificationServiceHelper notificationServiceHelper() {
      // Built over the cached Context on each call. It is used by the settings scenario and by
      // every OpenButtonHandlerImpl, each holding its own helper.
      return new NotificationServiceHelper(provideContextProvider.get());
    }

    YardIntercomSettingsScenarioImpl yardIntercomSettingsScenarioImpl() {
      // Takes twelve collaborators. It is built fresh for three view models (ids 32, 33 and 41),
      // so each gets its own nested services-access scenario, blocking loader, AppPreferences and
      // helper objects.
      return new YardIntercomSettingsScenarioImpl(provideRemoteSettingsConfigManagerProvider.get(), provideResourceProvider.get(), getIntercomsUseCaseImpl(), yardServicesAccessScenarioImpl(), getAccessInfoUseCaseImpl(), yardBlockingLoaderImpl(), notificationServiceHelper(), getSharedIntercomsUseCaseImpl(), searchIntercomsUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardDependencies.getCallFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()), appPreferences());
    }

    NotificationsUtils notificationsUtils() {
      return new NotificationsUtils(provideContextProvider.get());
    }

    SystemUtils systemUtils() {
      // Needs the cached Context plus a new AppConfig. Only YardIntercomSettingsViewModel receives
      // it.
      return new SystemUtils(provideContextProvider.get(), appConfig());
    }

    GetHomeCamerasUseCaseImpl getHomeCamerasUseCaseImpl() {
      // Reads home cameras using the yard data API, the streets API and the cached remote
      // settings. HomeCamerasMainViewModel is its only consumer.
      return new GetHomeCamerasUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getStreetsFeatureApi()), provideRemoteSettingsConfigManagerProvider.get());
    }

    RefreshHomeCamerasUseCaseImpl refreshHomeCamerasUseCaseImpl() {
      return new RefreshHomeCamerasUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetHomeCameraBannerUseCaseImpl getHomeCameraBannerUseCaseImpl() {
      return new GetHomeCameraBannerUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getUiComponentsFeatureApi()));
    }

    HomeCameraOnboardingViewer homeCameraOnboardingViewer() {
      // Builds a new viewer over the cached Context on each call. HomeCamerasMainViewModel and the
      // HomeCameraOnboarding screen hold separate instances.
      return new HomeCameraOnboardingViewer(provideContextProvider.get());
    }

    ChangeSleepModeUseCaseImpl changeSleepModeUseCaseImpl() {
      // Used by both the main and the settings home-camera view models. Each gets its own
      // instance.
      return new ChangeSleepModeUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetPointOfSalesUseCaseImpl getPointOfSalesUseCaseImpl() {
      return new GetPointOfSalesUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    CheckHomeCameraUseCaseImpl checkHomeCameraUseCaseImpl() {
      return new CheckHomeCameraUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    CreatePrimaryServiceUseCaseImpl createPrimaryServiceUseCaseImpl() {
      return new CreatePrimaryServiceUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    CreateServiceUseCaseImpl createServiceUseCaseImpl() {
      return new CreateServiceUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetCloudCameraWebSocketUseCaseImpl getCloudCameraWebSocketUseCaseImpl() {
      return new GetCloudCameraWebSocketUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getUserSessionFeatureApi()));
    }

    GetHomeCameraChargesUseCaseImpl getHomeCameraChargesUseCaseImpl() {
      return new GetHomeCameraChargesUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetTariffDescrUseCaseImpl getTariffDescrUseCaseImpl() {
      // Needs only the cached resource provider. The same dependency applies to the dialog builder
      // and the added-description use case below.
      return new GetTariffDescrUseCaseImpl(provideResourceProvider.get());
    }

    HomeCamerasAddDialogBuilderImpl homeCamerasAddDialogBuilderImpl() {
      return new HomeCamerasAddDialogBuilderImpl(provideResourceProvider.get());
    }

    GenerateQrCodeUseCaseImpl generateQrCodeUseCaseImpl() {
      return new GenerateQrCodeUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetAddedDescriptionUseCaseImpl getAddedDescriptionUseCaseImpl() {
      return new GetAddedDescriptionUseCaseImpl(provideResourceProvider.get());
    }

    GetWifiCredentialsUseCaseImpl getWifiCredentialsUseCaseImpl() {
      return new GetWifiCredentialsUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetHomeCameraUseCaseImpl getHomeCameraUseCaseImpl() {
      // Unlike the list use case, this single-camera reader takes the yard data and streets APIs
      // without remote settings.
      return new GetHomeCameraUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getStreetsFeatureApi()));
    }

    ChangeCameraServiceUseCaseImpl changeCameraServiceUseCaseImpl() {
      return new ChangeCameraServiceUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetHomeCameraChargeUseCaseImpl getHomeCameraChargeUseCaseImpl() {
      return new GetHomeCameraChargeUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetPushStatusUseCaseImpl getPushStatusUseCaseImpl() {
      return new GetPushStatusUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    ChangePushStatusUseCaseImpl changePushStatusUseCaseImpl() {
      return new ChangePushStatusUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetUpdateUseCaseImpl getUpdateUseCaseImpl() {
      return new GetUpdateUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    CheckUpdateUseCaseImpl checkUpdateUseCaseImpl() {
      return new CheckUpdateUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetCameraSensitivityUseCaseImpl getCameraSensitivityUseCaseImpl() {
      return new GetCameraSensitivityUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    SendCameraSensitivityUseCaseImpl sendCameraSensitivityUseCaseImpl() {
      return new SendCameraSensitivityUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetVersionUseCaseImpl getVersionUseCaseImpl() {
      return new GetVersionUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    CheckVersionUseCaseImpl checkVersionUseCaseImpl() {
      return new CheckVersionUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    StartUpdateUseCaseImpl startUpdateUseCaseImpl() {
      return new StartUpdateUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    GetUpdateStatusUseCaseImpl getUpdateStatusUseCaseImpl() {
      return new GetUpdateStatusUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    YandexGenerateCodeUseCaseImpl yandexGenerateCodeUseCaseImpl() {
      return new YandexGenerateCodeUseCaseImpl(Preconditions.checkNotNullFromComponent(yardDependencies.getYardDataFeatureApi()));
    }

    ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder() {
      // Builds a 36-entry immutable map from each view-model class to its provider. The expected
      // size matches the 36 put calls, so the builder does not need to grow. Guava's build()
      // throws IllegalArgumentException on a duplicate key, so adding a second entry for a class
      // already listed would fail on the factory's first creation. The raw (Provider) casts let
      // each typed provider sit under the Provider<ViewModel> value type.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36).put(YardViewModel.class, (Provider) yardViewModelProvider).put(IntercomMainCardViewModel.class, (Provider) intercomMainCardViewModelProvider).put(IntercomDetailsViewModel.class, (Provider) intercomDetailsViewModelProvider).put(IntercomPreloadViewModel.class, (Provider) intercomPreloadViewModelProvider).put(YardMainViewModel.class, (Provider) yardMainViewModelProvider).put(YardAccessViewModel.class, (Provider) yardAccessViewModelProvider).put(YardVideoViewModel.class, (Provider) yardVideoViewModelProvider).put(YardSharedIntercomViewModel.class, (Provider) yardSharedIntercomViewModelProvider).put(YardMainIntercomsViewModel.class, (Provider) yardMainIntercomsViewModelProvider).put(YardIntercomViewModel.class, (Provider) yardIntercomViewModelProvider).put(YardParkingViewModel.class, (Provider) yardParkingViewModelProvider).put(YardAuthIntercomViewModel.class, (Provider) yardAuthIntercomViewModelProvider).put(YardAuthWSViewModel.class, (Provider) yardAuthWSViewModelProvider).put(YardAuthNfcViewModel.class, (Provider) yardAuthNfcViewModelProvider).put(YardAuthCallViewModel.class, (Provider) yardAuthCallViewModelProvider).put(YardAuthCallCodeViewModel.class, (Provider) yardAuthCallCodeViewModelProvider).put(YardElevatorViewModel.class, (Provider) yardElevatorViewModelProvider).put(YardIntercomServicesViewModel.class, (Provider) yardIntercomServicesViewModelProvider).put(YardIntercomHandsetViewModel.class, (Provider) yardIntercomHandsetViewModelProvider).put(YardIntercomListViewModel.class, (Provider) yardIntercomListViewModelProvider).put(YardIntercomSearchViewModel.class, (Provider) yardIntercomSearchViewModelProvider).put(YardGetIntercomAccessViewModel.class, (Provider) yardGetIntercomAccessViewModelProvider).put(YardGrantAccessViewModel.class, (Provider) yardGrantAccessViewModelProvider).put(YardTemporaryAccessViewModel.class, (Provider) yardTemporaryAccessViewModelProvider).put(YardPermanentAccessViewModel.class, (Provider) yardPermanentAccessViewModelProvider).put(YardInputAccessViewModel.class, (Provider) yardInputAccessViewModelProvider).put(YardIntercomSettingsViewModel.class, (Provider) yardIntercomSettingsViewModelProvider).put(YardIntercomOpenServiceViewModel.class, (Provider) yardIntercomOpenServiceViewModelProvider).put(HomeCamerasMainViewModel.class, (Provider) homeCamerasMainViewModelProvider).put(PointsOfSalesViewModel.class, (Provider) pointsOfSalesViewModelProvider).put(HomeCamerasAddViewModel.class, (Provider) homeCamerasAddViewModelProvider).put(HomeCamerasSettingsViewModel.class, (Provider) homeCamerasSettingsViewModelProvider).put(HomeCameraUpdateViewModel.class, (Provider) homeCameraUpdateViewModelProvider).put(YandexSmartHomeViewModel.class, (Provider) yandexSmartHomeViewModelProvider).put(YardEntryCodesViewModel.class, (Provider) yardEntryCodesViewModelProvider).put(YardChangeCallMelodyViewModel.class, (Provider) yardChangeCallMelodyViewModelProvider).build();
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Returns the ImmutableMap under the plain Map type the factory constructor accepts. Its
      // only caller is provider id 1, which is cached, so the map is built once per component.
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    DomofonWidgetDataManager domofonWidgetDataManager() {
      // Builds a new manager over the cached Context on each call. Only OpenButtonHandlerImpl
      // receives one.
      return new DomofonWidgetDataManager(provideContextProvider.get());
    }

    OpenButtonHandlerImpl openButtonHandlerImpl() {
      // Takes seven inputs. Analytics is passed as the provider itself, so it is read only when
      // the handler calls get(). A new handler is created for each caller: the main card, search
      // and list screens and the intercom adapter each get a distinct one.
      return new OpenButtonHandlerImpl(domofonWidgetDataManager(), notificationServiceHelper(), intercomOpenRelayUseCaseImpl(), provideContextProvider.get(), getAnalyticsProvider, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()), Preconditions.checkNotNullFromComponent(yardDependencies.getCallFeatureApi()));
    }

    YardIntercomAdapter yardIntercomAdapter() {
      // The module factory combines a new button handler with the cached snapshot loader.
      // BaseIntercomPreviewFragment is the only screen injected with the result.
      return YardModule_Companion_ProvideYardIntercomAdapterFactory.provideYardIntercomAdapter(openButtonHandlerImpl(), provideSnapshotLoaderProvider.get());
    }

    NotificationChannelSettingsOpener notificationChannelSettingsOpener() {
      // Builds a new opener around a new channel initializer on each call. Only the home-camera
      // settings screen uses it.
      return new NotificationChannelSettingsOpener(new NotificationChannelInitializer());
    }

    /**
     * Assigns 25 provider fields: ids 0 and 2 through 25. Of these, ids 0, 3, 9 and 11 are wrapped
     * in DoubleCheck and build their value once. The rest, including analytics (id 5), run their
     * branch on every get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final YardDependencies yardDependenciesParam,
        final Application applicationParam) {
      // DoubleCheck keeps the first value returned and hands it back on later calls. As a result,
      // ResourceProvider.Extension is built once per component even though dozens of factory
      // methods ask for it.
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(yardComponentImpl, 0));
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(yardComponentImpl, 3));
      // Not wrapped in DoubleCheck, so each get() constructs a new YardViewModel with its own
      // services-access and access scenarios.
      this.yardViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 2);
      // Left unwrapped deliberately in effect: each get() re-asks the dependencies for analytics,
      // and holders of this provider see whatever getAnalytics() returns at that moment.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(yardComponentImpl, 5);
      this.intercomMainCardViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 4);
      this.intercomDetailsViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 6);
      this.intercomPreloadViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 7);
      // Cached Context built from the stored Application through the module factory. Many helpers
      // below call get() on this provider.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(yardComponentImpl, 9));
      this.yardMainViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 8);
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(yardComponentImpl, 11));
      this.yardAccessViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 10);
      this.yardVideoViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 12);
      this.yardSharedIntercomViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 13);
      this.yardMainIntercomsViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 14);
      this.yardIntercomViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 15);
      this.yardParkingViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 16);
      this.yardAuthIntercomViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 17);
      this.yardAuthWSViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 18);
      this.yardAuthNfcViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 19);
      this.yardAuthCallViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 20);
      this.yardAuthCallCodeViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 21);
      this.yardElevatorViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 22);
      this.yardIntercomServicesViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 23);
      this.yardIntercomHandsetViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 24);
      this.yardIntercomListViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 25);
    }

    /**
     * Assigns the remaining 20 providers. These are view models 26 through 41, the cached factory
     * (id 1), and three cached module-provided services (ids 42, 43 and 44).
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final YardDependencies yardDependenciesParam,
        final Application applicationParam) {
      this.yardIntercomSearchViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 26);
      this.yardGetIntercomAccessViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 27);
      this.yardGrantAccessViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 28);
      this.yardTemporaryAccessViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 29);
      this.yardPermanentAccessViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 30);
      this.yardInputAccessViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 31);
      this.yardIntercomSettingsViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 32);
      this.yardIntercomOpenServiceViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 33);
      this.homeCamerasMainViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 34);
      this.pointsOfSalesViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 35);
      this.homeCamerasAddViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 36);
      this.homeCamerasSettingsViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 37);
      this.homeCameraUpdateViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 38);
      this.yandexSmartHomeViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 39);
      this.yardEntryCodesViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 40);
      this.yardChangeCallMelodyViewModelProvider = new SwitchingProvider<>(yardComponentImpl, 41);
      // The factory is cached. Its branch reads the view-model provider fields only when get()
      // first runs, by which time every one of them, including those assigned just above, is set.
      this.yardViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<YardViewModelFactory>(yardComponentImpl, 1));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(yardComponentImpl, 42));
      this.provideAdvertisingComponentApiProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingComponentApi>(yardComponentImpl, 43));
      this.provideSnapshotLoaderProvider = DoubleCheck.provider(new SwitchingProvider<YardSnapshotLoader>(yardComponentImpl, 44));
    }

    @Override
    public YardMainFragmentInteractor yardMainFragmentInteractor() {
      // Returns a new interactor with no dependencies on every call. Nothing in the component
      // holds a reference to it afterwards.
      return new YardMainFragmentInteractorImpl();
    }

    @Override
    public Clear yardDataCleaner() {
      // Exposes the newly built cleaner through the Clear type. Each call creates a separate
      // cleaner.
      return yardDataCleanerImpl();
    }

    @Override
    public OpenIntercom openIntercom() {
      // Exposes a newly built opener; repeated calls return distinct objects.
      return openIntercomImpl();
    }

    @Override
    public RootAddressSubtitleCreator rootAddressSubtitleCreator() {
      return rootAddressSubtitleCreatorImpl();
    }

    @Override
    public GetEntryCodesUseCase getEntryCodes() {
      // Exposes the entry-code use case under its API type. Each caller gets a new instance over
      // the yard data and session APIs.
      return getEntryCodesUseCaseImpl();
    }

    @Override
    public YardEntryCodeInteractor yardEntryCodeInteractor() {
      // Like the main-fragment interactor, this is a new dependency-free object on every call.
      return new YardEntryCodeInteractorImpl();
    }

    /**
     * Each public inject$impl overload forwards to the private helper for its parameter type. Java
     * picks overloads by static type, so a subclass passed under a base type receives only the
     * fields of that base type's injector.
     */
    @Override
    public void inject$impl(IntercomPreloadFragment fragment) {
      injectIntercomPreloadFragment(fragment);
    }

    @Override
    public void inject$impl(IntercomDetailsFragment fragment) {
      injectIntercomDetailsFragment(fragment);
    }

    @Override
    public void inject$impl(IntercomMainCardFragment fragment) {
      injectIntercomMainCardFragment(fragment);
    }

    @Override
    public void inject$impl(YardFragment fragment) {
      injectYardFragment(fragment);
    }

    @Override
    public void inject$impl(YardMainFragment fragment) {
      injectYardMainFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomFragment fragment) {
      injectYardIntercomFragment(fragment);
    }

    @Override
    public void inject$impl(YardAccessFragment fragment) {
      injectYardAccessFragment(fragment);
    }

    @Override
    public void inject$impl(YardAuthCallCodeFragment fragment) {
      injectYardAuthCallCodeFragment(fragment);
    }

    @Override
    public void inject$impl(YardAuthCallFragment fragment) {
      injectYardAuthCallFragment(fragment);
    }

    @Override
    public void inject$impl(YardWebSocketDialog dialog) {
      injectYardWebSocketDialog(dialog);
    }

    @Override
    public void inject$impl(YardAuthIntercomFragment fragment) {
      injectYardAuthIntercomFragment(fragment);
    }

    @Override
    public void inject$impl(YardAuthMainFragment fragment) {
      injectYardAuthMainFragment(fragment);
    }

    @Override
    public void inject$impl(YardAuthNfcFragment fragment) {
      injectYardAuthNfcFragment(fragment);
    }

    @Override
    public void inject$impl(YardElevatorFragment fragment) {
      injectYardElevatorFragment(fragment);
    }

    @Override
    public void inject$impl(YardGetIntercomAccessFragment fragment) {
      injectYardGetIntercomAccessFragment(fragment);
    }

    @Override
    public void inject$impl(YardInputAccessFragment fragment) {
      injectYardInputAccessFragment(fragment);
    }

    @Override
    public void inject$impl(YardPermanentAccessFragment fragment) {
      injectYardPermanentAccessFragment(fragment);
    }

    @Override
    public void inject$impl(YardTemporaryAccessFragment fragment) {
      injectYardTemporaryAccessFragment(fragment);
    }

    @Override
    public void inject$impl(YardGrantAccessFragment fragment) {
      injectYardGrantAccessFragment(fragment);
    }

    @Override
    public void inject$impl(BaseIntercomPreviewFragment fragment) {
      // Serves every screen passed as BaseIntercomPreviewFragment. Subclasses reached through this
      // overload receive the base class's five fields.
      injectBaseIntercomPreviewFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomSearchFragment fragment) {
      injectYardIntercomSearchFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomListFragment fragment) {
      injectYardIntercomListFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomHandsetFragment fragment) {
      injectYardIntercomHandsetFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomServicesFragment fragment) {
      injectYardIntercomServicesFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomOpenServiceFragment fragment) {
      injectYardIntercomOpenServiceFragment(fragment);
    }

    @Override
    public void inject$impl(YardIntercomSettingsFragment fragment) {
      injectYardIntercomSettingsFragment(fragment);
    }

    @Override
    public void inject$impl(YardParkingFragment fragment) {
      injectYardParkingFragment(fragment);
    }

    @Override
    public void inject$impl(YardVideoListFragment fragment) {
      injectYardVideoListFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasMainFragment fragment) {
      injectHomeCamerasMainFragment(fragment);
    }

    @Override
    public void inject$impl(PointsOfSalesFragment fragment) {
      injectPointsOfSalesFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasAddFragment fragment) {
      injectHomeCamerasAddFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasLineFirstFragment fragment) {
      injectHomeCamerasLineFirstFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasLineSecondFragment fragment) {
      injectHomeCamerasLineSecondFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasConnectedFragment fragment) {
      injectHomeCamerasConnectedFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasTariffsFragment fragment) {
      injectHomeCamerasTariffsFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasSettingsFragment fragment) {
      injectHomeCamerasSettingsFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasResetFragment fragment) {
      injectHomeCamerasResetFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasWifiFirstFragment fragment) {
      injectHomeCamerasWifiFirstFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasWifiSecondFragment fragment) {
      injectHomeCamerasWifiSecondFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasSelectFragment fragment) {
      injectHomeCamerasSelectFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasSelectErrorFragment fragment) {
      injectHomeCamerasSelectErrorFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCameraWifiConnectFragment fragment) {
      injectHomeCameraWifiConnectFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCamerasWifiQrCodeFragment fragment) {
      injectHomeCamerasWifiQrCodeFragment(fragment);
    }

    @Override
    public void inject$impl(HomeCameraOnboarding onboarding) {
      injectHomeCameraOnboarding(onboarding);
    }

    @Override
    public void inject$impl(HomeCameraUpdateFragment fragment) {
      injectHomeCameraUpdateFragment(fragment);
    }

    @Override
    public void inject$impl(NotificationOpenService service) {
      injectNotificationOpenService(service);
    }

    @Override
    public void inject$impl(SmartHomeFragment fragment) {
      injectSmartHomeFragment(fragment);
    }

    @Override
    public void inject$impl(YardEntryCodesBottomSheet sheet) {
      injectYardEntryCodesBottomSheet(sheet);
    }

    @Override
    public void inject$impl(YardChangeCallMelodyFragment fragment) {
      injectYardChangeCallMelodyFragment(fragment);
    }

    @Override
    public YandexSmartHomeViewModel getYandexSmartHomeViewModel$impl() {
      return new YandexSmartHomeViewModel(yandexGenerateCodeUseCaseImpl(), provideRemoteSettingsConfigManagerProvider.get(), getAnalyticsProvider, provideResourceProvider.get());
    }

    /**
     * Each helper calls static setters on the matching members injector and returns the same
     * instance. The public callers discard that return value.
     */
    private IntercomPreloadFragment injectIntercomPreloadFragment(
        IntercomPreloadFragment instance) {
      // yardViewModelFactoryProvider is cached, so every injected screen receives one shared
      // factory and, through it, the same provider map.
      IntercomPreloadFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private IntercomDetailsFragment injectIntercomDetailsFragment(
        IntercomDetailsFragment instance) {
      IntercomDetailsFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      IntercomDetailsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private IntercomMainCardFragment injectIntercomMainCardFragment(
        IntercomMainCardFragment instance) {
      IntercomMainCardFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      // Receives the cached remote settings, the same object that view models and scenarios read.
      IntercomMainCardFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteSettingsConfigManagerProvider.get());
      IntercomMainCardFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // A new blocking loader is built for each injection, separate from the loaders inside
      // scenarios.
      IntercomMainCardFragment_MembersInjector.injectBlockingLoader(instance, yardBlockingLoaderImpl());
      // A new button handler is built for each injection, with its own relay use case and widget
      // manager.
      IntercomMainCardFragment_MembersInjector.injectOpenButtonHandler(instance, openButtonHandlerImpl());
      // The app-review API is read from the dependencies and null-checked on each injection. This
      // applies to every screen that takes it.
      IntercomMainCardFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardFragment injectYardFragment(YardFragment instance) {
      YardFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardMainFragment injectYardMainFragment(YardMainFragment instance) {
      YardMainFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardMainFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // Three upstream APIs, for personalization, address and share video, go straight from the
      // dependencies into this screen. Each is null-checked at injection time.
      YardMainFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getPersonalizationFeatureApi()));
      YardMainFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAddressFeatureApi()));
      YardMainFragment_MembersInjector.injectYardShareVideoFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getYardShareVideoFeatureApi()));
      return instance;
    }

    private YardIntercomFragment injectYardIntercomFragment(YardIntercomFragment instance) {
      YardIntercomFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardIntercomFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // The first injection of this screen triggers provider id 43 to build the advertising API
      // from the Application. Later injections reuse it.
      YardIntercomFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    private YardAccessFragment injectYardAccessFragment(YardAccessFragment instance) {
      YardAccessFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardAccessFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private YardAuthCallCodeFragment injectYardAuthCallCodeFragment(
        YardAuthCallCodeFragment instance) {
      YardAuthCallCodeFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardAuthCallFragment injectYardAuthCallFragment(YardAuthCallFragment instance) {
      YardAuthCallFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardWebSocketDialog injectYardWebSocketDialog(YardWebSocketDialog instance) {
      YardWebSocketDialog_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardAuthIntercomFragment injectYardAuthIntercomFragment(
        YardAuthIntercomFragment instance) {
      YardAuthIntercomFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardAuthMainFragment injectYardAuthMainFragment(YardAuthMainFragment instance) {
      // Unlike most screens here, this one receives no view-model factory. Analytics is resolved
      // immediately with get() instead of being passed as a provider, and the remote settings are
      // the cached instance.
      YardAuthMainFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider.get());
      YardAuthMainFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteSettingsConfigManagerProvider.get());
      return instance;
    }

    private YardAuthNfcFragment injectYardAuthNfcFragment(YardAuthNfcFragment instance) {
      YardAuthNfcFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      // Passes the Application stored by the builder directly, not through the Context provider.
      YardAuthNfcFragment_MembersInjector.injectApplication(instance, application);
      return instance;
    }

    private YardElevatorFragment injectYardElevatorFragment(YardElevatorFragment instance) {
      YardElevatorFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardElevatorFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private YardGetIntercomAccessFragment injectYardGetIntercomAccessFragment(
        YardGetIntercomAccessFragment instance) {
      YardGetIntercomAccessFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardGetIntercomAccessFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardInputAccessFragment injectYardInputAccessFragment(YardInputAccessFragment instance) {
      YardInputAccessFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardPermanentAccessFragment injectYardPermanentAccessFragment(
        YardPermanentAccessFragment instance) {
      YardPermanentAccessFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardPermanentAccessFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardTemporaryAccessFragment injectYardTemporaryAccessFragment(
        YardTemporaryAccessFragment instance) {
      YardTemporaryAccessFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardTemporaryAccessFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      YardTemporaryAccessFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardGrantAccessFragment injectYardGrantAccessFragment(YardGrantAccessFragment instance) {
      YardGrantAccessFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private BaseIntercomPreviewFragment injectBaseIntercomPreviewFragment(
        BaseIntercomPreviewFragment instance) {
      BaseIntercomPreviewFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      // The analytics provider itself is passed, unlike YardAuthMainFragment, so this screen
      // resolves analytics whenever it calls get().
      BaseIntercomPreviewFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      BaseIntercomPreviewFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // Each injection builds a new intercom adapter, with its own OpenButtonHandlerImpl and the
      // shared cached snapshot loader.
      BaseIntercomPreviewFragment_MembersInjector.injectYardAdapter(instance, yardIntercomAdapter());
      BaseIntercomPreviewFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardIntercomSearchFragment injectYardIntercomSearchFragment(
        YardIntercomSearchFragment instance) {
      YardIntercomSearchFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      // A new button handler for this screen, distinct from the one inside any adapter or other
      // screen.
      YardIntercomSearchFragment_MembersInjector.injectOpenButtonHandler(instance, openButtonHandlerImpl());
      YardIntercomSearchFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardIntercomListFragment injectYardIntercomListFragment(
        YardIntercomListFragment instance) {
      YardIntercomListFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      // The list screen gets its own button handler plus the cached navigator and resource
      // provider.
      YardIntercomListFragment_MembersInjector.injectOpenButtonHandler(instance, openButtonHandlerImpl());
      YardIntercomListFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      YardIntercomListFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      YardIntercomListFragment_MembersInjector.injectAppReviewFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getAppReviewFeatureApi()));
      return instance;
    }

    private YardIntercomHandsetFragment injectYardIntercomHandsetFragment(
        YardIntercomHandsetFragment instance) {
      YardIntercomHandsetFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardIntercomServicesFragment injectYardIntercomServicesFragment(
        YardIntercomServicesFragment instance) {
      YardIntercomServicesFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardIntercomServicesFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // The scheduler API is taken from the dependencies for this screen only.
      YardIntercomServicesFragment_MembersInjector.injectSchedulerFeatureApi(instance, Preconditions.checkNotNullFromComponent(yardDependencies.getSchedulerFeatureApi()));
      return instance;
    }

    private YardIntercomOpenServiceFragment injectYardIntercomOpenServiceFragment(
        YardIntercomOpenServiceFragment instance) {
      YardIntercomOpenServiceFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardIntercomSettingsFragment injectYardIntercomSettingsFragment(
        YardIntercomSettingsFragment instance) {
      YardIntercomSettingsFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardIntercomSettingsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      YardIntercomSettingsFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteSettingsConfigManagerProvider.get());
      return instance;
    }

    private YardParkingFragment injectYardParkingFragment(YardParkingFragment instance) {
      YardParkingFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardParkingFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private YardVideoListFragment injectYardVideoListFragment(YardVideoListFragment instance) {
      YardVideoListFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      YardVideoListFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // The cached snapshot loader is the same instance given to the adapter and the home cameras
      // main screen.
      YardVideoListFragment_MembersInjector.injectYardSnapshotLoader(instance, provideSnapshotLoaderProvider.get());
      return instance;
    }

    private HomeCamerasMainFragment injectHomeCamerasMainFragment(HomeCamerasMainFragment instance) {
      HomeCamerasMainFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      HomeCamerasMainFragment_MembersInjector.injectYardSnapshotLoader(instance, provideSnapshotLoaderProvider.get());
      HomeCamerasMainFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private PointsOfSalesFragment injectPointsOfSalesFragment(PointsOfSalesFragment instance) {
      PointsOfSalesFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasAddFragment injectHomeCamerasAddFragment(HomeCamerasAddFragment instance) {
      HomeCamerasAddFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      HomeCamerasAddFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private HomeCamerasLineFirstFragment injectHomeCamerasLineFirstFragment(
        HomeCamerasLineFirstFragment instance) {
      HomeCamerasLineFirstFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasLineSecondFragment injectHomeCamerasLineSecondFragment(
        HomeCamerasLineSecondFragment instance) {
      HomeCamerasLineSecondFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasConnectedFragment injectHomeCamerasConnectedFragment(
        HomeCamerasConnectedFragment instance) {
      HomeCamerasConnectedFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasTariffsFragment injectHomeCamerasTariffsFragment(
        HomeCamerasTariffsFragment instance) {
      HomeCamerasTariffsFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      HomeCamerasTariffsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private HomeCamerasSettingsFragment injectHomeCamerasSettingsFragment(
        HomeCamerasSettingsFragment instance) {
      HomeCamerasSettingsFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      HomeCamerasSettingsFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // A new settings opener is built for each injection of this screen.
      HomeCamerasSettingsFragment_MembersInjector.injectNotificationChannelSettingsOpener(instance, notificationChannelSettingsOpener());
      return instance;
    }

    private HomeCamerasResetFragment injectHomeCamerasResetFragment(
        HomeCamerasResetFragment instance) {
      HomeCamerasResetFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasWifiFirstFragment injectHomeCamerasWifiFirstFragment(
        HomeCamerasWifiFirstFragment instance) {
      HomeCamerasWifiFirstFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasWifiSecondFragment injectHomeCamerasWifiSecondFragment(
        HomeCamerasWifiSecondFragment instance) {
      HomeCamerasWifiSecondFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasSelectFragment injectHomeCamerasSelectFragment(
        HomeCamerasSelectFragment instance) {
      HomeCamerasSelectFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCamerasSelectErrorFragment injectHomeCamerasSelectErrorFragment(
        HomeCamerasSelectErrorFragment instance) {
      HomeCamerasSelectErrorFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCameraWifiConnectFragment injectHomeCameraWifiConnectFragment(
        HomeCameraWifiConnectFragment instance) {
      HomeCameraWifiConnectFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      // A new AppConfig is built for this screen, separate from the one held by the remote
      // settings manager.
      HomeCameraWifiConnectFragment_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    private HomeCamerasWifiQrCodeFragment injectHomeCamerasWifiQrCodeFragment(
        HomeCamerasWifiQrCodeFragment instance) {
      HomeCamerasWifiQrCodeFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private HomeCameraOnboarding injectHomeCameraOnboarding(HomeCameraOnboarding instance) {
      // Only the onboarding viewer is injected; this screen receives no view-model factory.
      HomeCameraOnboarding_MembersInjector.injectOnboardingViewer(instance, homeCameraOnboardingViewer());
      return instance;
    }

    private HomeCameraUpdateFragment injectHomeCameraUpdateFragment(
        HomeCameraUpdateFragment instance) {
      HomeCameraUpdateFragment_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      HomeCameraUpdateFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private NotificationOpenService injectNotificationOpenService(NotificationOpenService instance) {
      // The service gets a new relay use case. Analytics is passed as the deferred provider, so it
      // is read only when the service calls get().
      NotificationOpenService_MembersInjector.injectIntercomOpenRelayUseCase(instance, intercomOpenRelayUseCaseImpl());
      NotificationOpenService_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private SmartHomeFragment injectSmartHomeFragment(SmartHomeFragment instance) {
      // The only field set here is the cached section navigator; no factory is injected for this
      // screen.
      SmartHomeFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    private YardEntryCodesBottomSheet injectYardEntryCodesBottomSheet(
        YardEntryCodesBottomSheet instance) {
      YardEntryCodesBottomSheet_MembersInjector.injectFactory(instance, yardViewModelFactoryProvider.get());
      return instance;
    }

    private YardChangeCallMelodyFragment injectYardChangeCallMelodyFragment(
        YardChangeCallMelodyFragment instance) {
      // Its injector names the setter injectViewModelFactory instead of injectFactory, but the
      // same cached factory instance is passed.
      YardChangeCallMelodyFragment_MembersInjector.injectViewModelFactory(instance, yardViewModelFactoryProvider.get());
      YardChangeCallMelodyFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One class backs all 45 bindings, and the id chosen at construction selects which branch of
     * get() runs. It stores only the component and the id, so creating one builds nothing. Wrapped
     * in DoubleCheck, its branch runs once; unwrapped, it runs on every get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final YardComponentImpl yardComponentImpl;

      /**
       * Fixed at construction. Valid ids are 0 through 44, each used by exactly one field assigned
       * in initialize or initialize2.
       */
      private final int id;

      SwitchingProvider(YardComponentImpl yardComponentImplParam, int idParam) {
        this.yardComponentImpl = yardComponentImplParam;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The (T) cast is unchecked, so the declared type and the id must match, for example
        // SwitchingProvider<Context> with id 9. A mismatched pair still compiles but fails with
        // ClassCastException only where the value is used as T.
        switch (id) {
          case 0: // net.calmelor.common.ResourceProvider.Extension
          // Resource provider built from the common API through the module factory. DoubleCheck
          // makes this branch run once.
          return (T) YardModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getCommonApi()));

          case 1: // net.calmelor.feature.yard_impl.presentation.YardViewModelFactory
          // The class-to-provider map is built here. Because id 1 is cached, this happens once per
          // component.
          return (T) new YardViewModelFactory(yardComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 2: // net.calmelor.feature.yard_impl.presentation.rootpage.YardViewModel
          // A new YardViewModel with fresh services-access and access scenarios is built on every
          // get().
          return (T) new YardViewModel(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()), yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.yardAccessScenarioImpl());

          case 3: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
          // Remote settings are built from the remote settings API plus a new AppConfig.
          // DoubleCheck keeps the result for the rest of the component's life.
          return (T) YardModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getRemoteSettingsApi()), yardComponentImpl.appConfig());

          case 4: // net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardViewModel
          // Takes the streets API, the shared-intercom check, the analytics provider, entry codes,
          // the services scenario, the archive-sound check and access info, all new except the
          // analytics provider.
          return (T) new IntercomMainCardViewModel(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getStreetsFeatureApi()), yardComponentImpl.yardIntercomIsSharedUseCaseImpl(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.getEntryCodesUseCaseImpl(), yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.hasPlayerArchiveSoundUseCaseImpl(), yardComponentImpl.getAccessInfoUseCaseImpl());

          case 5: // net.calmelor.library.core_analytics.di.AnalyticsApi
          // Returns whatever getAnalytics() yields, or throws NullPointerException if that is
          // null. It is not cached, so the getter is called again on every get().
          return (T) Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getAnalytics());

          case 6: // net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsViewModel
          // Takes the analytics provider, the cached remote settings and the yard data API
          // directly, with no use-case layer.
          return (T) new IntercomDetailsViewModel(yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getYardDataFeatureApi()));

          case 7: // net.calmelor.feature.yard_impl.presentation.intercom.details.preload.IntercomPreloadViewModel
          return (T) new IntercomPreloadViewModel(yardComponentImpl.intercomPreloaderImpl());

          case 8: // net.calmelor.feature.yard_impl.presentation.main.YardMainViewModel
          // Fourteen arguments. Construction builds nested refresh, pages, services-access and
          // balance-refill objects, AppPreferences and two YardBalanceRefillAlertViewer instances
          // (one inside the balance use case, one direct), plus three upstream APIs.
          return (T) new YardMainViewModel(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getYardDataFeatureApi()), yardComponentImpl.yardServicesAccessScenarioImpl(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()), yardComponentImpl.yardRefreshScenarioImpl(), yardComponentImpl.rootAddressSubtitleCreatorImpl(), yardComponentImpl.yardPagesScenarioImpl(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getCallFeatureApi()), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getPersonalizationFeatureApi()), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), yardComponentImpl.checkVpnUsageUseCaseImpl(), yardComponentImpl.appPreferences(), yardComponentImpl.balanceRefillAlertRequiredUseCaseImpl(), yardComponentImpl.yardBalanceRefillAlertViewer());

          case 9: // android.content.Context
          // The Context is derived from the stored Application through the module factory and
          // cached by DoubleCheck.
          return (T) YardModule_Companion_ProvideContextFactory.provideContext(yardComponentImpl.application);

          case 10: // net.calmelor.feature.yard_impl.presentation.access.YardAccessViewModel
          // Needs the parental control API. Building AppInfoUtils here triggers DeviceInfo
          // creation (id 11) on first use.
          return (T) new YardAccessViewModel(yardComponentImpl.yardAccessScenarioImpl(), yardComponentImpl.appInfoUtils(), yardComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getParentalControlFeatureApi()));

          case 11: // net.calmelor.analytics.DeviceInfo
          // Device info is built once from the common API through the module factory.
          return (T) YardModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getCommonApi()));

          case 12: // net.calmelor.feature.yard_impl.presentation.video.YardVideoViewModel
          return (T) new YardVideoViewModel(yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), yardComponentImpl.getGroupReportUseCaseImpl(), yardComponentImpl.getVideoListWithGroupUseCaseImpl(), yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.hasPlayerArchiveSoundUseCaseImpl(), yardComponentImpl.getAccessInfoUseCaseImpl());

          case 13: // net.calmelor.feature.yard_impl.presentation.intercom.list.preview.shared.YardSharedIntercomViewModel
          return (T) new YardSharedIntercomViewModel(yardComponentImpl.getSharedIntercomsUseCaseImpl());

          case 14: // net.calmelor.feature.yard_impl.presentation.intercom.list.preview.main.YardMainIntercomsViewModel
          return (T) new YardMainIntercomsViewModel(yardComponentImpl.getEntryCodesUseCaseImpl(), yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.getIntercomsExcludeMainUseCaseImpl());

          case 15: // net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomViewModel
          // Needs the action request API alongside the intercom scenario, access info, session and
          // cached remote settings.
          return (T) new YardIntercomViewModel(yardComponentImpl.yardIntercomScenarioImpl(), yardComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getActionRequestFeatureApi()), yardComponentImpl.getAccessInfoUseCaseImpl(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()), yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 16: // net.calmelor.feature.yard_impl.presentation.parking.YardParkingViewModel
          return (T) new YardParkingViewModel(yardComponentImpl.getParkingInfoWithMonitoringUseCaseImpl(), yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.getAnalyticsProvider);

          case 17: // net.calmelor.feature.yard_impl.presentation.auth.intercom.YardAuthIntercomViewModel
          // Uses a new activation storage and the transport card API. Provider id 18 builds its
          // own separate storage from the same Context.
          return (T) new YardAuthIntercomViewModel(yardComponentImpl.activationDataStorage(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getTransportCardFeatureApi()), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()), yardComponentImpl.getAnalyticsProvider);

          case 18: // net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog.YardAuthWSViewModel
          return (T) new YardAuthWSViewModel(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getTransportCardFeatureApi()), yardComponentImpl.activationDataStorage(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 19: // net.calmelor.feature.yard_impl.presentation.auth.nfc.YardAuthNfcViewModel
          return (T) new YardAuthNfcViewModel(yardComponentImpl.yardAuthStateBuilderImpl(), yardComponentImpl.sendNfcUidUseCaseImpl(), yardComponentImpl.getAnalyticsProvider);

          case 20: // net.calmelor.feature.yard_impl.presentation.auth.call.YardAuthCallViewModel
          return (T) new YardAuthCallViewModel(yardComponentImpl.yardAuthStateBuilderImpl(), yardComponentImpl.orderCallToHandsetUseCaseImpl(), yardComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()));

          case 21: // net.calmelor.feature.yard_impl.presentation.auth.call.code.YardAuthCallCodeViewModel
          return (T) new YardAuthCallCodeViewModel(yardComponentImpl.yardAuthStateBuilderImpl(), yardComponentImpl.sendCallCodeUseCaseImpl(), yardComponentImpl.getAnalyticsProvider);

          case 22: // net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorViewModel
          return (T) new YardElevatorViewModel(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getYardDataFeatureApi()), yardComponentImpl.yardServicesAccessScenarioImpl());

          case 23: // net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesViewModel
          // Needs the face id API in addition to two scenarios, analytics and the session API.
          return (T) new YardIntercomServicesViewModel(yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.yardIntercomServicesScenarioImpl(), yardComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getFaceIdFeatureApi()), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()));

          case 24: // net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetViewModel
          return (T) new YardIntercomHandsetViewModel(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getCallFeatureApi()), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideResourceProvider.get());

          case 25: // net.calmelor.feature.yard_impl.presentation.intercom.list.YardIntercomListViewModel
          // Combines the full-list scenario with its own entry-code use case and services-access
          // scenario.
          return (T) new YardIntercomListViewModel(yardComponentImpl.provideResourceProvider.get(), yardComponentImpl.yardIntercomFullListScenarioImpl(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.getEntryCodesUseCaseImpl(), yardComponentImpl.yardServicesAccessScenarioImpl(), yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 26: // net.calmelor.feature.yard_impl.presentation.intercom.list.search.YardIntercomSearchViewModel
          return (T) new YardIntercomSearchViewModel(yardComponentImpl.searchIntercomsUseCaseImpl(), yardComponentImpl.getAnalyticsProvider);

          case 27: // net.calmelor.feature.yard_impl.presentation.intercom.getaccess.YardGetIntercomAccessViewModel
          return (T) new YardGetIntercomAccessViewModel(yardComponentImpl.getAnalyticsProvider, yardComponentImpl.yardActivateInviteScenarioImpl(), yardComponentImpl.provideResourceProvider.get());

          case 28: // net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.YardGrantAccessViewModel
          return (T) new YardGrantAccessViewModel(yardComponentImpl.getCodePagesUseCaseImpl(), yardComponentImpl.getAnalyticsProvider);

          case 29: // net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessViewModel
          // Uses the guest-code scenario, which contains yet another services-access scenario,
          // plus a clipboard helper.
          return (T) new YardTemporaryAccessViewModel(yardComponentImpl.yardGuestCodeScenarioImpl(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideResourceProvider.get(), yardComponentImpl.clipboardHelper());

          case 30: // net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessViewModel
          return (T) new YardPermanentAccessViewModel(yardComponentImpl.yardGrantInviteScenarioImpl(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideResourceProvider.get(), yardComponentImpl.grantInviteStateBuilderImpl(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()));

          case 31: // net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input.YardInputAccessViewModel
          return (T) new YardInputAccessViewModel(yardComponentImpl.provideResourceProvider.get(), yardComponentImpl.getAnalyticsProvider);

          case 32: // net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsViewModel
          // Each instance gets a new settings scenario together with new notification and system
          // helpers.
          return (T) new YardIntercomSettingsViewModel(yardComponentImpl.getAnalyticsProvider, yardComponentImpl.yardIntercomSettingsScenarioImpl(), yardComponentImpl.notificationsUtils(), yardComponentImpl.systemUtils());

          case 33: // net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceViewModel
          // Takes only a newly built settings scenario, independent of the ones in ids 32 and 41.
          return (T) new YardIntercomOpenServiceViewModel(yardComponentImpl.yardIntercomSettingsScenarioImpl());

          case 34: // net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainViewModel
          // Eight arguments, including the parental control API and the sleep-mode use case; the
          // onboarding viewer is new here.
          return (T) new HomeCamerasMainViewModel(yardComponentImpl.getHomeCamerasUseCaseImpl(), yardComponentImpl.refreshHomeCamerasUseCaseImpl(), yardComponentImpl.getHomeCameraBannerUseCaseImpl(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.homeCameraOnboardingViewer(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUserSessionFeatureApi()), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getParentalControlFeatureApi()), yardComponentImpl.changeSleepModeUseCaseImpl());

          case 35: // net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesViewModel
          return (T) new PointsOfSalesViewModel(yardComponentImpl.getPointOfSalesUseCaseImpl(), yardComponentImpl.getAnalyticsProvider);

          case 36: // net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
          // Twelve collaborators, all newly built apart from the analytics provider and the
          // upstream UI components API.
          return (T) new HomeCamerasAddViewModel(yardComponentImpl.checkHomeCameraUseCaseImpl(), yardComponentImpl.createPrimaryServiceUseCaseImpl(), yardComponentImpl.createServiceUseCaseImpl(), yardComponentImpl.getCloudCameraWebSocketUseCaseImpl(), yardComponentImpl.getHomeCameraChargesUseCaseImpl(), yardComponentImpl.getTariffDescrUseCaseImpl(), yardComponentImpl.homeCamerasAddDialogBuilderImpl(), Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getUiComponentsFeatureApi()), yardComponentImpl.generateQrCodeUseCaseImpl(), yardComponentImpl.getAddedDescriptionUseCaseImpl(), yardComponentImpl.getWifiCredentialsUseCaseImpl(), yardComponentImpl.getAnalyticsProvider);

          case 37: // net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsViewModel
          // Fourteen arguments covering camera lookup, charges, push status, updates, sleep mode
          // and sensitivity, plus cached resources and remote settings.
          return (T) new HomeCamerasSettingsViewModel(yardComponentImpl.getHomeCameraUseCaseImpl(), yardComponentImpl.changeCameraServiceUseCaseImpl(), yardComponentImpl.getHomeCameraChargeUseCaseImpl(), yardComponentImpl.getPushStatusUseCaseImpl(), yardComponentImpl.changePushStatusUseCaseImpl(), yardComponentImpl.provideResourceProvider.get(), yardComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getStreetsFeatureApi()), yardComponentImpl.getUpdateUseCaseImpl(), yardComponentImpl.checkUpdateUseCaseImpl(), yardComponentImpl.changeSleepModeUseCaseImpl(), yardComponentImpl.getCameraSensitivityUseCaseImpl(), yardComponentImpl.sendCameraSensitivityUseCaseImpl(), yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 38: // net.calmelor.feature.yard_impl.presentation.homecameras.update.HomeCameraUpdateViewModel
          // Seven arguments: the analytics provider and six update-related use cases, each new.
          return (T) new HomeCameraUpdateViewModel(yardComponentImpl.getAnalyticsProvider, yardComponentImpl.getVersionUseCaseImpl(), yardComponentImpl.checkVersionUseCaseImpl(), yardComponentImpl.getUpdateUseCaseImpl(), yardComponentImpl.checkUpdateUseCaseImpl(), yardComponentImpl.startUpdateUseCaseImpl(), yardComponentImpl.getUpdateStatusUseCaseImpl());

          case 39: // net.calmelor.feature.yard_impl.presentation.smart_home.yandex.YandexSmartHomeViewModel
          // Same four inputs as the direct method on the component.
          return (T) new YandexSmartHomeViewModel(yardComponentImpl.yandexGenerateCodeUseCaseImpl(), yardComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), yardComponentImpl.getAnalyticsProvider, yardComponentImpl.provideResourceProvider.get());

          case 40: // net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesViewModel
          // The only dependency is the analytics provider.
          return (T) new YardEntryCodesViewModel(yardComponentImpl.getAnalyticsProvider);

          case 41: // net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyViewModel
          return (T) new YardChangeCallMelodyViewModel(yardComponentImpl.yardIntercomSettingsScenarioImpl(), yardComponentImpl.getAnalyticsProvider);

          case 42: // net.calmelor.library.core_navigation.section.SectionNavigator
          // The navigator is built once from the navigation API.
          return (T) YardModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getNavigationApi()));

          case 43: // net.calmelor.component.advertising_api.AdvertisingComponentApi
          // The advertising API is built once from the stored Application.
          return (T) YardModule_Companion_ProvideAdvertisingComponentApiFactory.provideAdvertisingComponentApi(yardComponentImpl.application);

          case 44: // net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
          // The snapshot loader is built once from the yard data API.
          return (T) YardModule_Companion_ProvideSnapshotLoaderFactory.provideSnapshotLoader(Preconditions.checkNotNullFromComponent(yardComponentImpl.yardDependencies.getYardDataFeatureApi()));

          // Reached only for an id outside 0 to 44. It throws AssertionError carrying that id; for
          // example, an id of 45 produces AssertionError(45) on the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
