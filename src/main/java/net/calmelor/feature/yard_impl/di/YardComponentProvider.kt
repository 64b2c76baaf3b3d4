/*
 * Builds the yard feature's Dagger component once, caches it, and hands it out as YardFeatureApi.
 * initAndGet first collects the external APIs from the core and other feature proxy injectors into
 * a YardDependencies object. It then builds the component from the Application and those
 * dependencies. initAndGet, get, reset and getComponent all share one volatile field. initAndGet
 * must run before get or getComponent, and again after reset; otherwise those two throw.
 */
package net.calmelor.feature.yard_impl.di

import android.app.Application

import net.calmelor.component.action_request_proxy_injector.ActionRequestProxyInjector
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.app_review_proxy_injector.AppReviewFeatureProxyInjector
import net.calmelor.component.personalization_proxy_injector.PersonalizationFeatureProxyInjector
import net.calmelor.component.scheduler_proxy_injector.SchedulerFeatureProxyInjector
import net.calmelor.component.server_driven_ui_proxy_injector.UiComponentsFeatureProxyInjector
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.face_id_proxy_injector.FaceIdFeatureProxyInjector
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.parental_control_proxy_injector.ParentalControlFeatureProxyInjector
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.transport_card_proxy_injector.TransportCardFeatureProxyInjector
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_share_video_proxy_injector.YardShareVideoFeatureProxyInjector
import net.calmelor.library.core_injector.ComponentProvider
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

object YardComponentProvider : ComponentProvider<YardFeatureApi, YardDependencies> {

    /**
     * Volatile so that a component assigned inside the lock on one thread is seen by other threads
     * reading it in the unlocked outer check.
     */
    @Volatile
    private var component: YardComponent? = null

    override fun initAndGet(app: Application): YardFeatureApi {
        // Once the component is built, callers skip the lock. Example: threads A and B both see
        // null here. A takes the lock and builds. B then enters, sees non-null at the inner check
        // and builds nothing. Both return A's instance.
        if (component == null) {
            synchronized(YardComponentProvider::class.java) {
                if (component == null) {
                    reset()
                    // Every proxy injector call in initDependencies runs while the class lock is
                    // held.
                    component = DaggerYardComponent.builder()
                        .application(app)
                        .dependencies(initDependencies(app))
                        .build()
                }
            }
        }
        // If the builder throws, the assignment never happens, the field stays null and the
        // exception leaves before this line.
        return get()
    }

    override fun get(): YardFeatureApi {
        // This compiles only because YardComponent is a subtype of YardFeatureApi; callers see the
        // narrower type.
        return getComponent()
    }

    override fun reset() {
        // After this, get and getComponent throw until initAndGet builds a new component. Code
        // already holding the old instance keeps it.
        component = null
    }

    /**
     * requireNotNull throws IllegalArgumentException when no component is built. Callers inside
     * the module get the full YardComponent type.
     */
    internal fun getComponent(): YardComponent = requireNotNull(component)

    private fun initDependencies(app: Application): YardDependencies {
        // Each setter takes one external API for a second generated component. The returned object
        // is what YardComponent's builder receives as its dependencies.
        return DaggerYardComponentDependencies.builder()
            .analyticsApi(CoreProxyInjector.getAnalyticsComponent(app))
            .networkApi(CoreProxyInjector.getNetworkComponent(app))
            .commonApi(CoreProxyInjector.getCommonComponent(app))
            .navigationApi(CoreProxyInjector.getNavigationComponent(app))
            .remoteSettingsApi(CoreProxyInjector.getRemoteSettingsComponent(app))
            .callFeatureApi(CallFeatureProxyInjector.getFeature(app))
            .yardDataFeatureApi(YardDataFeatureProxyInjector.getFeature(app))
            .personalizationFeatureApi(PersonalizationFeatureProxyInjector.getFeature(app))
            .addressFeatureApi(AddressFeatureProxyInjector.getFeature(app))
            .streetsFeatureApi(StreetsFeatureProxyInjector.getFeature(app))
            .parkingFeatureApi(ParkingFeatureProxyInjector.getFeature(app))
            .userSessionFeatureApi(UserSessionFeatureProxyInjector.getFeature(app))
            .transportCardFeatureApi(TransportCardFeatureProxyInjector.getFeature(app))
            .notificationsFeatureApi(NotificationsFeatureProxyInjector.getFeature(app))
            .faceIdFeatureApi(FaceIdFeatureProxyInjector.getFeature(app))
            .appReviewFeatureApi(AppReviewFeatureProxyInjector.getFeature(app))
            .schedulerFeatureApi(SchedulerFeatureProxyInjector.getFeature(app))
            .yardShareVideoFeatureApi(YardShareVideoFeatureProxyInjector.getFeature(app))
            .userSessionNetworkFeatureApi(UserSessionNetworkFeatureProxyInjector.getFeature(app))
            .actionRequestFeatureApi(ActionRequestProxyInjector.getFeature(app))
            .parentalControlFeatureApi(ParentalControlFeatureProxyInjector.getFeature(app))
            .uiComponentsFeatureApi(UiComponentsFeatureProxyInjector.getFeature(app))
            .build()
    }
}
