/*
 * Persists the handset block flags in the HandsetStatus table and exposes the stored row as a
 * Flow. saveStatus writes through an insert-or-replace adapter, and insertStatus runs the
 * interface's own default body inside one transaction. clearStatus empties the table.
 * getHandsetStatus maps the first returned row back to TdHandsetStatus and emits null when the
 * table is empty.
 */
package net.calmelor.feature.call_impl.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import net.calmelor.feature.call_api.models.TdHandsetStatus

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:multiline-expression-wrapping")
public class HandsetStatusDao_Impl(
  __db: RoomDatabase,
) : HandsetStatusDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTdHandsetStatus: EntityInsertAdapter<TdHandsetStatus>

  init {
    this.__db = __db
    this.__insertAdapterOfTdHandsetStatus = object : EntityInsertAdapter<TdHandsetStatus>() {
      // An id of 0 becomes NULL through nullif, so SQLite picks the key. A nonzero id replaces
      // that row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `HandsetStatus` (`operatorBlockCMS`,`userBlockCMS`,`id`) VALUES (?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: TdHandsetStatus) {
        // Booleans are stored as 1 or 0, and getHandsetStatus reads any nonzero value back as
        // true.
        statement.bindLong(1, if (entity.operatorBlockCMS) 1L else 0L)
        statement.bindLong(2, if (entity.userBlockCMS) 1L else 0L)
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  public override suspend fun saveStatus(status: TdHandsetStatus): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTdHandsetStatus.insert(_connection, status)
  }

  public override suspend fun insertStatus(status: TdHandsetStatus): Unit = performInTransactionSuspending(__db) {
    // Runs the default body from the HandsetStatusDao interface, so every step that body takes
    // commits or rolls back together.
    super@HandsetStatusDao_Impl.insertStatus(status = status)
  }

  public override fun getHandsetStatus(): Flow<TdHandsetStatus?> {
    val _sql: String = "SELECT * FROM HandsetStatus"
    return createFlow(
      db = __db,
      inTransaction = false,
      tableNames = arrayOf("HandsetStatus"),
      block = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfOperatorBlockCMS: Int = getColumnIndexOrThrow(_stmt, "operatorBlockCMS")
          val _columnIndexOfUserBlockCMS: Int = getColumnIndexOrThrow(_stmt, "userBlockCMS")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _result: TdHandsetStatus?
          if (_stmt.step()) {
            val _tmpOperatorBlockCMS: Boolean = _stmt.getLong(_columnIndexOfOperatorBlockCMS).toInt() != 0
            val _tmpUserBlockCMS: Boolean = _stmt.getLong(_columnIndexOfUserBlockCMS).toInt() != 0
            _result = TdHandsetStatus(_tmpOperatorBlockCMS, _tmpUserBlockCMS)
            // id is assigned after construction because the constructor takes only the two flags.
            _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          } else {
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
      }
    )
  }

  /**
   * Removes every row, after which getHandsetStatus emits null.
   */
  public override suspend fun clearStatus(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM HandsetStatus"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
