/*
 * Keeps an intercom entrance's guest access code and handset status in step between a remote CRM
 * API and local database tables. Every method except makeTestCall first reads the entrance UID
 * from preferences and returns a bare failure, without calling the server, when it is missing.
 * Each then runs on the IO dispatcher, calls the API, stores or clears the matching DAO row where
 * the result warrants it, and wraps the outcome in Result. The Flow getters read those same
 * tables.
 */
package net.calmelor.feature.call_impl.crm.repository

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.feature.call_impl.api.TdCrmApiService
import net.calmelor.feature.call_impl.crm.repository.storage.IntercomPreferences
import net.calmelor.feature.call_impl.db.dao.AccessCodeDao
import net.calmelor.feature.call_impl.db.dao.HandsetStatusDao
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.getErrorBodyMessage

import retrofit2.HttpException

import timber.log.Timber

class TdCrmRepositoryImpl @Inject internal constructor(
    private val tdCrmApiService: TdCrmApiService,
    private val intercomPreferences: IntercomPreferences,
    private val handsetStatusDao: HandsetStatusDao,
    private val accessCodeDao: AccessCodeDao,
) : TdCrmRepository {

    override fun getHandsetStatus(): Flow<TdHandsetStatus?> = handsetStatusDao.getHandsetStatus()

    private fun getEntranceUid(): String? = intercomPreferences.entranceUid

    override fun getGuestCode(): Flow<AccessCodeData?> = accessCodeDao.getGuestCode()

    /**
     * Besides a normal load, two failure paths here also remove the cached code, so observers of
     * getGuestCode can see it disappear.
     */
    override suspend fun loadGuestCode(): Result<AccessCodeData?> {
        return withContext(Dispatchers.IO) {
            val entranceUid = getEntranceUid() ?: return@withContext Result.Failure()
            try {
                val data = tdCrmApiService.loadGuestCode(entranceUid)
                accessCodeDao.saveCode(data)
                Result.Success(data)
            } catch (exception: NullPointerException) {
                // No guest code on the server: drop the stored one
                accessCodeDao.deleteCode()
                Result.Success(null)
            } catch (e: HttpException) {
                // Client errors from 400 through 422 clear the cached code, e.g. a 404 deletes it,
                // while a 500 keeps the last known code; both cases still return a failure.
                if (e.code() in 400..422) {
                    accessCodeDao.deleteCode()
                }
                Result.Failure(errorMessage = e.message)
            } catch (e: Exception) {
                Timber.i(e, "Load code error")
                Result.Failure(errorMessage = e.message)
            }
        }
    }

    /**
     * The new code is saved locally before success is returned, so the stored row matches what the
     * caller receives.
     */
    override suspend fun createGuestCode(): Result<AccessCodeData> {
        return withContext(Dispatchers.IO) {
            val entranceUid = getEntranceUid() ?: return@withContext Result.Failure()
            try {
                val response = tdCrmApiService.createCode(entranceUid)
                accessCodeDao.saveCode(response)
                Result.Success(response)
            } catch (e: Exception) {
                Timber.i(e, "Create code error")
                Result.Failure(errorMessage = e.message)
            }
        }
    }

    override suspend fun deleteGuestCode(): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val entranceUid = getEntranceUid() ?: return@withContext Result.Failure()
            try {
                // The local row is removed only after the server call returns without throwing; if
                // the server call fails, the cached code stays.
                tdCrmApiService.deleteCode(entranceUid)
                accessCodeDao.deleteCode()
                Result.Success(true)
            } catch (e: Exception) {
                Timber.i(e, "Delete code error")
                Result.Failure(errorMessage = e.message)
            }
        }
    }

    /**
     * Errors go through getFailureResult, so callers can tell a missing network from an HTTP error
     * with a status code.
     */
    override suspend fun loadHandsetStatus(): Result<TdHandsetStatus> {
        return withContext(Dispatchers.IO) {
            val entranceUid = getEntranceUid() ?: return@withContext Result.Failure()
            try {
                val newHandsetState = tdCrmApiService.getHandsetStatusByUuid(entranceUid)
                handsetStatusDao.insertStatus(newHandsetState)
                Result.Success(newHandsetState)
            } catch (e: Exception) {
                getFailureResult(e)
            }
        }
    }

    override suspend fun toggleHandsetStatus(): Result<TdHandsetResult> {
        return withContext(Dispatchers.IO) {
            val entranceUid = getEntranceUid() ?: return@withContext Result.Failure()
            try {
                // The toggle result is not written to handsetStatusDao, so the stored status
                // changes only on the next loadHandsetStatus.
                val toggleResult = tdCrmApiService.toggleHandsetByUuid(entranceUid)
                Result.Success(toggleResult)
            } catch (e: Exception) {
                getFailureResult(e)
            }
        }
    }

    /**
     * Unlike the other calls, this needs no entrance UID and runs on the caller's dispatcher; a
     * response with success false becomes a failure with no message.
     */
    override suspend fun makeTestCall(): Result<TestCallData> {
        return try {
            val result = tdCrmApiService.makeTestCall()
            if (result.success) Result.Success(result) else Result.Failure(errorMessage = null)
        } catch (e: Exception) {
            Result.Failure(errorMessage = e.message)
        }
    }

    /**
     * HTTP errors keep the message, the parsed error body and the status code; an
     * UnknownHostException becomes NoInternet; anything else keeps only its message. Only the
     * handset methods use this mapping, while the guest code methods build their own failures.
     */
    private fun getFailureResult(e: Exception): Result<Nothing> =
        when (e) {
            is HttpException -> Result.Failure(
                errorMessage = e.message(),
                errorBodyMessage = e.response()?.errorBody()?.string().getErrorBodyMessage(),
                errorCode = e.code(),
            )
            is UnknownHostException -> Result.NoInternet
            else -> Result.Failure(errorMessage = e.message)
        }
}
