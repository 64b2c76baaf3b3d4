/*
 * Contract for one optional PrivateSectorBonus, readable as a snapshot or observed as a StateFlow,
 * plus a visited flag.
 */
package net.calmelor.library.services_impl.data.storage.bonus

import kotlinx.coroutines.flow.StateFlow
import net.calmelor.library.services_api.data.PrivateSectorBonus

interface PrivateSectorBonusInfoStorage {
    val infoFlow: StateFlow<PrivateSectorBonus?>
    val info: PrivateSectorBonus?

    suspend fun setInfo(info: PrivateSectorBonus?)
    suspend fun setAsVisited()
}
