/*
 * Supplies the application's Dagger graph with Android system objects and with the entry-point
 * APIs of many feature and library modules. Almost every provider hands the Application to a
 * static injector (FeatureProxyInjector, CoreProxyInjector or a feature-specific one), so this
 * module turns those lookups into Dagger bindings rather than building the features itself. Some
 * bindings are derived from others: ResourceProvider.Extension from CommonApi, ProfileUtils from
 * PersonalizationFeatureApi, and RemoteSettingsConfigManager from RemoteConfigApi plus AppConfig.
 * Only the @Singleton providers are cached by the component; the rest run again on every
 * injection.
 */
package com.calmelor.lk.di.module

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater

import com.calmelor.lk.di.AppApiServiceModule
import com.calmelor.lk.di.FeatureProxyInjector

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.common.ResourceProvider
import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.component.pay_offer_api.PayOfferComponentApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.auth_api.AuthFeatureApi
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.favorites.di.FavoritesComponentProvider
import net.calmelor.feature.favorites.di.FavoritesFeatureApi
import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.installments_api.InstallmentsFeatureApi
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.parental_control_proxy_injector.ParentalControlFeatureProxyInjector
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.profile_api.ProfileFeatureApi
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.search_api.SearchFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.tariffs_api.TariffsFeatureApi
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.tv_api.TvFeatureApi
import net.calmelor.feature.webview_api.WebViewFeatureApi
import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.di.TrackApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.utils.NotificationsUtils
import net.calmelor.library.core_common.utils.SystemUtils
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

/**
 * Pulls in the bindings of the listed modules, so a component that installs this module also gets
 * the ViewModel, address and API-service bindings without listing those modules itself.
 */
@Module(
    includes = [
        ViewModelModule::class,
        AddressFeatureModule::class,
        AppApiServiceModule::class
    ]
)
class AppDaggerModule {

    @Provides
    @Singleton
    fun provideContext(app: Application): Context = app.baseContext

    /**
     * The inflater is created from the base context above, so views inflated through it get no
     * activity theme from it.
     */
    @Provides
    @Singleton
    fun provideLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /**
     * Reads the package manager through applicationContext rather than through the injected
     * context directly, and the component caches the result.
     */
    @Provides
    @Singleton
    fun providePackageManager(context: Context): PackageManager = context.applicationContext.packageManager

    /* Features and Libraries Api */

        @Provides
        fun provideAuthFeatureApi(
            app: Application,
        ): AuthFeatureApi = FeatureProxyInjector.authorization(app)

        /**
         * Like the other unscoped feature providers, this calls the injector again on every
         * injection, so whether callers share one API object is decided by FeatureProxyInjector,
         * not by Dagger.
         */
        @Provides
        fun provideAppReviewFeatureApi(
            app: Application,
        ): AppReviewFeatureApi = FeatureProxyInjector.appReview(app)

    /**
     * Both this provider and provideAnalyticsApi call
     * CoreProxyInjector.getAnalyticsComponent(app). This one narrows the component to its
     * trackApi(), while the other returns the whole component.
     */
    @Provides
    fun provideTrackApi(
        app: Application,
    ): TrackApi = CoreProxyInjector
        .getAnalyticsComponent(app)
        .trackApi()

    @Provides
    fun provideParking(
        app: Application,
    ): ParkingFeatureApi = FeatureProxyInjector.parking(app)

    @Provides
    fun provideTariffs(
        app: Application,
    ): TariffsFeatureApi = FeatureProxyInjector.tariffs(app)

    @Provides
    fun provideStreets(
        app: Application,
    ): StreetsFeatureApi = FeatureProxyInjector.streets(app)

    @Provides
    fun provideWebView(
        app: Application,
    ): WebViewFeatureApi = FeatureProxyInjector.webView(app)

    @Provides
    fun provideHomeChat(
        app: Application,
    ): HomeChatFeatureApi = FeatureProxyInjector.homeChat(app)

    @Provides
    fun provideFaceId(
        app: Application,
    ): FaceIdFeatureApi = FeatureProxyInjector.faceId(app)

