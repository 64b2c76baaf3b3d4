/*
 * Hands each feature module's API object to the app by passing an Application to that module's
 * proxy injector and returning what it yields, and resets the modules in one sweep. The object
 * keeps no fields of its own: every getter is a single call to the matching injector's getFeature.
 * Any caching, construction or lifetime of the returned API is therefore decided inside the
 * injector, not here. resetFeatures reaches the injectors together, calling resetFeature on each
 * in a fixed sequence. Only four getters and the reset are public; the rest are internal and
 * visible only inside this module.
 */
package com.calmelor.lk.di

import android.app.Application

import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.component.action_request_proxy_injector.ActionRequestProxyInjector
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.component.customization_api.CustomizationFeatureApi
import net.calmelor.component.customization_proxy_injector.CustomizationFeatureProxyInjector
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.component.pay_offer_api.PayOfferComponentApi
import net.calmelor.component.pay_offer_proxy_injector.PayOfferFeatureProxyInjector
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.component.scheduler_api.SchedulerFeatureApi
import net.calmelor.component.scheduler_proxy_injector.SchedulerFeatureProxyInjector
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.auth_api.AuthFeatureApi
import net.calmelor.feature.auth_proxy_injector.AuthFeatureProxyInjector
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.auto_pay_proxy_injector.AutoPayFeatureProxyInjector
import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.feature.balance_proxy_injector.BalanceFeatureProxyInjector
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.chat_api.ChatFeatureApi
import net.calmelor.feature.chat_proxy_injector.ChatFeatureProxyInjector
import net.calmelor.feature.cinema_proxy_injector.CinemaFeatureProxyInjector
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.face_id_proxy_injector.FaceIdFeatureProxyInjector
import net.calmelor.feature.for_developers_api.ForDevelopersFeatureApi
import net.calmelor.feature.for_developers_proxy_injector.ForDevelopersFeatureProxyInjector
import net.calmelor.feature.free_wifi_api.FreeWifiFeatureApi
import net.calmelor.feature.free_wifi_proxy_injector.FreeWifiFeatureProxyInjector
import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.feature.history_call_proxy_injector.HistoryCallFeatureProxyInjector
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.home_chat_proxy_injector.HomeChatFeatureProxyInjector
import net.calmelor.feature.installments_api.InstallmentsFeatureApi
import net.calmelor.feature.installments_proxy_injector.InstallmentsFeatureProxyInjector
import net.calmelor.feature.keys_activation_api.KeysActivationFeatureApi
import net.calmelor.feature.keys_activation_proxy_injector.KeysActivationFeatureProxyInjector
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.parental_control_proxy_injector.ParentalControlFeatureProxyInjector
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.feature.pay_proxy_injector.PayFeatureProxyInjector
import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.feature.profile_api.ProfileFeatureApi
import net.calmelor.feature.profile_proxy_injector.ProfileFeatureProxyInjector
import net.calmelor.feature.promos_api.PromosFeatureApi
import net.calmelor.feature.promos_proxy_injector.PromosProxyInjector
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.promotions_proxy_injector.PromotionsFeatureProxyInjector
import net.calmelor.feature.search_api.SearchFeatureApi
import net.calmelor.feature.search_proxy_injector.SearchProxyInjector
import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentFeatureApi
import net.calmelor.feature.service_quality_assessment_proxy_injector.ServiceQualityAssessmentFeatureProxyInjector
import net.calmelor.feature.services_api.ServicesFeatureApi
import net.calmelor.feature.services_proxy_injector.ServicesFeatureProxyInjector
import net.calmelor.feature.smart_sockets_api.SmartSocketsFeatureApi
import net.calmelor.feature.smart_sockets_proxy_injector.SmartSocketsFeatureProxyInjector
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.subscriptions_management_proxy_injector.SubscriptionsManagementFeatureProxyInjector
import net.calmelor.feature.subscriptions_proxy_injector.SubscriptionsFeatureProxyInjector
import net.calmelor.feature.subscriptions_selling_proxy_injector.SubscriptionsSellingFeatureProxyInjector
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.synchronization_proxy_injector.SynchronizationFeatureProxyInjector
import net.calmelor.feature.tariffs_api.TariffsFeatureApi
import net.calmelor.feature.tariffs_proxy_injector.TariffsFeatureProxyInjector
import net.calmelor.feature.tech_support_api.TechSupportFeatureApi
import net.calmelor.feature.tech_support_proxy_injector.TechSupportFeatureProxyInjector
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.transport_card_proxy_injector.TransportCardFeatureProxyInjector
import net.calmelor.feature.tv_api.TvFeatureApi
import net.calmelor.feature.tv_proxy_injector.TvFeatureProxyInjector
import net.calmelor.feature.webview_api.WebViewFeatureApi
import net.calmelor.feature.webview_proxy_injector.WebViewFeatureProxyInjector
import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.widget_proxy_injector.WidgetFeatureProxyInjector
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.feature.yard_share_video_proxy_injector.YardShareVideoFeatureProxyInjector
import net.calmelor.feature.zhkh_api.ZhkhFeatureApi
import net.calmelor.feature.zhkh_proxy_injector.ZhkhFeatureProxyInjector
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.logout_proxy_injector.LogoutFeatureProxyInjector
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.library.status_api.StatusFeatureApi
import net.calmelor.library.status_proxy_injector.StatusFeatureProxyInjector
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

