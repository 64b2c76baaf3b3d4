/*
 * Implements TvStorage by forwarding each call to the Room TvDao with the same arguments. Only
 * addChannelFavorite and setLastChannel switch to the IO dispatcher first; the other methods call
 * the DAO in the caller's coroutine context, and the Flow methods return the DAO's streams
 * unchanged.
 */
package net.calmelor.feature.tv_impl.database.storage

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvFavorites
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.data.TvProgram

class TvStorageImpl @Inject constructor(private val tvDao: TvDao) : TvStorage {

    /**
     * Rows with an existing key are replaced, not duplicated, through the DAO's REPLACE strategy.
     */
    override suspend fun insertChannel(channels: List<TvChannel>) =
        tvDao.insertChannel(channels)

    override suspend fun getChannels(array: List<Int>) =
        tvDao.getChannels(array)

    override suspend fun getAllChannels() =
        tvDao.getAllChannels()

    override suspend fun insertPrograms(programs: List<TvProgram>) =
        tvDao.insertPrograms(programs)

    override suspend fun getPrograms(channelId: Int, start: Long, end: Long) =
        tvDao.getPrograms(channelId, start, end)

    override suspend fun clearTvPrograms() =
        tvDao.clearTvPrograms()

    /**
     * The insert runs on the IO dispatcher whatever context the caller uses.
     */
    override suspend fun addChannelFavorite(tvFavorites: TvFavorites) =
        withContext(Dispatchers.IO) {
            tvDao.addChannelFavorite(tvFavorites)
        }

    override suspend fun removeChannelFavorite(channelId: Int) =
        tvDao.removeChannelFavorite(channelId)

    override fun getChannelFavorite(channelId: Int): Flow<Int?> =
        tvDao.getChannelFavorite(channelId)

    override fun getAllChannelFavorite(): Flow<List<TvFavorites?>> =
        tvDao.getAllChannelFavorites()

    override suspend fun getChannelsByIds(list: List<Int>): List<TvChannel> =
        tvDao.getChannelsByIds(list)

    override fun getLastChannel(): Flow<TvLastChannel?> =
        tvDao.getLastChannel()

    /**
     * The DAO's transactional clear-then-insert runs on the IO dispatcher, leaving one row for
     * getLastChannel to emit.
     */
    override suspend fun setLastChannel(channel: TvLastChannel) =
        withContext(Dispatchers.IO) {
            tvDao.setLastChannel(channel)
        }
}
