/*
 * Assembles the yard feature's upstream dependencies from twenty-two other feature and core
 * library APIs. YardComponentDependencies has no modules of its own, so every object that
 * YardDependencies exposes must come from a provision method on one of these APIs, or from a type
 * with an @Inject constructor. The instance that Dagger builds from this class is the one
 * YardComponent's builder expects in its dependencies call.
 */
package net.calmelor.feature.yard_impl.di

import dagger.Component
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
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

/**
 * Because the module list is empty, adding a method to YardDependencies only compiles if one of
 * these APIs already provides that type. The generated factory takes one instance of each listed
 * API, and all of them must be supplied.
 */
@Component(
    modules = [],
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        CallFeatureApi::class,
        PersonalizationFeatureApi::class,
        AddressFeatureApi::class,
        StreetsFeatureApi::class,
        ParkingFeatureApi::class,
        UserSessionFeatureApi::class,
        TransportCardFeatureApi::class,
        NotificationsFeatureApi::class,
        FaceIdFeatureApi::class,
        YardDataFeatureApi::class,
        AppReviewFeatureApi::class,
        SchedulerFeatureApi::class,
        YardShareVideoFeatureApi::class,
        UserSessionNetworkFeatureApi::class,
        ActionRequestFeatureApi::class,
        ParentalControlFeatureApi::class,
        UiComponentsFeatureApi::class,
    ],
)
/**
 * The body is empty, so every implementation here comes from the Dagger-generated subclass
 * answering YardDependencies through the listed APIs.
 */
@YardFeature
abstract class YardComponentDependencies : YardDependencies {

}
