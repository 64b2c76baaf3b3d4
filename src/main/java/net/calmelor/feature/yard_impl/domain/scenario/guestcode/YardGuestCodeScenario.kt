/*
 * Contract for loading, creating and deleting a guest access code, each as a suspending call that
 * returns a Result, plus a stream of the code's display state.
 */
package net.calmelor.feature.yard_impl.domain.scenario.guestcode

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.call_api.models.AccessCodeData
import net.calmelor.feature.yard_impl.data.model.GuestCodeState
import net.calmelor.library.core_common.models.Result

interface YardGuestCodeScenario {

    suspend fun loadGuestCode(): Result<AccessCodeData?>

    suspend fun createGuestCode(): Result<AccessCodeData>

    suspend fun deleteGuestCode(): Result<Boolean>

    val guestCodeState: Flow<GuestCodeState>
}
