/*
 * Wires the yard feature's Dagger graph. The companion object's @Provides methods take shared
 * services out of other feature and library APIs: analytics tracking, the HTTP client factory,
 * navigation, result mapping, resources, device info, remote settings, the yard snapshot loader
 * and advertising. The interface's @Binds methods map each domain, scenario and presentation
 * interface to its Impl class. Dagger resolves all of these by type at compile time, so
 * declaration order does not matter, but each interface may be bound only once. Within this file,
 * the adapter provider is where two bindings meet directly: it needs the bound OpenButtonHandler
 * and the provided YardSnapshotLoader.
 */
package net.calmelor.feature.yard_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.HttpClientFactory
import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader
import net.calmelor.feature.yard_impl.di.YardFeature
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandlerImpl
import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenario
import net.calmelor.feature.yard_impl.domain.scenario.auth.access.YardAccessScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.common.refresh.YardRefreshScenario
import net.calmelor.feature.yard_impl.domain.scenario.common.refresh.YardRefreshScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.guestcode.YardGuestCodeScenario
import net.calmelor.feature.yard_impl.domain.scenario.guestcode.YardGuestCodeScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite.YardActivateInviteScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.activateinvite.YardActivateInviteScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist.YardIntercomFullListScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.fulllist.YardIntercomFullListScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite.YardGrantInviteScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.grantinvite.YardGrantInviteScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.intercom.main.YardIntercomScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.main.YardIntercomScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.intercom.services.YardIntercomServicesScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.services.YardIntercomServicesScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenario
import net.calmelor.feature.yard_impl.domain.scenario.intercom.settings.YardIntercomSettingsScenarioImpl
import net.calmelor.feature.yard_impl.domain.scenario.pages.YardPagesScenario
import net.calmelor.feature.yard_impl.domain.scenario.pages.YardPagesScenarioImpl
import net.calmelor.feature.yard_impl.domain.selling.scenario.SellingBannerScenario
import net.calmelor.feature.yard_impl.domain.selling.scenario.SellingBannersScenarioImpl
import net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner.GetInternetSellingBannerUseCase
import net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner.GetInternetSellingBannerUseCaseImpl
import net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner.GetSellingBannerUseCase
import net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner.GetSellingBannerUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getallservicesaccess.GetAllServicesAccessUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.getserviceaccess.GetServiceAccessUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo.YardLoadAccessInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadaccessinfo.YardLoadAccessInfoUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess.LoadServicesAccessUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.loadservicesaccess.LoadServicesAccessUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall.OrderCallToHandsetUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.ordercall.OrderCallToHandsetUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode.SendCallCodeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendcallcode.SendCallCodeUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid.SendNfcUidUseCase
import net.calmelor.feature.yard_impl.domain.usecase.auth.sendnfcuid.SendNfcUidUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.balance_refill.BalanceRefillAlertRequiredUseCase
import net.calmelor.feature.yard_impl.domain.usecase.balance_refill.BalanceRefillAlertRequiredUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilder
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.auth.YardAuthStateBuilderImpl
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite.GrantInviteStateBuilder
import net.calmelor.feature.yard_impl.domain.usecase.dialogstatebuilders.grantinvite.GrantInviteStateBuilderImpl
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoader
import net.calmelor.feature.yard_impl.domain.usecase.infoloader.YardBlockingLoaderImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite.ActivateInviteUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.activateinvite.ActivateInviteUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus.GetHandsetStatusUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.gethandsetstatus.GetHandsetStatusUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercoms.GetIntercomsUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared.YardIntercomIsSharedUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getisshared.YardIntercomIsSharedUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid.GetMainRelayIdUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainrelayid.GetMainRelayIdUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite.GrantInviteUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.grantinvite.GrantInviteUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.hassound.HasPlayerArchiveSoundUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers.LoadInvitedUsersUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.loadinvitedusers.LoadInvitedUsersUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.openrelay.IntercomOpenRelayUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.preload.IntercomPreloader
import net.calmelor.feature.yard_impl.domain.usecase.intercom.preload.IntercomPreloaderImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.revokeinvite.RevokeInviteUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.searchintercoms.SearchIntercomsUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard.ShowIntercomCodeCardUseCase
import net.calmelor.feature.yard_impl.domain.usecase.intercom.showcodecard.ShowIntercomCodeCardUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.pages.code.GetCodePagesUseCase
import net.calmelor.feature.yard_impl.domain.usecase.pages.code.GetCodePagesUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasaddress.HasAddressUseCase
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasaddress.HasAddressUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking.HasParkingUseCase
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking.HasParkingUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo.HasVideoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo.HasVideoUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo.GetParkingInfoUseCase
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfo.GetParkingInfoUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring.GetParkingInfoWithMonitoringUseCase
import net.calmelor.feature.yard_impl.domain.usecase.parking.getparkinginfowithmonitoring.GetParkingInfoWithMonitoringUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking.RefreshParkingDataUseCase
import net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking.RefreshParkingDataUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCase
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.title.RootAddressSubtitleCreatorImpl
import net.calmelor.feature.yard_impl.domain.usecase.video.getgroup.GetVideoGroupUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.getgroup.GetVideoGroupUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.getlistwithgroup.GetVideoListWithGroupUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.video.getreport.GetGroupReportUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.getreport.GetGroupReportUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshgroups.RefreshVideoGroupsUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshgroups.RefreshVideoGroupsUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup.RefreshVideoListWithGroupUseCase
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup.RefreshVideoListWithGroupUseCaseImpl
import net.calmelor.feature.yard_impl.domain.usecase.yandex.YandexGenerateCodeUseCase
import net.calmelor.feature.yard_impl.domain.usecase.yandex.YandexGenerateCodeUseCaseImpl
import net.calmelor.feature.yard_impl.presentation.YardViewModelFactory
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomAdapter
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@Module
internal interface YardModule {

