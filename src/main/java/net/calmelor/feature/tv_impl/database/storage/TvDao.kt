/*
 * Declares the Room queries behind TvStorage for channels, programmes, favourites and the last
 * channel. Inserts replace conflicting rows, the Flow queries re-emit when their table changes,
 * and setLastChannel wraps a delete and an insert in one transaction.
 */
package net.calmelor.feature.tv_impl.database.storage

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.data.TvFavorites
import net.calmelor.feature.tv_impl.data.TvLastChannel
import net.calmelor.feature.tv_impl.data.TvProgram

@Dao
interface TvDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannel(channels: List<TvChannel>)

    /**
     * A list such as [1, 3] matches channels whose topicId is 1 or 3; an empty list matches none.
     */
    @Query("SELECT * FROM TvChannels WHERE topicId IN (:array)")
    suspend fun getChannels(array: List<Int>): List<TvChannel>

    @Query("SELECT * FROM TvChannels")
    suspend fun getAllChannels(): List<TvChannel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrograms(program: List<TvProgram>)

    /**
     * Start times within inclusive bounds: for start=100, end=200, programmes starting at 100 and
     * at 200 are returned, one starting at 50 is not.
     */
    @Query("SELECT * FROM TvProgram WHERE channelId=:channel AND startTime>=:start AND startTime<=:end")
    suspend fun getPrograms(channel: Int, start: Long, end: Long): List<TvProgram>

    @Query("DELETE FROM TvProgram")
    suspend fun clearTvPrograms()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addChannelFavorite(channel: TvFavorites)

    @Query("DELETE from TvFavorites WHERE channelId =:channelId")
    suspend fun removeChannelFavorite(channelId: Int)

    /**
     * Emits the id while the channel is a favourite and null once no row matches.
     */
    @Query("SELECT channelId FROM TvFavorites WHERE channelId=:channelId")
    fun getChannelFavorite(channelId: Int): Flow<Int?>

    @Query("SELECT * FROM TvFavorites")
    fun getAllChannelFavorites(): Flow<List<TvFavorites?>>

    @Query("SELECT * FROM TvChannels WHERE id IN (:list)")
    suspend fun getChannelsByIds(list: List<Int>): List<TvChannel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLastChannel(channel: TvLastChannel)

    @Query("DELETE FROM TvLastChannel")
    suspend fun cleatLastChannel()

    /**
     * Emits null when the table is empty, otherwise a row from it.
     */
    @Query("SELECT * FROM TvLastChannel")
    fun getLastChannel(): Flow<TvLastChannel?>

    /**
     * Clearing first leaves at most this one row in TvLastChannel; the transaction rolls back the
     * delete if the insert fails.
     */
    @Transaction
    suspend fun setLastChannel(channel: TvLastChannel) {
        cleatLastChannel()
        insertLastChannel(channel)
    }
}
