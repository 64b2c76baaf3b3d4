/*
 * Lets Dagger implement every property of UserDevicesDependencies by taking it from one of the six
 * component dependencies that UserDevicesComponentProvider passes to its builder.
 */
package net.calmelor.feature.user_devices_impl.di.components

import dagger.Component

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

/**
 * Компонент зависимостей фичи
 */
@UserDevicesFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
        NotificationsFeatureApi::class,
        UserSessionFeatureApi::class
    ],
)
/**
 * This component has no modules, so each property must be exposed by a listed API, or Dagger code
 * generation fails.
 */
interface UserDevicesDependenciesComponent : UserDevicesDependencies