    companion object {

        @Provides
        fun provideYardIntercomAdapter(openButtonHandler: OpenButtonHandler, snapshotLoader: YardSnapshotLoader)
                = YardIntercomAdapter(openButtonHandler, snapshotLoader)

        /**
         * Hands out the Application's base context, which ContextWrapper.getBaseContext returns,
         * not the Application object itself. Anything in the feature that injects Context gets
         * that wrapped context.
         */
        @Provides
        @YardFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * Yard classes that inject TrackApi receive whatever analyticsApi.trackApi() returns,
         * without depending on AnalyticsApi themselves.
         */
        @Provides
        @YardFeature
        fun provideTrackApi(analyticsApi: AnalyticsApi): TrackApi = analyticsApi.trackApi()

        /**
         * Reaches two levels into NetworkApi, through networkClientApi() and then its
         * httpClientFactory property. Consumers see only the factory.
         */
        @Provides
        @YardFeature
        fun provideHttpClientFactory(networkApi: NetworkApi): HttpClientFactory = networkApi.networkClientApi().httpClientFactory

        /**
         * The section navigator is taken from NavigationApi each time this provider is invoked.
         */
        @Provides
        @YardFeature
        fun provideSectionNavigator(navigationApi: NavigationApi): SectionNavigator = navigationApi.sectionNavigator()

        /**
         * CommonApi feeds this provider and the next two, so all three depend on the same
         * CommonApi instance in the graph.
         */
        @Provides
        @YardFeature
        fun provideResultMapper(commonApi: CommonApi): ResultMapper = commonApi.resultMapper()

        /**
         * The binding is keyed by ResourceProvider.Extension, the nested type. A class that
         * injects plain ResourceProvider will not be served by this method.
         */
        @Provides
        @YardFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        /**
         * The same YardSnapshotLoader reaches both the intercom adapter above and any other yard
         * class that injects it. It always comes from the yard data feature's API.
         */
        @Provides
        @YardFeature
        fun provideSnapshotLoader(yardDataFeatureApi: YardDataFeatureApi): YardSnapshotLoader =
                yardDataFeatureApi.snapshotLoader()

        /**
         * getRC receives appConfig.isDebugMode, so the manager handed out depends on the app's
         * debug flag at the moment of provision.
         */
        @Provides
        @YardFeature
        fun provideRemoteSettingsConfigManager(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig): RemoteSettingsConfigManager =
                remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

        /**
         * Uses the same CommonApi as the result mapper and resource providers above.
         */
        @Provides
        @YardFeature
        fun provideDeviceInfo(api: CommonApi): DeviceInfo = api.deviceInfo()

        /**
         * Unlike the other API-backed providers, this one does not receive its API as a parameter.
         * It asks AdvertisingFeatureProxyInjector for the feature using the Application, so the
         * lookup happens when Dagger calls this method.
         */
        @Provides
        @YardFeature
        fun provideAdvertisingComponentApi(app: Application): AdvertisingComponentApi =
            AdvertisingFeatureProxyInjector.getFeature(app)
    }

