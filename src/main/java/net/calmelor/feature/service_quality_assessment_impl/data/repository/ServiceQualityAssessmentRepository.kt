/*
 * Wraps the service-quality API calls for incidents, votes, the questionnaire and tip receivers so
 * that callers get a uniform Result. Every method follows the same path: it switches to
 * Dispatchers.IO, calls the matching API method with its arguments unchanged, and then hands the
 * raw reply to ResultMapper.map. No state is kept between calls, so the methods can be called in
 * any order.
 */
package net.calmelor.feature.service_quality_assessment_impl.data.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.service_quality_assessment_impl.data.api.ServiceQualityAssessmentApiService
import net.calmelor.feature.service_quality_assessment_impl.data.dto.Incident
import net.calmelor.feature.service_quality_assessment_impl.data.dto.QuestionnaireRequest
import net.calmelor.feature.service_quality_assessment_impl.data.dto.QuestionnaireResponse
import net.calmelor.feature.service_quality_assessment_impl.data.dto.ReceiverResult
import net.calmelor.feature.service_quality_assessment_impl.data.dto.SingleIncident
import net.calmelor.feature.service_quality_assessment_impl.data.dto.VoteRequest
import net.calmelor.feature.service_quality_assessment_impl.di.ServiceQualityAssessmentFeature
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

@ServiceQualityAssessmentFeature
class ServiceQualityAssessmentRepository @Inject constructor(
    private val techSupportApiService: ServiceQualityAssessmentApiService,
    private val resultMapper: ResultMapper
) {
    suspend fun getIncidents(): Result<List<Incident>> {
        // Running on Dispatchers.IO lets callers use this from the main thread, and withContext
        // hands the mapped value back to the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            val result = techSupportApiService.getIncidents()
            resultMapper.map(result)
        }
    }

    /**
     * incidentId is passed on as given, with no check here for empty or unknown ids.
     */
    suspend fun voteIncident(incidentId: String, voteRequest: VoteRequest): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val result = techSupportApiService.voteIncident(incidentId, voteRequest)
            resultMapper.map(result)
        }
    }

    suspend fun voteIsNetworkConnection(data: QuestionnaireRequest): Result<QuestionnaireResponse> {
        return withContext(Dispatchers.IO) {
            val result = techSupportApiService.voteIsNetworkConnection(data)
            resultMapper.map(result)
        }
    }

    suspend fun getSingleIncident(): Result<SingleIncident> {
        return withContext(Dispatchers.IO) {
            val result = techSupportApiService.getSingleIncident()
            resultMapper.map(result)
        }
    }

    /**
     * idIncident is a Long here, while voteIncident takes a String id, so callers must pass the
     * matching type.
     */
    suspend fun getReceiverForTips(idIncident: Long): Result<ReceiverResult> {
        return withContext(Dispatchers.IO) {
            val result = techSupportApiService.getReceiverForTips(idIncident)
            resultMapper.map(result)
        }
    }
}
