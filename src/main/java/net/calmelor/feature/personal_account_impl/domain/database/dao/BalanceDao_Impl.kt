/*
 * Room's implementation of BalanceDao. Writes run on a writable connection inside a transaction.
 * Reads come back as a Flow that Room runs again each time the Balance table is invalidated.
 */
package net.calmelor.feature.personal_account_impl.domain.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.personal_account_impl.domain.database.data.BalanceEntity

/**
 * The DAO over the Balance table; the row is written by BalanceEntityInsertAdapter, read by
 * readBalance and cleared by clearBalanceStatement.
 */
@Suppress(names = ["UNCHECKED_CAST", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
class BalanceDao_Impl(
  __db: RoomDatabase,
) : BalanceDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfBalanceEntity: EntityInsertAdapter<BalanceEntity> = BalanceEntityInsertAdapter()

  /**
   * performSuspending(__db, false, true) runs the insert on a writable connection inside a
   * transaction; the insert adapter decides how a clash with an existing row is handled.
   */
  public override suspend fun insert(balance: BalanceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBalanceEntity.insert(_connection, balance)
  }

  public override fun getBalance(): Flow<BalanceEntity?> {
    // LIMIT 1 yields at most one row even if several were inserted; an empty table makes the Flow
    // emit null.
    val _sql: String = "SELECT * FROM Balance LIMIT 1"
    return createFlow(__db, false, arrayOf<String>("Balance")) { _connection ->
      readBalance(_connection, _sql)
    }
  }

  public override suspend fun clear() {
    // Removes every row; collectors of getBalance then receive null.
    val _sql: String = "DELETE FROM Balance"
    return performSuspending(__db, false, true) { _connection ->
      clearBalanceStatement(_connection, _sql)
    }
  }

  /**
   * Runs the default updateBalance body from BalanceDao inside one transaction, so all its writes
   * commit together or not at all, and the Flow emits once after the commit.
   */
  public override suspend fun updateBalance(balance: BalanceEntity): Unit = performInTransactionSuspending(__db) {
    super@BalanceDao_Impl.updateBalance(balance)
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
