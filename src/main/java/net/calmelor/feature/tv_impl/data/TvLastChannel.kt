package net.calmelor.feature.tv_impl.data

/**
 * Последний просмотренный канал
 */
data class TvLastChannel(val id: Int, var iconUrl: String, var stream: String, var name: String)
