package net.calmelor.feature.tv_impl.data

/**
 * Избранные каналы
 */
data class TvFavorites(val id: Int)
