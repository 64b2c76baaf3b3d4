/*
 * Stores and reads the user's yard access record in Room. One-shot reads are read-only and run
 * outside a transaction, writes use a writable connection inside a transaction, and
 * getYardAccessAsFlow queries again whenever the YardAccess table changes. saveYardAccess wraps
 * the interface's default body so that all of its steps commit together.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.yard.YardAccess

/**
 * YardAccessDao over the YardAccess table; the reads are the queryYardAccess*, querySubscription
 * and queryLightYard pieces of this package.
 */
public class YardAccessDao_Impl(
  private val __db: RoomDatabase,
) : YardAccessDao {
  private val __insertAdapterOfYardAccess = YardAccessInsertAdapter()

  // Runs the interface's default implementation inside a transaction
  override suspend fun saveYardAccess(data: YardAccess) {
    return performInTransactionSuspending(__db) {
      super@YardAccessDao_Impl.saveYardAccess(data)
    }
  }

  override suspend fun getYardAccess(): YardAccess? {
    val _sql: String = "SELECT * FROM YardAccess"
    // Read-only true and in-transaction false, because the query only reads.
    return performSuspending(__db, true, false) { _connection -> queryYardAccess(_connection, _sql) }
  }

  override suspend fun hasSubscription(): Boolean {
    val _sql: String = "SELECT hasSubscription FROM YardAccess"
    return performSuspending(__db, true, false) { _connection -> querySubscriptionExists(_connection, _sql) }
  }

  override suspend fun isLightYard(): Boolean {
    val _sql: String = "SELECT isLight FROM YardAccess"
    return performSuspending(__db, true, false) { _connection -> queryLightYardExists(_connection, _sql) }
  }

  override suspend fun clear() {
    val _sql: String = "DELETE FROM YardAccess"
    // There is no WHERE clause, so every stored row is removed and any getYardAccessAsFlow
    // collectors query again.
    return performSuspending(__db, false, true) { _connection -> runClearStatement(_connection, _sql) }
  }

  override suspend fun updateData(data: YardAccess) {
    // Writes through the insert adapter, not through an UPDATE statement, inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfYardAccess.insert(_connection, data)
    }
  }

  override fun getYardAccessAsFlow(): Flow<YardAccess?> {
    val _sql: String = "SELECT * FROM YardAccess"
    // Watches only the YardAccess table, so each write through this DAO makes the flow query
    // again.
    return createFlow(__db, false, arrayOf("YardAccess")) { _connection ->
      queryYardAccessFlow(_connection, _sql)
    }
  }
}
