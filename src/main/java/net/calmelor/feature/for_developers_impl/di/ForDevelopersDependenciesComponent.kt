/*
 * Dagger component that implements ForDevelopersDependencies by forwarding each property to the
 * matching API instance given to its generated builder.
 */
package net.calmelor.feature.for_developers_impl.di

import dagger.Component

import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@ForDevelopersFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NavigationApi::class,
        RemoteSettingsApi::class,
        UserSessionFeatureApi::class,
        LogoutFeatureApi::class
    ]
)
/**
 * Dagger's build throws if any listed API is left unset, so ForDevelopersComponentProvider sets
 * all six.
 */
interface ForDevelopersDependenciesComponent : ForDevelopersDependencies
