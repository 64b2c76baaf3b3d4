/*
 * Upstream APIs that the services library component needs from other modules.
 * ServicesLibraryDependenciesComponent implements this interface, and the provider passes that
 * instance to ServicesLibraryComponent's factory.
 */
package net.calmelor.library.services_impl.di

import net.calmelor.feature.home_chat_api.HomeChatFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

interface ServicesLibraryDependencies : BaseDependencies {
    /**
     * Each property becomes a binding for its type inside ServicesLibraryComponent, which is how
     * modules there can take, for example, CommonApi or RemoteSettingsApi as parameters.
     */
    val commonApi: CommonApi
    val remoteSettingsApi: RemoteSettingsApi
    val homeChatFeatureApi: HomeChatFeatureApi
    val userSessionFeatureApi: UserSessionFeatureApi
    val networkClientApi: NetworkClientApi
    val notificationsFeatureApi: NotificationsFeatureApi
    val analyticsApi: AnalyticsApi
}
