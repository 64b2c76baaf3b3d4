/*
 * Lists the outside APIs the feature component needs, one property for each: analytics, common,
 * network client, navigation, remote settings, personalization, app review and pay.
 * PersonalAccountComponent takes this as a component dependency. Each property's type can
 * therefore be injected anywhere in its graph.
 */
package net.calmelor.feature.personal_account_impl.di

import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.feature.pay_api.PayFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkClientApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

interface PersonalAccountDependencies : BaseDependencies {

    val analytics: AnalyticsApi

    val commonApi: CommonApi

    val httpClient: NetworkClientApi

    val navigationApi: NavigationApi

    val remoteSettingsApi: RemoteSettingsApi

    val personalizationFeatureApi: PersonalizationFeatureApi

    val appReviewFeatureApi: AppReviewFeatureApi

    val payFeatureApi: PayFeatureApi
}
