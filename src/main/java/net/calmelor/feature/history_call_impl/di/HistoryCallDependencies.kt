/*
 * Lists the external APIs the history feature consumes, which HistoryCallComponent takes as its
 * one component dependency. Dagger exposes each property as a binding inside the feature graph, so
 * modules can request, for example, AnalyticsApi or YardDataFeatureApi as parameters.
 */
package net.calmelor.feature.history_call_impl.di

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.keys_selling_api.KeysSellingFeatureApi
import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.feature.streets_api.StreetsFeatureApi
import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

internal interface HistoryCallDependencies : BaseDependencies {

    val analytics: AnalyticsApi

    val commonApi: CommonApi

    val networkApi: NetworkApi

    val navigationApi: NavigationApi

    val notificationsApi: NotificationsFeatureApi

    val streetsFeatureApi: StreetsFeatureApi

    val keysSellingFeatureApi: KeysSellingFeatureApi

    /**
     * The property name differs from its type; bindings are resolved by type, so renaming it does
     * not affect injection.
     */
    val remoteConfigManager: RemoteSettingsApi

    val yardDataFeatureApi: YardDataFeatureApi

    val appReviewFeatureApi: AppReviewFeatureApi
}
