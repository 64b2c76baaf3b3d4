/*
 * Declares Room access to the YardIntercom and YardSharedIntercom tables: list reads as LiveData
 * or Flow, replace-on-conflict bulk saves, deletes, and lookups of a single main intercom.
 * insertList and insertSharedList pair each delete with its save.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.model.domofon.SharedDomofonRelays

@Dao
interface YardIntercomDao {
    /**
     * getListAsFlow runs the same query but returns a Flow.
     */
    @Query("SELECT * FROM YardIntercom")
    fun getList(): LiveData<List<DomofonRelays>>

    @Query("SELECT * FROM YardSharedIntercom")
    fun getSharedList(): Flow<List<SharedDomofonRelays>>

    /**
     * A row that clashes on a key replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveList(intercoms: List<DomofonRelays>)

    @Query("SELECT * FROM YardIntercom")
    fun getListAsFlow(): Flow<List<DomofonRelays>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSharedList(intercoms: List<SharedDomofonRelays>)

    // Replaces the stored intercoms with the given list
    @Transaction
    suspend fun insertList(intercoms: List<DomofonRelays>) {
        // Clearing first removes rows that are missing from the new list; the transaction rolls
        // the delete back if the save throws.
        clearList()
        saveList(intercoms)
    }

    // Replaces the stored shared intercoms with the given list
    @Transaction
    suspend fun insertSharedList(intercoms: List<SharedDomofonRelays>) {
        clearSharedList()
        saveSharedList(intercoms)
    }

    /**
     * Either flag marks a main row. Without ORDER BY, the row returned when several match is not
     * defined.
     */
    @Query("SELECT * FROM YardIntercom WHERE intercom_is_main = 1 OR intercom_is_munich = 1 LIMIT 1")
    fun getMainIntercom(): Flow<DomofonRelays?>

    /**
     * Rows with a NULL flag match neither this query nor getMainIntercom.
     */
    @Query("SELECT * FROM YardIntercom WHERE intercom_is_main == 0 AND intercom_is_munich == 0")
    fun getListExcludeMain(): Flow<List<DomofonRelays>>

    @Query("DELETE FROM YardIntercom")
    suspend fun clearList()

    @Query("DELETE FROM YardSharedIntercom")
    suspend fun clearSharedList()

    /**
     * Only intercom_is_main is checked, so a row with only intercom_is_munich = 1 yields null.
     */
    @Query("SELECT uuid FROM YardIntercom WHERE intercom_is_main = 1 LIMIT 1")
    suspend fun getUuid(): String?

    @Query("SELECT * FROM YardIntercom WHERE intercom_is_main = 1 OR intercom_is_munich = 1 LIMIT 1")
    suspend fun getIntercom(): DomofonRelays?

    @Query("SELECT main_relay_id FROM YardIntercom WHERE intercom_is_main = 1 OR intercom_is_munich = 1 LIMIT 1")
    suspend fun getMainRelayId(): String?
}
