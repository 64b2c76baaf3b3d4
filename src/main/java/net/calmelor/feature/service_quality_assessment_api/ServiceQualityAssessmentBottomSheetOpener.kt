/*
 * Suspending contract that shows the assessment bottom sheet through a FragmentManager.
 */
package net.calmelor.feature.service_quality_assessment_api

import androidx.fragment.app.FragmentManager

interface ServiceQualityAssessmentBottomSheetOpener {
    suspend operator fun invoke(fragmentManager: FragmentManager)
}
