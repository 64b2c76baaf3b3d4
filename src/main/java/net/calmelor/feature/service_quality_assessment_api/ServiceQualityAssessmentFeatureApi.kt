/*
 * Entry point of the assessment feature, extending BaseApi; each method returns one of the two
 * opener contracts.
 */
package net.calmelor.feature.service_quality_assessment_api

import net.calmelor.library.core_injector.BaseApi

interface ServiceQualityAssessmentFeatureApi : BaseApi {

    fun openServiceQualityAssessmentByBottomSheet(): ServiceQualityAssessmentBottomSheetOpener

    fun openAssessmentOfIsNetworkConnection(): AssessmentOfIsNetworkConnectionOpener
}