    /**
     * Any class in this graph that injects ViewModelFactory gets YardViewModelFactory. A second
     * ViewModelFactory binding in the same component would be a duplicate-binding compile error.
     */
    @Binds
    fun bindYardViewModel(factory: YardViewModelFactory) : ViewModelFactory

    @Binds
    fun bindIntercomOpenRelayUseCase(useCase: IntercomOpenRelayUseCaseImpl): IntercomOpenRelayUseCase

    /**
     * Scope follows the Impl class, not this line. If YandexGenerateCodeUseCaseImpl has no scope
     * annotation, every class that injects YandexGenerateCodeUseCase gets its own instance.
     */
    @Binds
    fun bindYandexGenerateCodeUseCase(useCase: YandexGenerateCodeUseCaseImpl): YandexGenerateCodeUseCase

    /**
     * Scenarios and use cases are bound in this one module, so a scenario Impl can take any
     * interface bound here as a constructor parameter without extra wiring. Dagger rejects a
     * dependency cycle between Impls at compile time unless it goes through Provider or Lazy.
     */
    @Binds
    fun bindYardRefreshScenario(scenario: YardRefreshScenarioImpl): YardRefreshScenario

    @Binds
    fun bindGetAllServicesAccessUseCase(useCase: GetAllServicesAccessUseCaseImpl): GetAllServicesAccessUseCase

    /**
     * HasVideoUseCase, HasAddressUseCase and HasParkingUseCase are independent keys. Removing one
     * affects only the classes that inject that interface.
     */
    @Binds
    fun bindHasVideoUseCase(useCase: HasVideoUseCaseImpl): HasVideoUseCase

    @Binds
    fun bindHasAddressUseCase(useCase: HasAddressUseCaseImpl): HasAddressUseCase

    @Binds
    fun bindHasParkingUseCase(useCase: HasParkingUseCaseImpl): HasParkingUseCase

    @Binds
    fun bindGetVideoGroupUseCase(useCase: GetVideoGroupUseCaseImpl): GetVideoGroupUseCase

    /**
     * The parameter name api plays no part. Dagger keys the binding only by the
     * HasPlayerArchiveSoundUseCaseImpl parameter type and the return type.
     */
    @Binds
    fun bindHasPlayerArchiveSoundUseCase(api: HasPlayerArchiveSoundUseCaseImpl): HasPlayerArchiveSoundUseCase

    @Binds
    fun bindGetHandsetStatusUseCase(useCase: GetHandsetStatusUseCaseImpl): GetHandsetStatusUseCase

    /**
     * The parking bindings sit here, on the next binding and in
     * bindGetParkingInfoWithMonitoringUseCase near the end. Their position in the module does not
     * matter to Dagger.
     */
    @Binds
    fun bindRefreshParkingDataUseCase(useCase: RefreshParkingDataUseCaseImpl): RefreshParkingDataUseCase

    @Binds
    fun bindGetParkingInfoUseCase(useCase: GetParkingInfoUseCaseImpl): GetParkingInfoUseCase

    @Binds
    fun bindGetVideoListWithGroupUseCase(useCase: GetVideoListWithGroupUseCaseImpl): GetVideoListWithGroupUseCase

    @Binds
    fun bindRefreshVideoGroupsUseCase(useCase: RefreshVideoGroupsUseCaseImpl): RefreshVideoGroupsUseCase

    /**
     * Dagger ignores the method name bindGetPromotionTextUseCase. What counts is that
     * GetSellingBannerUseCaseImpl is handed out for GetSellingBannerUseCase.
     */
    @Binds
    fun bindGetPromotionTextUseCase(useCase: GetSellingBannerUseCaseImpl): GetSellingBannerUseCase

    @Binds
    fun bindRefreshVideoListWithGroupUseCase(useCase: RefreshVideoListWithGroupUseCaseImpl): RefreshVideoListWithGroupUseCase

    /**
     * Although the method name ends in Impl, the key is the YardIntercomFullListScenario
     * interface. Injecting YardIntercomFullListScenarioImpl directly does not go through this
     * binding at all.
     */
    @Binds
    fun bindYardIntercomFullListScenarioImpl(scenario: YardIntercomFullListScenarioImpl): YardIntercomFullListScenario

