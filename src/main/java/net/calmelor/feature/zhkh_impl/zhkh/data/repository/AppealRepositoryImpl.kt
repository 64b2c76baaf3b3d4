/*
 * Loads housing-service appeals data from ZhkhApiService on the IO dispatcher and turns each
 * ApiResult into a Result. Successful fetches of the appeal list, building access, appeal details
 * and newly sent comments are written into local DAOs. When the network fails, getAppeals,
 * getAccess and getAppeal fall back to those cached rows and report failure only when nothing is
 * cached. Plain lookups pass through ResultMapper, while creating, editing and commenting failures
 * go through HandleFailureChangeAppeal. Comments and appeal status are exposed as DAO Flows, so
 * observers see whatever getAppeal and sendComment write.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import com.calmelor.api.result.ApiResult
import com.calmelor.extensions.empty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_api.data.AppealStatus
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCommentSentResult
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealCompany
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealInfo
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealStatusResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealWantResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Incident
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealAccessDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealCommentDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.AppealComment
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.toDomainModel
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.model.toEntity
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.HandleFailureChangeAppeal
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.appeal.AppealEntityToAppealInfoMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.mappers.comment.AppealCommentToEntityMapper
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.ZhkhApiService
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import javax.inject.Inject

/**
 * Every suspend method switches to ioDispatcher, so both network and DAO calls run off the
 * caller's context. The two Flow-returning methods do not switch and hand back the DAO flow
 * directly.
 */
