/*
 * Adds a face through a background WorkManager upload and runs the other face ID operations as
 * single calls to FaceIdApiService, all returned as flows of Result. addFaceId queues a one-time
 * job and turns its WorkInfo LiveData into a flow. Finished job states become Success or Failure.
 * Every other operation makes one API call per collection, and one of two private extension
 * mappers converts the ApiResult. The companion's shared FaceIdResult values stand in when a call
 * returns no body.
 */
package net.calmelor.feature.face_id_impl.domain.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.calmelor.api.result.ApiResult

import java.io.EOFException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import net.calmelor.feature.face_id_impl.data.api.AddFaceIdBody
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.domain.network.FaceIdApiService
import net.calmelor.feature.face_id_impl.domain.workers.FaceIdAttachmentUploadWorker
import net.calmelor.library.core_common.models.Result

class FaceIdRepositoryImpl @Inject constructor(
    private val faceIdApiService: FaceIdApiService,
    private val context: Context,
) : FaceIdRepository {

    /**
     * The flow is cold, so each collection queues a new upload job. Collection ends only when the
     * collector cancels, because the LiveData-backed flow does not complete after a final state.
     */
    override fun addFaceId(addFaceIdBody: AddFaceIdBody): Flow<Result<FaceIdResult>> = flow {
        createAndObserveOnAddFaceId(addFaceIdBody).asFlow().collect { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.SUCCEEDED -> {
                    emit(Result.Success(getFaceIdResultFromOutputData(workInfo.outputData)))
                }
                // ENQUEUED, RUNNING and a null WorkInfo (record not yet written) emit nothing,
                // so the flow waits for a later state change.
                // Any other state, including BLOCKED, CANCELLED and FAILED, is emitted as a failure.
                null,
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING,
                -> {}
                else -> {
                    // If the worker's output has no "errorCode", 500 is used, so a FAILED job with
                    // empty output emits Failure("500").
                    val errorCode = workInfo?.outputData?.getInt("errorCode", 500)
                    emit(Result.Failure(errorCode.toString()))
                }
            }
        }
    }

    /**
     * Each collection makes one API call, emits one Result and completes; the sibling methods
     * below work the same way.
     */
    override fun getLinkedPersons(): Flow<Result<FaceIdResult>> = flow {
        emit(faceIdApiService.getLinkedPersons().handleResponse())
    }

    override fun activateFaceId(): Flow<Result<FaceIdResult>> = flow {
        emit(faceIdApiService.activateFaceId().handleActivateResponse())
    }

    override fun getFaceIdStatus(): Flow<Result<FaceIdResult>> = flow {
        emit(faceIdApiService.getFaceIdStatus().handleResponse())
    }

    override fun deleteFaceId(userId: Int): Flow<Result<FaceIdResult>> = flow {
        emit(faceIdApiService.deleteFaceId(userId).handleResponse())
    }

    override fun deactivateFaceId(): Flow<Result<FaceIdResult>> = flow {
        emit(faceIdApiService.deactivateFaceId().handleResponse())
    }

    override fun getPersonsLimit(): Flow<Result<FaceIdResult>> = flow {
        emit(faceIdApiService.getLimitPersons().handleResponse())
    }

    /**
     * A successful call with a null body becomes result = false, so collectors see denied rather
     * than null. A failure other than EOF carries the throwable's message, which may itself be
     * null.
     */
    private fun ApiResult<FaceIdResult>.handleResponse(): Result<FaceIdResult> =
        handleApiResult(
            onSuccess = { faceIdResult -> Result.Success(faceIdResult ?: statusDeniedSuccess) },
            onFailure = { throwable ->
                // An EOFException here is treated as a granted status
                if (throwable is EOFException) {
                    Result.Success(statusGrantedSuccess)
                } else {
                    Result.Failure(throwable.message)
                }
            },
        )

    /**
     * Unlike handleResponse, a null success body maps to granted here, and an EOFException is not
     * special-cased: it becomes a Failure.
     */
    private fun ApiResult<FaceIdResult>.handleActivateResponse(): Result<FaceIdResult> =
        handleApiResult(
            onSuccess = { faceIdResult -> Result.Success(faceIdResult ?: statusGrantedSuccess) },
            onFailure = { throwable ->
                Result.Failure(throwable.message)
            },
        )

    /**
     * The worker's input is just the name and the photo value under the "filePath" key; no other
     * field of the body is passed on.
     */
    private fun createDataForRequest(addFaceIdBody: AddFaceIdBody) =
        Data.Builder().putAll(
            mapOf(
                "userName" to addFaceIdBody.name,
                "filePath" to addFaceIdBody.photo,
            ),
        ).build()

    /**
     * The job is queued before its status LiveData is returned, and that LiveData may first
     * deliver null until the WorkInfo record exists.
     */
    private fun createAndObserveOnAddFaceId(
        addFaceIdBody: AddFaceIdBody,
    ): LiveData<WorkInfo?> {
        val workRequest = OneTimeWorkRequest.Builder(FaceIdAttachmentUploadWorker::class.java)
            .setInputData(
                createDataForRequest(
                    addFaceIdBody = addFaceIdBody,
                ),
            )
            .build()

        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(workRequest)
        return workManager.getWorkInfoByIdLiveData(workRequest.id)
    }

    /**
     * A missing "result" key reads as not linked (false), and a missing "message" gives null.
     */
    private fun getFaceIdResultFromOutputData(data: Data): FaceIdResult {
        val isFaceIdLinked = data.getBoolean("result", false)
        return FaceIdResult(message = data.getString("message"), result = isFaceIdLinked)
    }

    /**
     * Shared immutable defaults used by both response mappers in place of a missing body.
     */
    companion object {
        private val statusDeniedSuccess = FaceIdResult(result = false)
        private val statusGrantedSuccess = FaceIdResult(result = true)
    }
}
