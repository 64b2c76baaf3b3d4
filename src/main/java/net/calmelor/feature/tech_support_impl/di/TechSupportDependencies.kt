/*
 * Lists the core and feature APIs that tech support needs from outside, as one interface.
 * TechSupportComponentDependencies implements it, and TechSupportComponent takes it as its
 * component dependency.
 */
package net.calmelor.feature.tech_support_impl.di

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface TechSupportDependencies : BaseDependencies {
    /**
     * Dagger treats each property getter as a provision method, so code in TechSupportComponent
     * can inject these API types directly.
     */
    val analytics: AnalyticsApi
    val networkApi: NetworkApi
    val commonApi: CommonApi
    val remoteSettingsApi: RemoteSettingsApi
    val navigationApi: NavigationApi
    val yardFeatureApi: YardFeatureApi
    val personalizationFeatureApi: PersonalizationFeatureApi
    val notificationsFeatureApi: NotificationsFeatureApi
    val uiComponentsFeatureApi: UiComponentsFeatureApi
    /**
     * A new property here also needs its type in TechSupportComponentDependencies and a matching
     * builder call in TechSupportComponentProvider.
     */
    val userSessionFeatureApi: UserSessionFeatureApi
}