    /**
     * Unlike most providers here, this feature comes from its own
     * ParentalControlFeatureProxyInjector rather than from FeatureProxyInjector.
     */
    @Provides
    fun provideParentalControl(
        app: Application,
    ): ParentalControlFeatureApi = ParentalControlFeatureProxyInjector.getFeature(app)

    @Provides
    fun provideYardShareVideo(
        app: Application,
    ): YardShareVideoFeatureApi = FeatureProxyInjector.yardShareVideo(app)

    @Provides
    fun providePersonalAccount(
        app: Application,
    ): PersonalAccountFeatureApi = FeatureProxyInjector.personalAccount(app)

    @Provides
    fun provideUiComponents(
        app: Application,
    ): UiComponentsFeatureApi = FeatureProxyInjector.uiComponents(app)

    @Provides
    fun provideYard(
        app: Application,
    ): YardFeatureApi = FeatureProxyInjector.yard(app)

    @Provides
    fun provideActionRequest(
        app: Application,
    ): ActionRequestFeatureApi = FeatureProxyInjector.actionRequest(app)

    @Provides
    fun provideYardData(
        app: Application,
    ): YardDataFeatureApi = FeatureProxyInjector.yardData(app)

    /**
     * Dagger keys bindings on the return type, so this method supplies CallFeatureApi whatever the
     * method is named.
     */
    @Provides
    fun provideVoip(
        app: Application,
    ): CallFeatureApi = FeatureProxyInjector.call(app)

    @Provides
    fun provideChat(
        app: Application,
    ): ChatFeatureApi = FeatureProxyInjector.chat(app)

    @Provides
    fun provideTv(
        app: Application,
    ): TvFeatureApi = FeatureProxyInjector.getFeatureTv(app)

    @Provides
    fun providePromotionsFeature(
        app: Application
    ): PromotionsFeatureApi = FeatureProxyInjector.promotions(app)

    @Provides
    fun provideUserSessionFeatureApi(
        app: Application
    ): UserSessionFeatureApi = FeatureProxyInjector.userSessionFeature(app)

    @Provides
    fun provideOnBoardingFeatureApi(
        app: Application
    ): OnBoardingFeatureApi = FeatureProxyInjector.getFeatureOnBoarding(app)

    @Provides
    fun provideUserSessionNetworkFeatureApi(
        app: Application
    ): UserSessionNetworkFeatureApi = FeatureProxyInjector.userSessionNetworkFeature(app)

    @Provides
    fun provideStatusFeatureApi(
        app: Application
    ): StatusFeatureApi = FeatureProxyInjector.statusFeature(app)

    @Provides
    fun provideSearchFeatureApi(
        app: Application
    ): SearchFeatureApi = FeatureProxyInjector.searchFeatureApi(app)

    @Provides
    fun provideWidgetFeatureApi(
        app: Application
    ): WidgetFeatureApi = FeatureProxyInjector.widgetFeature(app)

    @Provides
    fun provideSynchronizationFeatureApi(
        app: Application
    ): SynchronizationFeatureApi = FeatureProxyInjector.synchronizationFeature(app)

    @Provides
    fun provideLogoutFeatureApi(
        app: Application
    ): LogoutFeatureApi = FeatureProxyInjector.logoutFeature(app)

    @Provides
    fun provideAutoPayFeatureApi(
        app: Application
    ): AutoPayFeatureApi = FeatureProxyInjector.autoPayFeature(app)

    @Provides
    fun provideInstallmentsFeatureApi(
        app: Application
    ): InstallmentsFeatureApi = FeatureProxyInjector.installmentsFeature(app)

    @Provides
    fun providePayOfferComponentApi(
        app: Application
    ): PayOfferComponentApi = FeatureProxyInjector.payOfferComponent(app)

    /**
     * CommonApi is unscoped, so each injection of ResourceProvider.Extension through
     * provideResourceProvider causes a new getCommonComponent call.
     */
    @Provides
    fun provideCommon(
        app: Application,
    ): CommonApi = CoreProxyInjector.getCommonComponent(app)

