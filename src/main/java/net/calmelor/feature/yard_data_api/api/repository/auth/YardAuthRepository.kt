/*
 * Declares the yard access contract: suspend calls that fetch or update access data and send codes
 * or key ids, and Flow getters that callers collect to observe access state.
 */
package net.calmelor.feature.yard_data_api.api.repository.auth

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess
import net.calmelor.library.core_common.models.Result

interface YardAuthRepository {

    /**
     * Both access getters return a nullable YardAccess, so callers must handle a missing value.
     */
    suspend fun updateAccessInfo(): YardAccess?
    suspend fun getAccessInfo(): YardAccess?

    fun getYardAccessInfo(): Flow<YardAccess?>
    fun getYardServicesAccess(): Flow<List<YardServicesAccess>>
    suspend fun updateServicesAccess()

    suspend fun revokeHash(hash: String)

    /**
     * Success carries a Boolean flag, so callers check both the Result wrapper and the flag.
     */
    suspend fun sendCallCode(code: String): Result<Boolean>
    suspend fun sendKeyUid(uid: String): Result<Boolean>

    suspend fun orderCallToHandset(): Result<Boolean>
}
