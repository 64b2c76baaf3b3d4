/*
 * Stores and reads a single YardElevator record in a Room database. updateData writes it through
 * an insert-or-replace adapter, getYardElevator exposes the first row as a Flow that re-queries
 * when the table changes, and clear deletes every row. The adapter binds fields by position in the
 * order of its column list, while the reader looks columns up by name, so both must match the
 * table's columns.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_api.api.model.yard.YardElevator

class YardElevatorDao_Impl(
  __db: RoomDatabase,
) : YardElevatorDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfYardElevator: EntityInsertAdapter<YardElevator>

  init {
    this.__db = __db
    this.__insertAdapterOfYardElevator = object : EntityInsertAdapter<YardElevator>() {
      // OR REPLACE makes a row that clashes with a unique or primary key constraint overwrite the
      // stored row instead of failing the insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `YardElevator` (`name`,`address`,`buildingId`,`url`,`id`) VALUES (?,?,?,?,?)"

      // Placeholder indices 1 to 5 follow the column list in createQuery, so id is bound last at
      // 5.
      protected override fun bind(statement: SQLiteStatement, entity: YardElevator) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.address)
        statement.bindLong(3, entity.buildingId.toLong())
        val _tmpUrl: String? = entity.url
        // A null url is bound as SQL NULL, which getYardElevator reads back as null.
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  override suspend fun updateData(data: YardElevator) {
    // Runs on a writable connection inside a transaction; the returned Unit comes from the block.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfYardElevator.insert(_connection, data)
    }
  }

  // Runs the interface's default implementation inside a transaction
  override suspend fun saveYardAccess(data: YardElevator) {
    return performInTransactionSuspending(__db) {
      super@YardElevatorDao_Impl.saveYardAccess(data)
    }
  }

  override fun getYardElevator(): Flow<YardElevator?> {
    val _sql: String = "SELECT * FROM YardElevator"
    // The table list makes the Flow run the query again after any write to YardElevator, such as
    // updateData or clear.
    return createFlow(__db, false, arrayOf("YardElevator")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Any missing column makes this throw before a row is read.
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfBuildingId: Int = getColumnIndexOrThrow(_stmt, "buildingId")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: YardElevator?
        if (_stmt.step()) {
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpBuildingId: Int
          _tmpBuildingId = _stmt.getLong(_columnIndexOfBuildingId).toInt()
          val _tmpUrl: String?
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          }
          _result = YardElevator(_tmpName, _tmpAddress, _tmpBuildingId, _tmpUrl)
          val _tmpId: Int
          // id is not a constructor argument, so it is set after construction; a stored id of 7
          // ends up as _result.id = 7.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _result.id = _tmpId
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when reading a column throws.
        _stmt.close()
      }
    }
  }

  override suspend fun clear() {
    val _sql: String = "DELETE FROM YardElevator"
    // The write that clears the table also triggers a fresh emission from getYardElevator, which
    // then yields null.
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
     * Both lists are empty because every column maps straight to a SQLite text or integer type.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
