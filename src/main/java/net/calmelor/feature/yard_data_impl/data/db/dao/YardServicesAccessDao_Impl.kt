/*
 * Stores and reads YardServicesAccess rows in a Room-backed SQLite table through the RoomDatabase
 * given to the constructor. Writes go through one shared insert adapter, and reads map columns to
 * entities by indexes looked up by column name. getYardServicesAccess returns a Flow that runs its
 * query again when the YardServicesAccess table changes. The suspend methods each run their
 * statement once, and updateData runs the interface's default body inside one transaction.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import net.calmelor.feature.yard_data_api.api.model.yard.YardServicesAccess

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class YardServicesAccessDao_Impl(
  private val __db: RoomDatabase,
) : YardServicesAccessDao {
  private val __insertAdapterOfYardServicesAccess: EntityInsertAdapter<YardServicesAccess> =
      object : EntityInsertAdapter<YardServicesAccess>() {
    // nullif turns a bound id of 0 into NULL, so an unsaved entity is inserted with no id of its
    // own, while OR REPLACE overwrites any existing row that conflicts on a unique key.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `YardServicesAccess` (`name`,`service`,`isAvailable`,`id`) VALUES (?,?,?,nullif(?, 0))"

    protected override fun bind(statement: SQLiteStatement, entity: YardServicesAccess) {
      statement.bindText(1, entity.name)
      statement.bindText(2, entity.service)
      // Booleans are stored as 1 or 0, and the reads below treat any nonzero value as true.
      val _tmp: Int = if (entity.isAvailable) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.id.toLong())
    }
  }

  /**
   * Room runs this as a write inside a transaction, so the whole list is inserted together; an
   * empty list inserts nothing.
   */
  public override suspend fun insert(`data`: List<YardServicesAccess>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfYardServicesAccess.insert(_connection, `data`)
  }

  public override suspend fun updateData(`data`: List<YardServicesAccess>): Unit {
    // Runs the interface's default implementation inside a single transaction.
    performInTransactionSuspending(__db) {
      super@YardServicesAccessDao_Impl.updateData(`data`)
    }
  }

  public override fun getYardServicesAccess(): Flow<List<YardServicesAccess>> {
    val _sql: String = "SELECT * FROM YardServicesAccess"
    // The table name array tells Room which invalidations make this Flow query again and emit a
    // fresh list.
    return createFlow(__db, false, arrayOf("YardServicesAccess")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even if a column lookup or a row read throws.
      try {
        // Looking indexes up by name keeps the mapping correct whatever column order SELECT *
        // returns, and a missing column throws.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<YardServicesAccess> = mutableListOf()
        while (_stmt.step()) {
          val _item: YardServicesAccess
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpService: String
          _tmpService = _stmt.getText(_columnIndexOfService)
          val _tmpIsAvailable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          _tmpIsAvailable = _tmp != 0
          _item = YardServicesAccess(_tmpName,_tmpService,_tmpIsAvailable)
          // id is not a constructor argument, so it is assigned after the entity is built.
          _item.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getYardServiceAccess(service: String): YardServicesAccess? {
    val _sql: String = "SELECT * FROM YardServicesAccess WHERE service = ?"
    // This is a read-only call with no transaction, and only the first row that step returns is
    // mapped; null means no row has this service.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, service)
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfService: Int = getColumnIndexOrThrow(_stmt, "service")
        val _columnIndexOfIsAvailable: Int = getColumnIndexOrThrow(_stmt, "isAvailable")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: YardServicesAccess?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpService: String
          _tmpService = _stmt.getText(_columnIndexOfService)
          val _tmpIsAvailable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsAvailable).toInt()
          _tmpIsAvailable = _tmp != 0
          _result = YardServicesAccess(_tmpName,_tmpService,_tmpIsAvailable)
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM YardServicesAccess"
    // One step runs the DELETE, which removes every row and returns nothing.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both lists are empty because no column or return type needs a type converter.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
