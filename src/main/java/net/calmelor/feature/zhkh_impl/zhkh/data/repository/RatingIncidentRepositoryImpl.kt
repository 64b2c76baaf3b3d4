/*
 * Sends an incident rating to the server and stores it in the local appeal table, mapping
 * responses and exceptions onto Result. voteIncident calls the API and then writes the rating
 * through setAppealRating before looking at the response, so the rating is stored locally whenever
 * the call returns, even with a null body. Reads come straight from the DAO as a Flow.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository

import com.calmelor.extensions.empty
import com.calmelor.extensions.utils.ApiUtils
import com.calmelor.extensions.utils.Resource

import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.IncidentRequest
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.RatingIncidentApiService
import net.calmelor.library.core_common.models.Result

import okhttp3.ResponseBody

import retrofit2.HttpException

import timber.log.Timber

class RatingIncidentRepositoryImpl @Inject constructor(
    private val apiService: RatingIncidentApiService,
    private val appealDao: AppealDao,
) : RatingIncidentRepository {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun voteIncident(incidentRequest: IncidentRequest): Result<String> =
        withContext(ioDispatcher) {
            return@withContext try {
                val response: ResponseBody? =
                    apiService.voteIncident(
                        idIncident = incidentRequest.idIncident.toString(),
                        stateIncident = incidentRequest.state,
                        commentIncident = incidentRequest.comment
                    )

                // Reached only when the API call did not throw; an exception from the DAO here is
                // caught below like a network error and becomes Failure.
                setAppealRating(incidentRequest.appealId, incidentRequest.state)

                // A null body gives an empty Failure; otherwise the success text is the message of
                // Resource.success for the body, or the empty DEFAULT_MESSAGE when that is null.
                response?.let { Result.Success(Resource.success(it).message ?: DEFAULT_MESSAGE) }
                    ?: Result.Failure()
            } catch (exception: Exception) {
                // For an HTTP error the JSON error message is read from the response and returned
                // as Failure; if reading it throws, the error is logged and control falls to the
                // mapping below, giving a Failure with no message.
                if (exception is HttpException) {
                    runCatching {
                        val response = ApiUtils.getResponse(exception)
                        val message = ApiUtils.getJsonErrorMessage(response)

                        Result.Failure(message)
                    }
                        .onFailure { error ->
                            Timber.w(error, "Error on get error message in send appeal rating")
                        }
                        .onSuccess { return@withContext it }
                }
                // UnknownHostException, thrown when the host name cannot be resolved, becomes
                // NoInternet; any other exception becomes an empty Failure.
                when (exception) {
                    is UnknownHostException -> Result.NoInternet
                    else -> Result.Failure()
                }
            }
        }

    override suspend fun setAppealRating(appealId: Long, rating: Int) {
        withContext(ioDispatcher) {
            appealDao.setAppealRating(appealId, rating)
        }
    }

    /**
     * The DAO's Flow is returned as it is, with no dispatcher switch here.
     */
    override fun getAppealRating(appealId: Long): Flow<Int?> {
        return appealDao.getAppealRating(appealId)
    }

    companion object {
        private val DEFAULT_MESSAGE = String.empty()
    }
}
