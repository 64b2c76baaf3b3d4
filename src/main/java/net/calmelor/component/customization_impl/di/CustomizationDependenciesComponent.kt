/*
 * Dagger component whose only job is to expose the five upstream APIs as
 * CustomizationDependencies. Dagger generates one builder method per listed dependency, and
 * CustomizationComponentProvider calls each before build.
 */
package net.calmelor.component.customization_impl.di

import dagger.Component
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.services_api.ServicesLibraryApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Suppress("unused")
@CustomizationFeature
@Component(
    dependencies = [
        CommonApi::class,
        ServicesLibraryApi::class,
        AnalyticsApi::class,
        NotificationsFeatureApi::class,
        UserSessionFeatureApi::class,
    ],
)
interface CustomizationDependenciesComponent : CustomizationDependencies