/**
 * As a Kotlin object there is one shared instance per process. It adds no state, so the getters
 * need no setup and no order among themselves, and any holder of an Application can call them.
 */
object FeatureProxyInjector {

    /**
     * Public, like getFeatureTv, getFeatureBalance and getFeaturePay, so code outside this module
     * can reach the onboarding API. Its injector sits under the component packages rather than the
     * feature ones, and resetFeatures resets it along with the others.
     */
    fun getFeatureOnBoarding(app: Application): OnBoardingFeatureApi {
        return OnBoardingFeatureProxyInjector.getFeature(app)
    }

    /**
     * The public getters use getFeatureX names and the internal ones use bare names, so the name
     * tells which features other modules may reach; changing a modifier widens or narrows that
     * set.
     */
    internal fun authorization(app: Application): AuthFeatureApi {
        return AuthFeatureProxyInjector.getFeature(app)
    }

    /**
     * The Application goes straight to the injector unchanged. Nothing is checked or stored here,
     * so the caller alone decides which Application instance the injector receives.
     */
    fun getFeatureTv(app: Application): TvFeatureApi {
        return TvFeatureProxyInjector.getFeature(app)
    }

    internal fun parking(app: Application): ParkingFeatureApi {
        return ParkingFeatureProxyInjector.getFeature(app)
    }

    internal fun appReview(app: Application): AppReviewFeatureApi {
        return AppReviewFeatureProxyInjector.getFeature(app)
    }

    /**
     * Address comes from the net.calmelor.component packages, as do action request, advertising,
     * app review, customization, onboarding, pay offer, personalization, scheduler and UI
     * components. Logout, services library, status and both user session APIs come from
     * net.calmelor.library, and the rest from net.calmelor.feature.
     */
    internal fun address(app: Application): AddressFeatureApi {
        return AddressFeatureProxyInjector.getFeature(app)
    }

    /**
     * This object never swaps a reference it has handed out. A caller that keeps the balance or
     * pay API across resetFeatures still holds whatever getFeature returned before that call.
     */
    fun getFeatureBalance(app: Application): BalanceFeatureApi {
        return BalanceFeatureProxyInjector.getFeature(app)
    }

    fun getFeaturePay(app: Application): PayFeatureApi {
        return PayFeatureProxyInjector.getFeature(app)
    }

    internal fun streets(app: Application): StreetsFeatureApi {
        return StreetsFeatureProxyInjector.getFeature(app)
    }

    internal fun tariffs(app: Application): TariffsFeatureApi {
        return TariffsFeatureProxyInjector.getFeature(app)
    }

