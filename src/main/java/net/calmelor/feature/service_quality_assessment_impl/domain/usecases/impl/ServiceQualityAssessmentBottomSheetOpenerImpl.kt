/*
 * Loads the current single incident and, if loading succeeds, maps it to a UI model and shows it
 * in an IncidentFragment through showOnce. Failures and no-internet results are dropped without
 * notice, so the caller gets no signal when nothing is shown.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_api.ServiceQualityAssessmentBottomSheetOpener
import net.calmelor.feature.service_quality_assessment_impl.domain.usecases.GetSingleIncidentUseCase
import net.calmelor.feature.service_quality_assessment_impl.presenter.mapper.SingleIncidentUiMapper
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentFragment
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.core_common.models.Result

class ServiceQualityAssessmentBottomSheetOpenerImpl @Inject constructor(
        private val getSingleIncidentUseCase: GetSingleIncidentUseCase,
        private val singleIncidentUiMapper: SingleIncidentUiMapper,
) : ServiceQualityAssessmentBottomSheetOpener {

    /**
     * This suspends while the incident loads, so it must be called from a coroutine.
     */
    override suspend operator fun invoke(fragmentManager: FragmentManager) {
        when (val result = getSingleIncidentUseCase.invoke()) {
            is Result.Success -> {
                // A null success value leaves incidentUi null, and in that case no fragment is
                // shown.
                val incidentUi = result.value?.let { singleIncidentUiMapper.map(it) }
                if (incidentUi != null) {
                    IncidentFragment.newInstance(incidentUi).showOnce(fragmentManager)
                }
            }
            else -> Unit
        }
    }
}
