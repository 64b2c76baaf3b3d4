/*
 * Declares the external APIs the yard component needs: five core library APIs and seventeen APIs
 * of other features, twenty-two in all. YardComponentProvider.initDependencies builds the object
 * behind this interface and passes it to the yard component's builder. Through that builder, each
 * property's type becomes available to the yard graph.
 */
package net.calmelor.feature.yard_impl.di

import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.scheduler_api.SchedulerFeatureApi
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.face_id_api.FaceIdFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi
import net.calmelor.feature.parking_api.ParkingFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

/**
 * Each property has a different type, so every type maps to exactly one source. The values arrive
 * through the builder calls in initDependencies.
 */
interface YardDependencies : BaseDependencies {

    /**
     * This property is named analytics, while the matching setter in initDependencies is
     * analyticsApi.
     */
    val analytics: AnalyticsApi

    val networkApi: NetworkApi

    val commonApi: CommonApi

    val navigationApi: NavigationApi

    val remoteSettingsApi: RemoteSettingsApi

    val callFeatureApi: CallFeatureApi

    val yardDataFeatureApi: YardDataFeatureApi

    val personalizationFeatureApi: PersonalizationFeatureApi

    val addressFeatureApi: AddressFeatureApi

    val streetsFeatureApi: StreetsFeatureApi

    val parkingFeatureApi: ParkingFeatureApi

    /**
     * userSessionFeatureApi and userSessionNetworkFeatureApi are distinct types from separate
     * libraries, and both are declared.
     */
    val userSessionFeatureApi: UserSessionFeatureApi

    val transportCardFeatureApi: TransportCardFeatureApi

    val notificationsFeatureApi: NotificationsFeatureApi

    val faceIdFeatureApi: FaceIdFeatureApi

    val appReviewFeatureApi: AppReviewFeatureApi

    val schedulerFeatureApi: SchedulerFeatureApi

    val yardShareVideoFeatureApi: YardShareVideoFeatureApi

    val userSessionNetworkFeatureApi: UserSessionNetworkFeatureApi

    val actionRequestFeatureApi: ActionRequestFeatureApi

    val parentalControlFeatureApi: ParentalControlFeatureApi

    /**
     * Last of the twenty-two; the builder calls in initDependencies follow this same order.
     */
    val uiComponentsFeatureApi: UiComponentsFeatureApi
}
