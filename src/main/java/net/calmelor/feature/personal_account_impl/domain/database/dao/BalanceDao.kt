/*
 * Room DAO over the Balance table, which the code treats as holding one row. getBalance observes
 * the first row as a Flow, and updateBalance wraps clear and insert in one transaction.
 */
package net.calmelor.feature.personal_account_impl.domain.database.dao

import androidx.room3.Dao
import androidx.room3.Insert
import androidx.room3.OnConflictStrategy
import androidx.room3.Query
import androidx.room3.Transaction
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.personal_account_impl.domain.database.data.BalanceEntity

@Dao
interface BalanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(balance: BalanceEntity)

    /**
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM Balance LIMIT 1")
    fun getBalance(): Flow<BalanceEntity?>

    @Query("DELETE FROM Balance")
    suspend fun clear()

    // Replaces whatever balance is stored with the given one.
    @Transaction
    suspend fun updateBalance(balance: BalanceEntity) {
        clear()
        insert(balance)
    }
}
