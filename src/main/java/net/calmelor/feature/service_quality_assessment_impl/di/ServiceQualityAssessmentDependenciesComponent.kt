/*
 * Dagger generates an implementation of the dependencies interface. It satisfies each property
 * with the matching dependency instance passed to its builder.
 * ServiceQualityAssessmentComponentProvider builds it and hands the result to the feature
 * component's factory.
 */
package net.calmelor.feature.service_quality_assessment_impl.di

import dagger.Component

import net.calmelor.feature.notifications_api.NotificationsFeatureApi
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_network.di.NetworkClientApi

@ServiceQualityAssessmentFeature
@Component(
    dependencies = [
        CommonApi::class,
        AnalyticsApi::class,
        NetworkClientApi::class,
        NotificationsFeatureApi::class
    ]
)
interface ServiceQualityAssessmentDependenciesComponent: ServiceQualityAssessmentDependencies
