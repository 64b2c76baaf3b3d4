/*
 * Declares a Dagger component whose job is to gather ten core and feature APIs into a single
 * TechSupportDependencies object. Dagger generates a builder with one setter per listed
 * dependency, and TechSupportComponentProvider fills them before calling build.
 */
package net.calmelor.feature.tech_support_impl.di

import dagger.Component

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        YardFeatureApi::class,
        PersonalizationFeatureApi::class,
        NotificationsFeatureApi::class,
        UiComponentsFeatureApi::class,
        UserSessionFeatureApi::class
    ]
)
/**
 * Extending TechSupportDependencies makes Dagger implement each of its properties from the listed
 * dependencies, so every property type must appear in that list or generation fails.
 */
@TechSupportFeature
abstract class TechSupportComponentDependencies : TechSupportDependencies
