/*
 * Exposes one private-sector bonus kept in storage: the flow and the current value are read
 * straight from storage, loading fetches the bonus from the API service and stores it, and marking
 * it visited is passed to storage.
 */
package net.calmelor.library.services_impl.domain.bonus

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transform

import net.calmelor.library.services_api.PrivateSectorBonusHandler
import net.calmelor.library.services_api.data.PrivateSectorBonus
import net.calmelor.library.services_impl.data.api.PublicApiService
import net.calmelor.library.services_impl.data.storage.bonus.PrivateSectorBonusInfoStorage

class PrivateSectorBonusHandlerImpl @Inject constructor(
    private val apiService: PublicApiService,
    private val bonusInfoStorage: PrivateSectorBonusInfoStorage,
) : PrivateSectorBonusHandler {

    override val favoriteInfoFlow: StateFlow<PrivateSectorBonus?>
        get() = bonusInfoStorage.infoFlow

    override val hasShowBonus: Flow<Boolean>
        get() = favoriteInfoFlow.transform {
            // A null bonus counts as not shown, so `false` is emitted until a bonus is stored.
            val hasShow = it?.isShown ?: false
            emit(hasShow)
        }

    override fun getFavoriteInfo(): PrivateSectorBonus? = bonusInfoStorage.info


    override suspend fun loadFavoriteInfo() {
        // The network fetch and the storage write both run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val bonus = apiService.getPrivateSectorBonus()
            bonusInfoStorage.setInfo(bonus)
        }
    }

    override suspend fun setAsVisited() {
        bonusInfoStorage.setAsVisited()
    }
}
