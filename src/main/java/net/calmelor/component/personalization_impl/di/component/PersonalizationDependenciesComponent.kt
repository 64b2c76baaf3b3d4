/*
 * Dagger component whose only job is to bundle ten upstream APIs into one
 * PersonalizationDependencies object. Its generated builder takes one instance per listed
 * dependency. Each provision property hands back the matching instance, because Dagger binds a
 * component dependency's own type.
 */
package net.calmelor.component.personalization_impl.di.component

import dagger.Component

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.feature.call_api.CallFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

/**
 * Each listed type needs a builder call before build, otherwise the generated build method throws.
 */
@Component(
    dependencies = [
        NavigationApi::class,
        CommonApi::class,
        NetworkApi::class,
        RemoteSettingsApi::class,
        NotificationsFeatureApi::class,
        AddressFeatureApi::class,
        AnalyticsApi::class,
        CallFeatureApi::class,
        UserSessionNetworkFeatureApi::class,
        ServicesLibraryApi::class,
    ]
)
@PersonalizationFeature
internal interface PersonalizationDependenciesComponent : PersonalizationDependencies