    internal fun notifications(app: Application): NotificationsFeatureApi {
        return NotificationsFeatureProxyInjector.getFeature(app)
    }

    internal fun chat(app: Application): ChatFeatureApi {
        return ChatFeatureProxyInjector.getFeature(app)
    }

    internal fun scheduler(app: Application): SchedulerFeatureApi {
        return SchedulerFeatureProxyInjector.getFeature(app)
    }

    internal fun freeWifi(app: Application): FreeWifiFeatureApi {
        return FreeWifiFeatureProxyInjector.getFeature(app)
    }

    internal fun forDevelopers(app: Application): ForDevelopersFeatureApi {
        return ForDevelopersFeatureProxyInjector.getFeature(app)
    }

    internal fun smartSockets(app: Application): SmartSocketsFeatureApi {
        return SmartSocketsFeatureProxyInjector.getFeature(app)
    }

    internal fun zhkh(app: Application): ZhkhFeatureApi {
        return ZhkhFeatureProxyInjector.getFeature(app)
    }

    internal fun serviceQualityAssessment(app: Application): ServiceQualityAssessmentFeatureApi {
        return ServiceQualityAssessmentFeatureProxyInjector.getFeature(app)
    }

    internal fun transportCard(app: Application): TransportCardFeatureApi {
        return TransportCardFeatureProxyInjector.getFeature(app)
    }

    internal fun webView(app: Application): WebViewFeatureApi {
        return WebViewFeatureProxyInjector.getFeature(app)
    }

    /**
     * Home chat and chat are distinct APIs from distinct injectors and packages, and this object
     * links neither call to the other.
     */
    internal fun homeChat(app: Application): HomeChatFeatureApi {
        return HomeChatFeatureProxyInjector.getFeature(app)
    }

    internal fun call(app: Application): CallFeatureApi {
        return CallFeatureProxyInjector.getFeature(app)
    }

    internal fun faceId(app: Application): FaceIdFeatureApi {
        return FaceIdFeatureProxyInjector.getFeature(app)
    }

    /**
     * Keys selling and keys activation each reach only their own injector, and resetFeatures
     * resets the two in consecutive calls.
     */
    internal fun keysSelling(app: Application): KeysSellingFeatureApi {
        return KeysSellingFeatureProxyInjector.getFeature(app)
    }

    internal fun keysActivation(app: Application): KeysActivationFeatureApi {
        return KeysActivationFeatureProxyInjector.getFeature(app)
    }

    internal fun historyCall(app: Application): HistoryCallFeatureApi {
        return HistoryCallFeatureProxyInjector.getFeature(app)
    }

    internal fun personalization(app: Application): PersonalizationFeatureApi {
        return PersonalizationFeatureProxyInjector.getFeature(app)
    }

    internal fun parentalControl(app: Application): ParentalControlFeatureApi {
        return ParentalControlFeatureProxyInjector.getFeature(app)
    }

    /**
     * The three yard getters (yard, yardData, yardShareVideo) use three separate injectors. This
     * object does not tie them together, and resetFeatures resets each one separately.
     */
    internal fun yard(app: Application): YardFeatureApi {
        return YardFeatureProxyInjector.getFeature(app)
    }

    internal fun yardData(app: Application): YardDataFeatureApi {
        return YardDataFeatureProxyInjector.getFeature(app)
    }

    internal fun yardShareVideo(app: Application): YardShareVideoFeatureApi {
        return YardShareVideoFeatureProxyInjector.getFeature(app)
    }

    /**
     * The injector name drops the Feature word that most others carry, which matters when
     * searching for it. The returned type is still named ActionRequestFeatureApi.
     */
    internal fun actionRequest(app: Application): ActionRequestFeatureApi {
        return ActionRequestProxyInjector.getFeature(app)
    }

    internal fun personalAccount(app: Application): PersonalAccountFeatureApi {
        return PersonalAccountFeatureProxyInjector.getFeature(app)
    }

