/*
 * Implements the yard authorization repository on top of a remote API service, two local DAOs and
 * app preferences. The getter flows read only from the database. They show data only after
 * updateAccessInfo or updateServicesAccess has fetched it from the API and stored it. The
 * authorization calls go straight to the API and turn the outcome into a Result:
 * UnknownHostException becomes NoInternet, and any other exception is logged and becomes Failure.
 */
package net.calmelor.feature.yard_data_impl.data.repository.auth

import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess
import net.calmelor.feature.yard_data_api.api.repository.auth.YardAuthRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.preferences.AppPreferences
import timber.log.Timber

class YardAuthRepositoryImpl @Inject constructor(
        private val apiService: YardApiService,
        private val yardAccessDao: YardAccessDao,
        private val yardServicesAccessDao: YardServicesAccessDao,
        private val resultMapper: ResultMapper,
        private val appPreferences: AppPreferences
) : YardAuthRepository {

    override suspend fun revokeHash(hash: String) {
        //Not supported
    }

    override fun getYardAccessInfo(): Flow<YardAccess?> =
            yardAccessDao.getYardAccessAsFlow()

    override fun getYardServicesAccess(): Flow<List<YardServicesAccess>> =
            yardServicesAccessDao.getYardServicesAccess()

    override suspend fun updateServicesAccess() {
        // The fetch and the DAO write both run on the IO dispatcher. If the fetch fails,
        // getServicesAccess returns null and the stored list is left as it was.
        withContext(Dispatchers.IO) {
            getServicesAccess()?.let {
                yardServicesAccessDao.updateData(it)
            }
        }
    }

    override suspend fun sendKeyUid(uid: String): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                // The API's Boolean reply is wrapped as Success even when it is false, unlike
                // orderCallToHandset, which turns false into Failure.
                val response = apiService.sendYardAuthNfcUid(keyUid = uid)

                Result.Success(response)
            } catch (error: UnknownHostException) {
                Result.NoInternet
            } catch (error: Exception) {
                Timber.i(error, "Get yard access info error")
                Result.Failure()
            }
        }
    }

    override suspend fun orderCallToHandset(): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.startYardAuthByCall()

                // Callers get Success only when the API answers true.
                if (response) {
                    Result.Success(true)
                } else {
                    Result.Failure()
                }
            } catch (error: UnknownHostException) {
                Result.NoInternet
            } catch (error: Exception) {
                Timber.i(error, "Order call to handset error")
                Result.Failure()
            }
        }
    }

    override suspend fun sendCallCode(code: String): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            // As in the other calls, exceptions from the API are turned into NoInternet or
            // Failure.
            try {
                resultMapper.map(apiService.sendYardAuthCallCode(code))
            } catch (error: UnknownHostException) {
                Result.NoInternet
            } catch (error: Exception) {
                Timber.i(error, "Send call code error")
                Result.Failure()
            }
        }
    }

    /**
     * Every exception, including UnknownHostException, gives null, so no-network cannot be told
     * apart from other errors. It does not switch dispatcher itself.
     */
    private suspend fun getServicesAccess(): List<YardServicesAccess>? {
        return try {
            apiService.getYardServicesAccess()
        } catch (error: Exception) {
            Timber.i(error, "Get yard access info error")
            null
        }
    }

    /**
     * Runs on the caller's dispatcher, and any exception gives null instead of a Result.
     */
    override suspend fun getAccessInfo(): YardAccess? {
        return try {
            apiService.getYardAccessInfo()
        } catch (error: Exception) {
            Timber.i(error, "Get yard access info error")
            null
        }
    }

    /**
     * On success the access is saved to the table that getYardAccessInfo reads, and its
     * hasSubscription flag is copied to preferences. On failure neither is touched and null is
     * returned.
     */
    override suspend fun updateAccessInfo(): YardAccess? {
        getAccessInfo()?.let { yardAccess ->
            yardAccessDao.saveYardAccess(yardAccess)
            appPreferences.yardHasSubscription = yardAccess.hasSubscription

            return yardAccess
        }

        return null
    }
}
