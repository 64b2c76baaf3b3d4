/*
 * Lists the external APIs the customization component needs from other modules: common utilities,
 * services library, analytics, notifications and user session. CustomizationDependenciesComponent
 * implements it, and CustomizationComponentProvider fills it from proxy injectors.
 */
package net.calmelor.component.customization_impl.di

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface CustomizationDependencies : BaseDependencies {

    val commonApi: CommonApi

    val servicesFeatureApi: ServicesLibraryApi

    val analyticsApi: AnalyticsApi

    val notificationsFeatureApi: NotificationsFeatureApi

    val userSessionFeatureApi: UserSessionFeatureApi
}