    /**
     * The name matches the returned UiComponentsFeatureApi, but the injector and API live in the
     * server_driven_ui packages.
     */
    internal fun uiComponents(app: Application): UiComponentsFeatureApi {
        return UiComponentsFeatureProxyInjector.getFeature(app)
    }

    internal fun promotions(app: Application): PromotionsFeatureApi {
        return PromotionsFeatureProxyInjector.getFeature(app)
    }

    internal fun techSupport(app: Application): TechSupportFeatureApi {
        return TechSupportFeatureProxyInjector.getFeature(app)
    }

    /**
     * User session and user session network come from two library injectors that this object calls
     * independently. resetFeatures resets the two in consecutive calls.
     */
    internal fun userSessionFeature(app: Application): UserSessionFeatureApi {
        return UserSessionFeatureProxyInjector.getFeature(app)
    }

    internal fun userSessionNetworkFeature(app: Application): UserSessionNetworkFeatureApi {
        return UserSessionNetworkFeatureProxyInjector.getFeature(app)
    }

    /**
     * The status, widget and synchronization injectors are all reset in resetFeatures, though not
     * in the order in which their getters appear here.
     */
    internal fun statusFeature(app: Application): StatusFeatureApi {
        return StatusFeatureProxyInjector.getFeature(app)
    }

    internal fun widgetFeature(app: Application): WidgetFeatureApi {
        return WidgetFeatureProxyInjector.getFeature(app)
    }

    internal fun synchronizationFeature(app: Application): SynchronizationFeatureApi {
        return SynchronizationFeatureProxyInjector.getFeature(app)
    }

    /**
     * Unlike the public getFeaturePay, auto pay, installments and pay offer are internal, so only
     * code in this module can obtain them through this object.
     */
    internal fun autoPayFeature(app: Application): AutoPayFeatureApi {
        return AutoPayFeatureProxyInjector.getFeature(app)
    }

    internal fun installmentsFeature(app: Application): InstallmentsFeatureApi {
        return InstallmentsFeatureProxyInjector.getFeature(app)
    }

    /**
     * The function and the API type say Component, but the injector is named
     * PayOfferFeatureProxyInjector, so a search by one name misses the other.
     */
    internal fun payOfferComponent(app: Application): PayOfferComponentApi {
        return PayOfferFeatureProxyInjector.getFeature(app)
    }

    /**
     * Logout is handed out like any other API, and its injector is reset in resetFeatures. This
     * object never calls resetFeatures itself, so the caller decides when a reset happens.
     */
    internal fun logoutFeature(app: Application): LogoutFeatureApi {
        return LogoutFeatureProxyInjector.getFeature(app)
    }

    internal fun profile(app: Application): ProfileFeatureApi {
        return ProfileFeatureProxyInjector.getFeature(app)
    }

    /**
     * There are two services APIs: this one from the library packages and servicesFeatureApi below
     * from the feature packages. They are distinct types from distinct injectors, and
     * resetFeatures resets both.
     */
    internal fun servicesLibraryApi(app: Application): ServicesLibraryApi {
        return ServicesLibraryProxyInjector.getFeature(app)
    }

    internal fun servicesFeatureApi(app: Application): ServicesFeatureApi {
        return ServicesFeatureProxyInjector.getFeature(app)
    }

    /**
     * Like promosFeatureApi, this goes through an injector whose name lacks Feature
     * (SearchProxyInjector, PromosProxyInjector).
     */
    internal fun searchFeatureApi(app: Application): SearchFeatureApi {
        return SearchProxyInjector.getFeature(app)
    }

    internal fun customization(app: Application): CustomizationFeatureApi {
        return CustomizationFeatureProxyInjector.getFeature(app)
    }

    /**
     * Promos and promotions are separate APIs served by separate injectors in separate packages.
     */
    internal fun promosFeatureApi(app: Application): PromosFeatureApi {
        return PromosProxyInjector.getFeature(app)
    }

