/*
 * Lists the outside APIs the chat component needs. ChatComponent reads each property as a binding
 * of its return type, and ChatDependenciesComponent supplies the values.
 */
package net.calmelor.feature.chat_impl.di.components

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi
import net.calmelor.library.services_api.ServicesLibraryApi

interface ChatDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val remoteConfigApi: RemoteConfigApi
    val navigationApi: NavigationApi
    /**
     * This is the NetworkClientApi that ChatModule and ChatStorageModule read okHttpClient from.
     */
    val httpClientFactory: NetworkClientApi
    val servicesLibraryApi: ServicesLibraryApi
    val notificationsFeatureApi: NotificationsFeatureApi
}
