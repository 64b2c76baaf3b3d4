/*
 * Lists the external APIs the pay component needs from other modules. `PayDependenciesComponent`
 * supplies the implementation, and `PayComponentProvider` builds it.
 */
package net.calmelor.feature.pay_impl.di

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.balance_api.BalanceFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

interface PayDependencies : BaseDependencies {

    val analytics: AnalyticsApi

    val remoteConfigApi: RemoteConfigApi

    val commonApi: CommonApi

    /**
     * Its type is `NetworkClientApi`, the same object passed as `networkClientApi` when the
     * dependencies are built.
     */
    val okHttpClient: NetworkClientApi

    val balanceFeatureApi: BalanceFeatureApi

    val navigationApi: NavigationApi

    val personalizationFeatureApi: PersonalizationFeatureApi
}
