/*
 * Defines the CRM data operations used by the call feature: guest access codes, test calls and the
 * handset status. Observers read the guest code and handset status through nullable Flows, while
 * every other member is a suspend call whose outcome comes back wrapped in a Result.
 */
package net.calmelor.feature.call_impl.crm.repository

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.call_api.models.TdHandsetResult
import net.calmelor.feature.call_api.models.TdHandsetStatus
import net.calmelor.feature.call_api.models.TestCallData
import net.calmelor.library.core_common.models.Result

internal interface TdCrmRepository {
    fun getGuestCode(): Flow<AccessCodeData?>

    suspend fun loadGuestCode(): Result<AccessCodeData?>

    suspend fun createGuestCode(): Result<AccessCodeData>

    suspend fun deleteGuestCode(): Result<Boolean>

    suspend fun makeTestCall(): Result<TestCallData>

    suspend fun loadHandsetStatus(): Result<TdHandsetStatus>

    suspend fun toggleHandsetStatus(): Result<TdHandsetResult>

    /**
     * Null until a status is stored, like the guest code stream.
     */
    fun getHandsetStatus(): Flow<TdHandsetStatus?>
}
