package net.calmelor.library.services_api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import net.calmelor.library.services_api.data.PrivateSectorBonus

/**
 * getFavoriteInfo gives a one-off snapshot, while favoriteInfoFlow is a StateFlow, so collectors
 * always get a current value.
 */
interface PrivateSectorBonusHandler {
    /**
     * Грузит конфиг с ссылкой на бонусы
     */
    suspend fun loadFavoriteInfo()

    /**
     * Знаем ли про этот бонус
     */
    val hasShowBonus: Flow<Boolean>

    /**
     * Помечаем бонус как то про что знаем
     */
    suspend fun setAsVisited()

    /**
     * Возвращает актуальную информацию про конфиг
     */
    fun getFavoriteInfo(): PrivateSectorBonus?

    /**
     * Возвращает актуальную информацию про конфиг
     */
    val favoriteInfoFlow: StateFlow<PrivateSectorBonus?>
}