    /**
     * The returned AdvertisingComponentApi comes from AdvertisingFeatureProxyInjector, which mixes
     * Component and Feature in the names.
     */
    internal fun advertising(app: Application): AdvertisingComponentApi {
        return AdvertisingFeatureProxyInjector.getFeature(app)
    }

    /**
     * Calls resetFeature on every listed injector in turn, with no Application argument and no
     * return value; what each reset does is up to that injector. The calls run strictly in written
     * order, so if one throws, the injectors after it are not reset. Cinema and the three
     * subscriptions injectors are reset here although this object offers no getter for them, so
     * the reset covers more injectors than the getters expose.
     */
    fun resetFeatures() {
        // Auth is reset first and advertising second. Beyond that the order does not follow the
        // getters above, so a new feature's reset line is placed here by hand, apart from its
        // getter.
        AuthFeatureProxyInjector.resetFeature()
        AdvertisingFeatureProxyInjector.resetFeature()
        TvFeatureProxyInjector.resetFeature()
        AppReviewFeatureProxyInjector.resetFeature()
        ParkingFeatureProxyInjector.resetFeature()
        BalanceFeatureProxyInjector.resetFeature()
        AddressFeatureProxyInjector.resetFeature()
        PayFeatureProxyInjector.resetFeature()
        StreetsFeatureProxyInjector.resetFeature()
        NotificationsFeatureProxyInjector.resetFeature()
        ChatFeatureProxyInjector.resetFeature()
        SchedulerFeatureProxyInjector.resetFeature()
        FreeWifiFeatureProxyInjector.resetFeature()
        SmartSocketsFeatureProxyInjector.resetFeature()
        ZhkhFeatureProxyInjector.resetFeature()
        ServiceQualityAssessmentFeatureProxyInjector.resetFeature()
        WebViewFeatureProxyInjector.resetFeature()
        FaceIdFeatureProxyInjector.resetFeature()
        KeysSellingFeatureProxyInjector.resetFeature()
        KeysActivationFeatureProxyInjector.resetFeature()
        PersonalizationFeatureProxyInjector.resetFeature()
        YardFeatureProxyInjector.resetFeature()
        YardShareVideoFeatureProxyInjector.resetFeature()
        PersonalAccountFeatureProxyInjector.resetFeature()
        UiComponentsFeatureProxyInjector.resetFeature()
        YardDataFeatureProxyInjector.resetFeature()
        ActionRequestProxyInjector.resetFeature()
        TechSupportFeatureProxyInjector.resetFeature()
        UserSessionFeatureProxyInjector.resetFeature()
        UserSessionNetworkFeatureProxyInjector.resetFeature()
        ProfileFeatureProxyInjector.resetFeature()
        WidgetFeatureProxyInjector.resetFeature()
        StatusFeatureProxyInjector.resetFeature()
        SynchronizationFeatureProxyInjector.resetFeature()
        LogoutFeatureProxyInjector.resetFeature()
        HomeChatFeatureProxyInjector.resetFeature()
        ParentalControlFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
        ForDevelopersFeatureProxyInjector.resetFeature()
        ServicesLibraryProxyInjector.resetFeature()
        ServicesFeatureProxyInjector.resetFeature()
        CustomizationFeatureProxyInjector.resetFeature()
        // Cinema has no getter in this object, and its injector is imported only for this reset.
        CinemaFeatureProxyInjector.resetFeature()
        AutoPayFeatureProxyInjector.resetFeature()
        InstallmentsFeatureProxyInjector.resetFeature()
        // The three subscriptions injectors likewise appear only here, with no API import or
        // getter in this object.
        SubscriptionsManagementFeatureProxyInjector.resetFeature()
        SubscriptionsSellingFeatureProxyInjector.resetFeature()
        SubscriptionsFeatureProxyInjector.resetFeature()
        PayOfferFeatureProxyInjector.resetFeature()
        SearchProxyInjector.resetFeature()
        // Nothing follows the final reset, so a normal return means every listed resetFeature call
        // finished without throwing.
        PromosProxyInjector.resetFeature()
    }
}
