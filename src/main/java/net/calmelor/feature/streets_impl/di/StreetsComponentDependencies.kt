/*
 * A Dagger component whose generated class implements StreetsDependencies. It takes each value
 * from the listed component APIs. StreetsComponentProvider builds it with those APIs and passes it
 * into StreetsComponent.
 */
package net.calmelor.feature.streets_impl.di

import dagger.Component
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

/**
 * Маленький `мостик` для того, чтобы через прокси получить зависимости
 * для компонента.
 */
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        RemoteSettingsApi::class,
        NavigationApi::class,
        NetworkClientApi::class,
        AppReviewFeatureApi::class,
    ]
)
interface StreetsComponentDependencies : StreetsDependencies
