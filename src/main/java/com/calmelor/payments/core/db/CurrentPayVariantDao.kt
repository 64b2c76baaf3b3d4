/*
 * Declares access to the stored variant through a replacing insert, a suspend read and an
 * observable read; both reads return the first row's variant, or null when the table is empty.
 */
package com.calmelor.payments.core.db

import androidx.lifecycle.LiveData
import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import com.calmelor.payments.payselector.data.PayVariant

@Dao
interface CurrentPayVariantDao {

    /**
     * REPLACE means a second insert with an existing id overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(currentPayVariant: CurrentPayVariant)

    @Query("SELECT variant FROM $TABLE_NAME LIMIT 1")
    suspend fun getSyncCurrentPayVariant(): PayVariant?

    @Query("SELECT variant FROM $TABLE_NAME LIMIT 1")
    fun getCurrentPayVariant(): LiveData<PayVariant?>
}
