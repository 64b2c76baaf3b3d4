/*
 * Room data-access interface over two tables: a home-services table that is observed, rewritten as
 * a whole or badge-updated row by row, and a data table whose first row is read once or observed.
 * Flow queries emit again after their table changes.
 */
package net.calmelor.library.services_impl.data.db.api_services

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.services_impl.data.db.api_services.entity.HomeServiceEntity
import net.calmelor.library.services_impl.data.db.api_services.entity.ServicesJsonEntity
import net.calmelor.library.services_impl.data.model.dto.ServiceDto

@Dao
interface ApiServicesDao {

    @Query("SELECT * FROM home_services_table")
    fun getHomeServicesFlow(): Flow<List<HomeServiceEntity>>

    // Replaces all stored home services with the given ones.
    @Transaction
    suspend fun updateHomeServices(homeServices: List<ServiceDto>) {
        // Clearing first drops rows missing from the new list; the transaction commits the delete
        // and inserts together, and an empty list leaves the table empty.
        clearHomeServices()
        homeServices.forEach {
            insertHomeService(it.toHomeServiceEntity())
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHomeService(homeService: HomeServiceEntity)

    @Query("DELETE FROM home_services_table")
    suspend fun clearHomeServices()

    /**
     * LIMIT 1 yields one row, or null when the table is empty.
     */
    @Query("SELECT * FROM ${DbDefaults.DATA_TABLE_NAME} LIMIT 1")
    suspend fun getCategoriesWithServices(): ServicesJsonEntity?

    @Query("SELECT * FROM ${DbDefaults.DATA_TABLE_NAME} LIMIT 1")
    fun getCategoriesWithServicesFlow(): Flow<ServicesJsonEntity?>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateData(services: ServicesJsonEntity)

    /**
     * Changes nothing if no row has that id.
     */
    @Query("UPDATE ${DbDefaults.HOME_SERVICES_TABLE_NAME} SET badge_count = :badgeCount WHERE id = :serviceId")
    suspend fun updateHomeServiceNotifications(serviceId: Int, badgeCount: Int)
}
