/*
 * Defines what the parental control component needs from outside the feature. Dagger turns each
 * property getter into a binding of its type inside ParentalControlComponent, so modules can take
 * AnalyticsApi, NetworkClientApi and the rest as parameters.
 */
package net.calmelor.feature.parental_control_impl.di.components

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi

interface ParentalControlDependencies : BaseDependencies {
    val analytics: AnalyticsApi

    val remoteConfigApi: RemoteConfigApi

    /**
     * ParentalControlApiModule reads this NetworkClientApi's httpClientFactory to build the API
     * service.
     */
    val okHttpClient: NetworkClientApi

    val commonApi: CommonApi

    val appReviewFeatureApi: AppReviewFeatureApi

    val addressFeatureApi: AddressFeatureApi

    val navigationApi: NavigationApi

    val personalizationFeature: PersonalizationFeatureApi
}
