/*
 * Gives other modules the service quality assessment feature API by calling initAndGet on its
 * component provider, and clears that provider through resetFeature.
 */
package net.calmelor.feature.service_quality_assessment_proxy_injector

import android.app.Application

import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentFeatureApi
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentComponentProvider

object ServiceQualityAssessmentFeatureProxyInjector {

    fun getFeature(app: Application): ServiceQualityAssessmentFeatureApi {
        return ServiceQualityAssessmentComponentProvider.initAndGet(app)
    }

    fun resetFeature() {
        ServiceQualityAssessmentComponentProvider.reset()
    }
}
