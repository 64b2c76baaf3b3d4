/*
 * Room DAO for card operations: upserts a batch, and reads one card's operations whose dateValue
 * falls in an inclusive range, skipping ACTIVATION entries, newest first.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import net.calmelor.feature.transport_card_impl.domain.data.CardOperation

@Dao
interface CardOperationDao {

    @Upsert
    suspend fun insertAll(smartKeysList: List<CardOperation>)

    @Query("SELECT * FROM cardoperation WHERE cardUid = :uid AND dateValue BETWEEN :dateFrom AND :dateTo and type != 'ACTIVATION' ORDER BY dateValue DESC")
    suspend fun getCardOperations(uid: String, dateFrom: Long, dateTo: Long): List<CardOperation>
}