    /**
     * YardLoadAccessInfoUseCase here and GetAccessInfoUseCase further down are distinct interfaces
     * with separate Impls, so neither binding replaces the other.
     */
    @Binds
    fun bindYardLoadAccessInfoUseCase(useCase: YardLoadAccessInfoUseCaseImpl): YardLoadAccessInfoUseCase

    @Binds
    fun bindYardPagesScenarioImpl(scenario: YardPagesScenarioImpl): YardPagesScenario

    @Binds
    fun bindGetCodePagesUseCase(useCase: GetCodePagesUseCaseImpl): GetCodePagesUseCase

    @Binds
    fun bindRefreshSharedIntercomDataUseCase(useCase: RefreshSharedIntercomDataUseCaseImpl): RefreshSharedIntercomDataUseCase

    @Binds
    fun bindYardGuestCodeScenario(scenario: YardGuestCodeScenarioImpl): YardGuestCodeScenario

    @Binds
    fun bindYardIntercomScenario(scenario: YardIntercomScenarioImpl): YardIntercomScenario

    @Binds
    fun bindBalanceRefillAlertRequiredUseCase(useCase: BalanceRefillAlertRequiredUseCaseImpl): BalanceRefillAlertRequiredUseCase

    /**
     * GetIntercomsUseCase, GetIntercomsExcludeMainUseCase, GetMainIntercomUseCase and
     * GetMainRelayIdUseCase are separate keys. Each allows exactly one unqualified binding in the
     * component.
     */
    @Binds
    fun bindGetIntercomsUseCase(useCase: GetIntercomsUseCaseImpl): GetIntercomsUseCase

    @Binds
    fun bindGetIntercomsExcludeMainUseCase(useCase: GetIntercomsExcludeMainUseCaseImpl): GetIntercomsExcludeMainUseCase

    @Binds
    fun bindGetMainIntercomUseCase(useCase: GetMainIntercomUseCaseImpl): GetMainIntercomUseCase

    @Binds
    fun bindGetMainRelayIdUseCase(useCase: GetMainRelayIdUseCaseImpl): GetMainRelayIdUseCase

    /**
     * The invite flows bind a scenario and a use case as separate keys: YardActivateInviteScenario
     * with ActivateInviteUseCase, and YardGrantInviteScenario with GrantInviteUseCase below.
     */
    @Binds
    fun bindYardActivateInviteScenario(scenario: YardActivateInviteScenarioImpl): YardActivateInviteScenario

    @Binds
    fun bindActivateInviteUseCase(useCase: ActivateInviteUseCaseImpl): ActivateInviteUseCase

    @Binds
    fun bindYardGrantInviteScenario(scenario: YardGrantInviteScenarioImpl): YardGrantInviteScenario

    /**
     * The two state builders from the dialogstatebuilders packages are bound here and on the next
     * binding. Each is its own key, like every binding in this interface.
     */
    @Binds
    fun bindYardAuthStateBuilder(builder: YardAuthStateBuilderImpl): YardAuthStateBuilder

    @Binds
    fun bindGrantInviteStateBuilder(builder: GrantInviteStateBuilderImpl): GrantInviteStateBuilder

    @Binds
    fun bindGetAccessInfoUseCase(useCase: GetAccessInfoUseCaseImpl): GetAccessInfoUseCase

    /**
     * SaveEntranceUidUseCase comes from its own saveEntranceUid package, while the three bindings
     * that follow come from usecase.auth subpackages. Dagger does not care where a bound type
     * lives, as long as it can see it.
     */
    @Binds
    fun bindSaveEntranceUidUseCase(useCase: SaveEntranceUidUseCaseImpl): SaveEntranceUidUseCase

    @Binds
    fun bindSendCallCodeUseCase(useCase: SendCallCodeUseCaseImpl): SendCallCodeUseCase

    @Binds
    fun bindSendNfcUidUseCase(useCase: SendNfcUidUseCaseImpl): SendNfcUidUseCase

    @Binds
    fun bindOrderCallToHandsetUseCase(useCase: OrderCallToHandsetUseCaseImpl): OrderCallToHandsetUseCase

    @Binds
    fun bindGrantInviteUseCase(useCase: GrantInviteUseCaseImpl): GrantInviteUseCase

