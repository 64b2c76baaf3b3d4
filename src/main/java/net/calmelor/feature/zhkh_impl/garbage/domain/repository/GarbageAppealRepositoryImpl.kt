/*
 * Loads and changes garbage appeals through ZhkhApiService, running each network call on the IO
 * dispatcher and turning the returned ApiResult into the app's Result, mostly through
 * ResultMapper. Besides returning results, the repository keeps the comments of the appeal being
 * viewed in a shared StateFlow. Loading one appeal first clears that flow and then fills it from
 * the appeal's embedded comments. Fetching comments replaces the list, and posting a comment
 * triggers that fetch once the post succeeds, so observers see the new comment without reloading
 * the appeal.
 */
package net.calmelor.feature.zhkh_impl.garbage.domain.repository

import com.calmelor.api.result.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.di.components.ZhkhFeature
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppeal
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealGeo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.HandleFailureChangeAppeal
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result

@ZhkhFeature
class GarbageAppealRepositoryImpl @Inject constructor(
    private val zhkhService: ZhkhApiService,
    private val resultMapper: ResultMapper,
    private val appealCommentToEntityMapper: AppealCommentToEntityMapper
) : GarbageAppealRepository {

    /**
     * Fixed to Dispatchers.IO rather than injected, so every call below leaves the caller's thread
     * for the network work.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Null means no comment list is loaded; an empty list means the appeal has no comments.
     */
    override val garbageAppealListComments = MutableStateFlow<List<AppealComment>?>(null)

    override suspend fun getGarbageAppeals(): Result<List<Appeal>> = withContext(ioDispatcher) {
        resultMapper.map(zhkhService.getGarbageAppeals())
    }

    override suspend fun getGarbageAppeal(id: Long): Result<GarbageAppeal> = withContext(ioDispatcher) {
        // Drop comments of the previously loaded appeal before fetching a new one
        garbageAppealListComments.emit(null)
        val result = zhkhService.getGarbageAppeal(id)
        if (result is ApiResult.Success) {
            result.value?.comments?.let { comments ->
                garbageAppealListComments.emit(comments.map { appealCommentToEntityMapper.map(it) })
            }
        }
        // The mapped result is returned whether or not comments were emitted.
        resultMapper.map(result)
    }


    override suspend fun getGarbageAppealGeo(): Result<List<Appeal>> = withContext(ioDispatcher) {
        resultMapper.map(zhkhService.getGarbageAppealGeo())
    }

    override suspend fun getGarbageAllAppealsGeo(spn: Double, centerLatitude: Double, centerLongitude: Double): Result<List<GarbageAppealGeo>> = withContext(ioDispatcher) {
        resultMapper.map(zhkhService.getGarbageAllAppealsGeo(spn, centerLatitude, centerLongitude))
    }

    /**
     * Returns nothing, so a failed or empty response is silently ignored and the flow keeps its
     * current list.
     */
    override suspend fun getGarbageComments(id: Long) {
        withContext(ioDispatcher) {
            val result = zhkhService.getGarbageComments(id)
            if (result is ApiResult.Success) {
                result.value?.let { comments ->
                    garbageAppealListComments.emit(comments.map { appealCommentToEntityMapper.map(it) })
                }
            }
        }
    }

    override suspend fun changeStatusGarbageAppeal(id: Long, statusId: Int, comment: String?): Result<AppealStatusResponse> = withContext(ioDispatcher) {
        resultMapper.map(zhkhService.changeStatusGarbageAppeal(id, statusId, comment))
    }

    override suspend fun sendGarbageComments(id: Long, comment: String): Result<AppealCommentSentResult> = withContext(ioDispatcher) {
        // Failures here are converted by HandleFailureChangeAppeal instead of ResultMapper.
        HandleFailureChangeAppeal().let { handleFailureChangeAppeal ->
            when (val response = zhkhService.postComment(id, comment)) {
                is ApiResult.Success -> {
                    // Refreshes the shared comment list after a successful post; the refresh's own
                    // outcome does not change the Success returned on the next line.
                    getGarbageComments(id)
                    Result.Success(response.value)
                }
                is ApiResult.Failure<*> -> {
                    handleFailureChangeAppeal.invoke(response)
                }
            }
        }
    }

    /**
     * Fetches the agreement text with no appeal id, so the result does not depend on the selected
     * appeal.
     */
    override suspend fun getGarbageAgreement(): Result<AppealAgreement> = withContext(ioDispatcher) {
        resultMapper.map(zhkhService.getGarbageAgreement())
    }
}
