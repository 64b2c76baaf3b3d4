/*
 * Implements ServicesDao on Room's blocking helpers for the PositionFavorite table. The database
 * and one prepared INSERT OR REPLACE adapter are set in init and shared by every write. Writes run
 * inside a transaction, and updatePositions wraps the interface's own default body in one. Reads
 * are exposed as a Flow that re-runs the SELECT whenever Room records a change to the table.
 */
package net.calmelor.library.services_impl.data.db

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performInTransactionBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import net.calmelor.library.services_api.`data`.PositionMenuServiceEntity
import kotlin.reflect.KClass

/**
 * Data access for the `PositionFavorite` table. The calls are blocking, so callers run them off the
 * main thread.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ServicesDao_Impl(
  __db: RoomDatabase,
) : ServicesDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPositionMenuServiceEntity: EntityInsertAdapter<PositionMenuServiceEntity>
  init {
    this.__db = __db
    // The binds fill the INSERT's four placeholders in column order. Because of REPLACE, a row
    // whose id already exists is overwritten rather than rejected.
    this.__insertAdapterOfPositionMenuServiceEntity = object : EntityInsertAdapter<PositionMenuServiceEntity>() {
      // id 0 is bound as NULL, so SQLite gives the row a fresh autoincrement id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PositionFavorite` (`id`,`userId`,`serviceName`,`position`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PositionMenuServiceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.userId)
        statement.bindText(3, entity.serviceName)
        statement.bindLong(4, entity.position.toLong())
      }
    }
  }

  /**
   * Runs writable and inside a transaction, so the whole list is written all-or-nothing. An empty
   * list writes nothing.
   */
  public override fun insertPositions(positions: List<PositionMenuServiceEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPositionMenuServiceEntity.insert(_connection, positions)
  }

  /**
   * Runs the interface's default body in one transaction.
   */
  public override fun updatePositions(userId: Long, nameServices: List<String>): Unit = performInTransactionBlocking(__db) {
    // An exception from the default body ends the transaction without a commit.
    super@ServicesDao_Impl.updatePositions(userId, nameServices)
  }

  public override fun getServicePositions(): Flow<List<PositionMenuServiceEntity>> {
    val _sql: String = "SELECT * FROM PositionFavorite"
    // createFlow watches PositionFavorite, so each write to it makes the query run again and emit
    // a fresh list. The SELECT has no user filter, so rows of every userId are returned.
    return createFlow(__db, false, arrayOf("PositionFavorite")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indices are looked up by name on each run, so the column order of SELECT * does not
        // matter. A missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(_stmt, "serviceName")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _result: MutableList<PositionMenuServiceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PositionMenuServiceEntity
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpServiceName: String
          _tmpServiceName = _stmt.getText(_columnIndexOfServiceName)
          val _tmpPosition: Int
          // Long.toInt keeps only the low 32 bits of the stored value.
          _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          _item = PositionMenuServiceEntity(userId = _tmpUserId, serviceName = _tmpServiceName, position = _tmpPosition)
          // The id is set after construction because the constructor call here passes only userId,
          // serviceName and position.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a read throws partway.
        _stmt.close()
      }
    }
  }

  public override fun clearPositions(userId: Long) {
    val _sql: String = "DELETE FROM PositionFavorite WHERE userId = ?"
    // This also runs writable in a transaction. Only rows of the given userId are deleted, and a
    // userId with no rows changes nothing.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because this DAO needs no type converters. The database's converter
     * maps read these lists.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