    @Binds
    fun bindRevokeInviteUseCase(useCase: RevokeInviteUseCaseImpl): RevokeInviteUseCase

    @Binds
    fun bindLoadInvitedUsersUseCase(useCase: LoadInvitedUsersUseCaseImpl): LoadInvitedUsersUseCase

    @Binds
    fun bindGetGroupReportUseCase(useCase: GetGroupReportUseCaseImpl): GetGroupReportUseCase

    @Binds
    fun bindRefreshIntercomDataUseCase(useCase: RefreshIntercomDataUseCaseImpl): RefreshIntercomDataUseCase

    /**
     * The parameter name info has no effect. YardBlockingLoaderImpl is what any request for
     * YardBlockingLoader receives.
     */
    @Binds
    fun bindYardBlockingLoader(info: YardBlockingLoaderImpl): YardBlockingLoader

    @Binds
    fun bindYardIntercomIsSharedUseCase(useCase: YardIntercomIsSharedUseCaseImpl): YardIntercomIsSharedUseCase

    /**
     * Together with RefreshSharedIntercomDataUseCase and YardIntercomIsSharedUseCase, this binding
     * covers the shared-intercom interfaces. Each is bound independently.
     */
    @Binds
    fun bindGetSharedIntercomsUseCase(useCase: GetSharedIntercomsUseCaseImpl): GetSharedIntercomsUseCase

    @Binds
    fun bindYardIntercomSettingsScenario(scenario: YardIntercomSettingsScenarioImpl): YardIntercomSettingsScenario

    /**
     * The interface is imported from the yard_api model package and the Impl from yard_impl. This
     * binding is what connects the api-side type to its implementation in this graph. The method
     * name bindYardTitleCreator plays no part.
     */
    @Binds
    fun bindYardTitleCreator(useCase: RootAddressSubtitleCreatorImpl): RootAddressSubtitleCreator

    @Binds
    fun bindGetServiceAccessUseCase(useCase: GetServiceAccessUseCaseImpl): GetServiceAccessUseCase

    /**
     * YardServicesAccessScenario, YardIntercomServicesScenario and YardAccessScenario are three
     * distinct keys with three distinct Impls.
     */
    @Binds
    fun bindYardServicesAccessScenario(scenario: YardServicesAccessScenarioImpl): YardServicesAccessScenario

    @Binds
    fun bindYardIntercomServicesScenario(scenario: YardIntercomServicesScenarioImpl): YardIntercomServicesScenario

    @Binds
    fun bindYardAccessScenario(scenario: YardAccessScenarioImpl): YardAccessScenario

    @Binds
    fun bindGetInternetSellingBannerUseCase(useCase: GetInternetSellingBannerUseCaseImpl): GetInternetSellingBannerUseCase

    /**
     * The Impl is SellingBannersScenarioImpl, plural, while the interface is
     * SellingBannerScenario. The binding works on these exact types, so renaming either one must
     * be mirrored in this line and its imports.
     */
    @Binds
    fun bindSellingBannerScenario(scenario: SellingBannersScenarioImpl): SellingBannerScenario

    /**
     * This binding also feeds provideYardIntercomAdapter at the top. Whichever Impl is bound here
     * is the handler every YardIntercomAdapter receives.
     */
    @Binds
    fun bindOpenButtonHandler(manager: OpenButtonHandlerImpl): OpenButtonHandler

    @Binds
    fun bindShowIntercomCodeCardUseCase(useCase: ShowIntercomCodeCardUseCaseImpl): ShowIntercomCodeCardUseCase

    /**
     * LoadServicesAccessUseCase is a separate key from GetAllServicesAccessUseCase and
     * GetServiceAccessUseCase, each of which has its own Impl.
     */
    @Binds
    fun bindLoadServicesAccessUseCase(useCase: LoadServicesAccessUseCaseImpl): LoadServicesAccessUseCase

    @Binds
    fun bindSearchIntercomsUseCase(useCase: SearchIntercomsUseCaseImpl): SearchIntercomsUseCase

    /**
     * This binding is separate from GetParkingInfoUseCase, so classes can inject either interface
     * on its own.
     */
    @Binds
    fun bindGetParkingInfoWithMonitoringUseCase(useCase: GetParkingInfoWithMonitoringUseCaseImpl): GetParkingInfoWithMonitoringUseCase

    @Binds
    fun bindIntercomPreloader(preloader: IntercomPreloaderImpl): IntercomPreloader
}
