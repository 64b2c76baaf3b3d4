/*
 * Lists what the feature takes from outside: common helpers, analytics, the HTTP client and the
 * notifications API. Dagger reads each property as a provision method, so module providers can
 * inject these types directly.
 */
package net.calmelor.feature.service_quality_assessment_impl.di

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_injector.BaseDependencies
import net.calmelor.library.core_network.di.NetworkClientApi

interface ServiceQualityAssessmentDependencies : BaseDependencies {
    val commonApi: CommonApi
    val analytics: AnalyticsApi
    val httpClient: NetworkClientApi
    val notificationsFeatureApi: NotificationsFeatureApi
}
