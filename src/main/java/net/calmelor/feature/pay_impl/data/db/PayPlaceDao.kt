/*
 * Room access for stored pay places: a bulk insert and an observable read of the whole table.
 */
package net.calmelor.feature.pay_impl.data.db

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

import kotlinx.coroutines.flow.Flow

import net.calmelor.feature.pay_api.data.PayPlace

/**
 * DAO для работы с точками пополнения
 */
@Dao
interface PayPlaceDao {

    /**
     * A row whose id already exists is overwritten instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(payPlacesList: List<PayPlace>)

    /**
     * Emits the full table again whenever the table changes; the rows are not sorted.
     */
    @Query("SELECT * FROM PayPlace")
    fun getAll(): Flow<List<PayPlace>>
}
