/*
 * Declares Room access to the CurrentBalance table: one call writes a row, the other reads one
 * back.
 */
package net.calmelor.feature.balance_impl.database

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query

import net.calmelor.feature.balance_impl.data.BalanceDb

@Dao
interface BalanceDao {

    /**
     * A row with the same primary key is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBalance(balance: BalanceDb)

    /**
     * The return type is non-null, so an empty table throws an error.
     */
    @Query("SELECT * FROM CurrentBalance")
    suspend fun getBalance(): BalanceDb
}
