/*
 * Assembles the feature's external requirements into one Dagger component that implements
 * HistoryCallDependencies. Each listed API is a component dependency, so the generated builder has
 * one setter per API, and the interface's properties are satisfied by returning those same
 * instances. HistoryCallComponentProvider fills every setter from the platform and feature proxy
 * injectors, and the result is handed to HistoryCallComponent's builder.
 */
package net.calmelor.feature.history_call_impl.di

import dagger.Component

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

@HistoryFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkApi::class,
        NavigationApi::class,
        NotificationsFeatureApi::class,
        StreetsFeatureApi::class,
        KeysSellingFeatureApi::class,
        YardDataFeatureApi::class,
        RemoteSettingsApi::class,
        AppReviewFeatureApi::class
    ]
)
/**
 * The listed dependency types and the HistoryCallDependencies properties must stay in step: a
 * property whose type is not listed here has no binding and the graph will not compile.
 */
internal abstract class HistoryCallComponentDependencies : HistoryCallDependencies
