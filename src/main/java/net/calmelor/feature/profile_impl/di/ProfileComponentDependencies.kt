/*
 * Builds the ProfileDependencies object from thirteen upstream component APIs. Dagger implements
 * each ProfileDependencies property by returning the matching instance handed to the generated
 * builder, and ProfileComponentProvider.initDependencies sets each of those instances before
 * calling build().
 */
package net.calmelor.feature.profile_impl.di

import dagger.Component

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.auth_api.AuthFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.synchronization_api.SynchronizationFeatureApi
import net.calmelor.feature.user_devices_api.UserDevicesFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Every type listed here must be set on the builder, or build() throws. ProfileDependencies
 * declares no property for AuthFeatureApi, so that instance is not handed on through a property of
 * that interface.
 */
@ProfileFeature
@Component(
    dependencies = [
        NavigationApi::class,
        CommonApi::class,
        NetworkApi::class,
        RemoteSettingsApi::class,
        NotificationsFeatureApi::class,
        AddressFeatureApi::class,
        UserSessionFeatureApi::class,
        AnalyticsApi::class,
        AuthFeatureApi::class,
        PersonalizationFeatureApi::class,
        SynchronizationFeatureApi::class,
        LogoutFeatureApi::class,
        UserDevicesFeatureApi::class
    ]
)
internal interface ProfileComponentDependencies : ProfileDependencies