internal class AppealRepositoryImpl @Inject constructor(
    private val zhkhService: ZhkhApiService,
    private val appealDao: AppealDao,
    private val appealAccessDao: AppealAccessDao,
    private val appealCommentDao: AppealCommentDao,
    private val resultMapper: ResultMapper,
    private val appealCommentToEntityMapper: AppealCommentToEntityMapper,
    private val handleFailureChangeAppeal: HandleFailureChangeAppeal
) : AppealRepository {

    /**
     * Held as a field rather than injected, and used by every withContext call in this class.
     */
    private val ioDispatcher = Dispatchers.IO

    override suspend fun getAppeals(): Result<List<Appeal>> = withContext(ioDispatcher) {
        val result = zhkhService.getAppeals()
        when (result) {
            is ApiResult.Success -> {
                // A null value leaves the cache untouched, yet the call still succeeds with an
                // empty list. A non-null value is mapped to entities and passed to refreshAppeals
                // before returning.
                result.value?.map { it.toEntity() }?.apply {
                    appealDao.refreshAppeals(this)
                }
                Result.Success(result.value ?: emptyList())
            }
            is ApiResult.Failure<*> -> {
                // Cached appeals are returned as a success so the list stays available offline. An
                // empty cache counts as no data, so the server error message is returned instead.
                // That means an empty server list cached earlier also ends in Failure here.
                val appealEntityList = appealDao.getAll()
                return@withContext if (appealEntityList.isEmpty()) {
                    Result.Failure(result.error?.message)
                } else {
                    Result.Success(appealEntityList.map { it.toDomainModel() })
                }
            }
        }
    }

    override suspend fun getCategories(): Result<List<Category>> {
        return withContext(ioDispatcher) {
            resultMapper.map(zhkhService.getCategories())
        }
    }

    override suspend fun getCompany(id: Long): Result<AppealCompany> {
        return withContext(ioDispatcher) {
            resultMapper.map(zhkhService.getCompany(id))
        }
    }

    override suspend fun getAppealAgreement(): Result<AppealAgreement> {
        return withContext(ioDispatcher) {
            resultMapper.map(zhkhService.getAppealAgreement())
        }
    }

    override suspend fun getAccess(buildingId: Long): Result<AppealAccess> {
        return withContext(ioDispatcher) {
            when (val result = zhkhService.getAccess(buildingId)) {
                is ApiResult.Success -> {
                    // Access is cached only when the value is non-null, but Result.Success is
                    // returned either way and may carry null.
                    result.value?.apply {
                        appealAccessDao.refreshAppealAccess(this)
                    }
                    Result.Success(result.value)
                }
                is ApiResult.Failure<*> -> {
                    // This fallback lookup takes no buildingId, so it returns whatever single
                    // access record is cached.
                    val appealAccess = appealAccessDao.getAppealAccess()
                    if (appealAccess == null) {
                        Result.Failure(result.error?.message)
                    } else Result.Success(appealAccess)
                }
            }
        }
    }

    override suspend fun sendRequest(appealRequest: AppealWantRequest): Result<AppealWantResponse> {
        return withContext(ioDispatcher) {
            resultMapper.map(zhkhService.sendRequest(appealRequest))
        }
    }

    override suspend fun sendAppeal(appealRequest: AppealRequest): Result<AppealResponse> {
        return withContext(ioDispatcher) {
            // Unlike sendRequest, a failure is handled by handleFailureChangeAppeal rather than
            // resultMapper. Nothing is cached on success.
            when (val appealResponse = zhkhService.postAppeal(appealRequest)) {
                is ApiResult.Success -> Result.Success(appealResponse.value)
                is ApiResult.Failure<*> -> handleFailureChangeAppeal(appealResponse)
            }
        }
    }

    override suspend fun getAppeal(appealId: Long): Result<AppealInfo> {
        return withContext(ioDispatcher) {
            when (val appealInfo = zhkhService.getAppeal(appealId)) {
                is ApiResult.Failure<*> -> getAppealFromLocal(
                    appealId,
                    appealInfo.error?.message
                )
                is ApiResult.Success -> {
                    // On success the server copy is mirrored locally in four independent steps:
                    // comments, status, description and rating. Any step whose part of the
                    // response is null is skipped, and the response is returned unchanged.
                    appealInfo.value?.comments?.map {
                        appealCommentToEntityMapper.map(it)
                    }?.apply {
                        appealCommentDao.refreshComments(
                            appealId,
                            this
                        )
                    }
                    appealInfo.value?.apply {
                        // The status id and text are stored against the response's own id, while
                        // the other steps key on the appealId argument.
                        appealDao.updateAppealType(
                            id,
                            status.id,
                            status.text
                        )
                    }
                    appealInfo.value?.incidents?.apply {
                        // Only the first incident's description is kept. With incidents [a, b],
                        // a.description is saved. An empty list stores an empty string, and a null
                        // first description skips the write.
                        val description = if (isNotEmpty()) {
                            this[0].description
                        } else String.empty()
                        description?.let {
                            appealDao.setDescription(
                                appealId,
                                it
                            )
                        }
                    }

                    // Only the rating's state is persisted, keyed by appealId.
                    appealInfo.value?.rating?.apply {
                        appealDao.setAppealRating(
                            appealId,
                            state
                        )
                    }
                    Result.Success(appealInfo.value)

                }
            }

        }
    }

    /**
     * The flow emits whenever refreshComments, called from getAppeal or sendComment, changes this
     * appeal's stored comments.
     */
    override fun getAppealComments(appealId: Long): Flow<List<AppealComment>> {
        return appealCommentDao.getComments(appealId)
    }

    override suspend fun sendComment(request: AppealCommentRequest): Result<AppealCommentSentResult> {
        return withContext(ioDispatcher) {
            when (val result = zhkhService.postComment(request.appealId, request.comment)) {
                is ApiResult.Failure<*> -> return@withContext handleFailureChangeAppeal(result)
                is ApiResult.Success -> {
                    // The server returns the new comment's id and text, while date and author come
                    // from the request. Saving them here lets the getAppealComments flow show the
                    // comment without refetching the appeal.
                    result.value?.apply {
                        val commentList = listOf(
                            AppealComment(
                                id,
                                text,
                                request.date,
                                request.userId,
                                request.userText
                            )
                        )
                        appealCommentDao.refreshComments(request.appealId, commentList)
                    }
                    Result.Success(result.value)
                }
            }
        }
    }

    override suspend fun changeAppealType(
        appealId: Long,
        appealTypeId: Long,
        comment: String?
    ): Result<AppealStatusResponse> {
        return withContext(ioDispatcher) {
            val result =
                zhkhService.changeAppealType(appealId, appealTypeId, comment)
            // getAppeal runs after the change call whether or not that call succeeded, refreshing
            // the cached status behind getAppealType. Its own result is discarded, so the returned
            // value reflects only the change call.
            getAppeal(appealId)
            resultMapper.map(result)
        }
    }

    override suspend fun editAppeal(
        appealId: Long,
        appealRequest: AppealRequest
    ): Result<AppealResponse> {
        return withContext(ioDispatcher) {
            // Mirrors sendAppeal: a failure goes to handleFailureChangeAppeal, and nothing is
            // cached on success.
            when (val appealResponse =
                zhkhService.putAppeal(appealId, appealRequest)) {
                is ApiResult.Success -> Result.Success(appealResponse.value)
                is ApiResult.Failure<*> -> handleFailureChangeAppeal(appealResponse)
            }
        }
    }

    override fun getAppealType(appealId: Long): Flow<AppealStatus> {
        // Emits the status that getAppeal stores through updateAppealType.
        return appealDao.getAppealType(appealId)
    }

    // Builds the appeal from the locally cached entity when the network request fails.
    private suspend fun getAppealFromLocal(
        appealId: Long,
        errorMessage: String?
    ): Result<AppealInfo> {
        val appealEntity = appealDao.getAppeal(appealId)
        // The mapper is created on each call rather than injected.
        val incidents = AppealEntityToAppealInfoMapper()
        return if (appealEntity != null) {
            with(appealEntity) {
                // The cached entity holds no incident list, so a single Incident is rebuilt from
                // its description, createdTime and address. It gets DEFAULT_ID and an empty list
                // for its last argument, so offline details show one incident with id 0.
                Result.Success(
                    incidents.map(
                        appealEntity,
                        Incident(
                            DEFAULT_ID,
                            description,
                            createdTime,
                            address,
                            emptyList()
                        )
                    )
                )
            }
        } else {
            // With no cached entity, the network error message from getAppeal is passed through.
            Result.Failure(errorMessage)
        }
    }

    companion object {
        /**
         * Id given to the single Incident rebuilt from cache in getAppealFromLocal.
         */
        private const val DEFAULT_ID = 0L
    }
}
