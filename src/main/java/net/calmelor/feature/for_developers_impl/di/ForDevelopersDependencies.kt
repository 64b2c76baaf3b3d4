/*
 * Names the six outside APIs the feature graph draws its bindings from.
 */
package net.calmelor.feature.for_developers_impl.di

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Because ForDevelopersComponent lists this type as a dependency, each property getter becomes an
 * injectable binding there, such as the CommonApi used in ForDevelopersModule.
 */
interface ForDevelopersDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analyticsApi: AnalyticsApi
    val remoteSettingsApi: RemoteSettingsApi
    val navigationApi: NavigationApi
    val userSessionFeatureApi: UserSessionFeatureApi
    val logoutFeatureApi: LogoutFeatureApi
}