    @Provides
    fun provideTechSupport(
        app: Application,
    ): TechSupportFeatureApi = FeatureProxyInjector.techSupport(app)

    /**
     * Exposes only networkClientApi() from the network component, so injection sites see the
     * client API and not the whole component.
     */
    @Provides
    fun provideNetworkClientApi(
        app: Application
    ): NetworkClientApi = CoreProxyInjector.getNetworkComponent(app).networkClientApi()

    /**
     * Goes through the CommonApi binding above rather than calling CoreProxyInjector directly. The
     * bound type is the nested Extension, so requests for plain ResourceProvider are not met by
     * this method.
     */
    @Provides
    fun provideResourceProvider(
        commonApi: CommonApi
    ): ResourceProvider.Extension = commonApi.resourceProvider()

    @Provides
    fun provideTransportCardFeatureApi(
        app: Application
    ): TransportCardFeatureApi = FeatureProxyInjector.transportCard(app)

    /**
     * Cached, so the remote-settings lookup runs once per component, and the same RemoteConfigApi
     * feeds provideRemoteConfig below.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigApi(
        app: Application
    ): RemoteConfigApi = CoreProxyInjector.getRemoteSettingsComponent(app).remoteConfigApi

    @Provides
    @Singleton
    fun provideRemoteConfig(
        remoteConfigApi: RemoteConfigApi,
        appConfig: AppConfig
    ): RemoteSettingsConfigManager = remoteConfigApi.getRC(appConfig.isDebugMode)

    @Provides
    fun provideProfile(
        app: Application
    ): ProfileFeatureApi = FeatureProxyInjector.profile(app)

    /**
     * Dagger does not care about declaration order, so this uses the PersonalizationFeatureApi
     * binding declared just below.
     */
    @Provides
    fun provideProfileUtils(
        personalizationFeatureApi: PersonalizationFeatureApi
    ): ProfileUtils = personalizationFeatureApi.profileUtils()

    @Provides
    fun providePersonalization(
        app: Application
    ): PersonalizationFeatureApi = FeatureProxyInjector.personalization(app)

    @Provides
    fun provideForDevelopers(
        app: Application
    ): ForDevelopersFeatureApi = FeatureProxyInjector.forDevelopers(app)

    /**
     * Unscoped, so each injection of AppConfig, including the ones into provideSystemUtils and
     * provideRemoteConfig, builds a new AppConfig from the Application.
     */
    @Provides
    fun provideAppConfig(app: Application): AppConfig = AppConfig(app)

    /**
     * Built from the singleton Context and a fresh AppConfig on every call, so each injected
     * SystemUtils is a new instance.
     */
    @Provides
    fun provideSystemUtils(
        context: Context,
        appConfig: AppConfig
    ): SystemUtils = SystemUtils(context, appConfig)

    @Provides
    fun provideNotificationsUtils(context: Context): NotificationsUtils = NotificationsUtils(context)

    /**
     * Uses the services library's own proxy injector instead of FeatureProxyInjector.
     */
    @Provides
    fun provideServicesFeatureApi(
        app: Application
    ): ServicesLibraryApi = ServicesLibraryProxyInjector.getFeature(app)

    /**
     * Calls FavoritesComponentProvider.initAndGet(app) rather than a proxy injector, and, since
     * this method is unscoped, calls it again on every injection.
     */
    @Provides
    fun provideFavoritesFeatureApi(
        app: Application
    ): FavoritesFeatureApi = FavoritesComponentProvider.initAndGet(app)

    @Provides
    fun provideZhkhFeatureApi(
        app: Application
    ): ZhkhFeatureApi = FeatureProxyInjector.zhkh(app)

    /**
     * Returns the analytics component itself as AnalyticsApi; provideTrackApi takes the narrower
     * TrackApi from the same component.
     */
    @Provides
    fun provideAnalyticsApi(
        app: Application
    ): AnalyticsApi = CoreProxyInjector.getAnalyticsComponent(app)

}
