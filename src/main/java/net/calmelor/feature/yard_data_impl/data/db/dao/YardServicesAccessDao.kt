/*
 * Room data access for the tbl_account_services_access table: a bulk insert, a lookup by service,
 * a clear, and an observable list of all rows. updateData runs clear and then insert inside one
 * transaction. As a result, rows missing from the new list are removed, and the replacement
 * commits as a single unit.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess

@Dao
interface YardServicesAccessDao {
    /**
     * REPLACE means a row that conflicts with an existing one overwrites it rather than making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<YardServicesAccess>)

    /**
     * Returns null when no row has the given service.
     */
    @Query("SELECT * FROM tbl_account_services_access WHERE service = :service")
    suspend fun getYardServiceAccess(service: String): YardServicesAccess?

    @Transaction
    suspend fun updateData(data: List<YardServicesAccess>) {
        clear()
        insert(data)
    }

    @Query("DELETE FROM tbl_account_services_access")
    suspend fun clear()

    /**
     * The returned Flow emits the full list again whenever Room sees the table change, so it keeps
     * emitting after updateData or clear.
     */
    @Query("SELECT * FROM tbl_account_services_access")
    fun getYardServicesAccess(): Flow<List<YardServicesAccess>>
}
