/*
 * Room data access for transport cards, looked up by uid. It offers live and flow reads of all
 * cards, a live read of one card, an existence check, a bulk insert that replaces clashing rows,
 * and deletion of one card.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Delete
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.transport_card_impl.domain.data.TransportCard

@Dao
interface TransportCardDao {
    @Query("SELECT * FROM TransportCard")
    fun getAllTransportCards(): LiveData<List<TransportCard>>

    @Query("SELECT * FROM TransportCard")
    fun getAllTransportCardsAsFlow(): Flow<List<TransportCard>>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM TransportCard WHERE uid = :uid)")
    suspend fun hasTransportCard(uid: String): Boolean

    @Query("SELECT * FROM TransportCard WHERE uid = :uid")
    fun getTransportCard(uid: String): LiveData<TransportCard>

    /**
     * A row that clashes on a unique key is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(transportCardsList: List<TransportCard>)

    @Delete
    suspend fun delete(transportCard: TransportCard)
}
