/*
 * Room access to the cached personalization address table. The cache can be replaced wholesale,
 * read once or as a Flow, or have single aliases read and written by the address text.
 */
package net.calmelor.component.personalization_impl.data.localdb

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import kotlinx.coroutines.flow.Flow
import net.calmelor.component.personalization_api.data.PersonalizationAddress

@Dao
internal interface PersonalizationDao {

    @Query("DELETE FROM personalization")
    fun clearData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(addresses: List<PersonalizationAddress>)

    /**
     * Deleting before inserting removes rows that are missing from the new list. With REPLACE, a
     * repeated key in the list keeps the later row.
     */
    suspend fun updateData(addresses: List<PersonalizationAddress>) {
        clearData()
        insertAll(addresses)
    }

    @Query("SELECT * FROM personalization")
    fun getAddressesListFlow(): Flow<List<PersonalizationAddress>>

    @Query("SELECT * FROM personalization")
    suspend fun getAddressesList(): List<PersonalizationAddress>

    /**
     * Returns null when no row has this address, and also when the row's alias is null.
     */
    @Query("SELECT alias FROM personalization WHERE address = :address")
    suspend fun getAddressAlias(address: String): String?

    @Query("UPDATE personalization SET alias = :newAlias WHERE address = :address")
    suspend fun setAddressAlias(newAlias: String?, address: String)

    /**
     * Reads only the listed columns, and the result is mapped into full PersonalizationAddress
     * objects.
     */
    @Query("SELECT id, order_on_start, address, isAdmin, alias, role_id, role_name, user_name FROM personalization")
    suspend fun getAllAliases(): List<PersonalizationAddress>
}
