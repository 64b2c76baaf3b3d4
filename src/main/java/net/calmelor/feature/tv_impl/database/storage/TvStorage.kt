/*
 * Abstracts the local TV cache that TvRepository reads and writes, covering channels, programmes,
 * favourites and the last watched channel. The suspend methods each do one read or write, while
 * the Flow methods return streams that TvStorageImpl takes from Room observable queries.
 */
package net.calmelor.feature.tv_impl.database.storage

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvFavorites
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.data.TvProgram

interface TvStorage {

    suspend fun insertChannel(channels: List<TvChannel>)

    suspend fun getChannels(array: List<Int>): List<TvChannel>

    suspend fun getAllChannels(): List<TvChannel>

    suspend fun insertPrograms(programs: List<TvProgram>)

    /**
     * Returns programmes starting within start..end.
     */
    suspend fun getPrograms(channelId: Int, start: Long, end: Long): List<TvProgram>

    suspend fun clearTvPrograms()

    suspend fun addChannelFavorite(tvFavorites: TvFavorites)

    suspend fun removeChannelFavorite(channelId: Int)

    fun getChannelFavorite(channelId: Int): Flow<Int?>

    fun getAllChannelFavorite(): Flow<List<TvFavorites?>>

    suspend fun getChannelsByIds(list: List<Int>): List<TvChannel>

    fun getLastChannel(): Flow<TvLastChannel?>

    /**
     * Replaces any stored last channel with this one.
     */
    suspend fun setLastChannel(channel: TvLastChannel)
}
