/*
 * Implements AppealAccessDao on a Room database, with one statement per operation: an upsert of an
 * AppealAccess row, a read of a single row, and a delete of all rows. The two booleans are stored
 * as 0/1 integers on write and decoded back to booleans on read. Writes go through
 * performSuspending as non-read-only calls inside a transaction, and reads go through it as
 * read-only calls. refreshAppealAccess wraps the interface's own default body in one transaction.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess

@Suppress("ktlint")
public class AppealAccessDao_Impl(
  __db: RoomDatabase,
) : AppealAccessDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAppealAccess: EntityInsertAdapter<AppealAccess>

  init {
    this.__db = __db
    // On a conflict with a unique key, INSERT OR REPLACE deletes the old row and writes the new
    // one instead of failing.
    this.__insertAdapterOfAppealAccess = object : EntityInsertAdapter<AppealAccess>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `appealAccess` (`id`,`canAppeal`,`alreadyWant`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppealAccess) {
        statement.bindLong(1, entity.id)
        // SQLite has no boolean type, so true is bound as 1 and false as 0.
        val _tmp: Int = if (entity.canAppeal) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.alreadyWant) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun insertAppealAccess(appealAccess: AppealAccess): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppealAccess.insert(_connection, appealAccess)
  }

  public override suspend fun refreshAppealAccess(appealAccess: AppealAccess): Unit {
    // Runs the interface's default implementation inside one transaction, so all of its statements
    // commit together or roll back together.
    return performInTransactionSuspending(__db) {
      super@AppealAccessDao_Impl.refreshAppealAccess(appealAccess)
    }
  }

  public override suspend fun getAppealAccess(): AppealAccess? {
    // With no ORDER BY, SQL does not define which row is returned when the table holds more than
    // one.
    val _sql: String = "SELECT * FROM appealAccess LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCanAppeal: Int = getColumnIndexOrThrow(_stmt, "canAppeal")
        val _columnIndexOfAlreadyWant: Int = getColumnIndexOrThrow(_stmt, "alreadyWant")
        val _result: AppealAccess?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCanAppeal: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCanAppeal).toInt()
          // Any nonzero value decodes as true; for example, a stored 1 becomes true and a stored 0
          // becomes false.
          _tmpCanAppeal = _tmp != 0
          val _tmpAlreadyWant: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAlreadyWant).toInt()
          _tmpAlreadyWant = _tmp_1 != 0
          _result = AppealAccess(_tmpId, _tmpCanAppeal, _tmpAlreadyWant)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when a column lookup throws because a column is missing.
        _stmt.close()
      }
    }
  }

  /**
   * With no WHERE clause, every row in appealAccess is removed.
   */
  public override suspend fun deleteAppealAccess(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM appealAccess"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns empty lists because every column maps to a Long or Boolean, which need no
     * converters.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
