/*
 * Implements RemoteKeysDao on Room's connection API. Inserts go through one insert adapter that is
 * built once. Every other method prepares its own statement, binds the id, steps it and closes it
 * in a finally block. Writes run as suspending calls in a write transaction. getRemoteKeys runs as
 * a blocking read-only call on the caller's thread.
 */
package net.calmelor.feature.notifications_impl.data.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performBlocking
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import net.calmelor.feature.notifications_impl.data.RemoteKeys

@Suppress("UNCHECKED_CAST")
public class RemoteKeysDao_Impl(
  __db: RoomDatabase,
) : RemoteKeysDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRemoteKeys: EntityInsertAdapter<RemoteKeys>
  init {
    this.__db = __db
    // The bind indexes follow the column list: repoId is 1, prevKey is 2 and nextKey is 3. INSERT
    // OR REPLACE means a row that hits an existing key is overwritten, not rejected.
    this.__insertAdapterOfRemoteKeys = object : EntityInsertAdapter<RemoteKeys>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RemoteKeys` (`repoId`,`prevKey`,`nextKey`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RemoteKeys) {
        statement.bindLong(1, entity.repoId.toLong())
        val _tmpPrevKey: Int? = entity.prevKey
        // A null key is bound as SQL NULL rather than a number, so getRemoteKeys can read it back
        // as null.
        if (_tmpPrevKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpPrevKey.toLong())
        }
        val _tmpNextKey: Int? = entity.nextKey
        if (_tmpNextKey == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpNextKey.toLong())
        }
      }
    }
  }

  /**
   * The whole list is inserted inside one transaction. An empty list inserts nothing.
   */
  public override suspend fun insertRemote(list: List<RemoteKeys>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRemoteKeys.insert(_connection, list)
  }

  public override fun getRemoteKeys(id: Int): RemoteKeys? {
    val _sql: String = "SELECT * FROM remotekeys WHERE repoId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Column indexes are looked up by name before stepping. If a column is missing, the call
        // throws rather than returning partial data.
        val _columnIndexOfRepoId: Int = getColumnIndexOrThrow(_stmt, "repoId")
        val _columnIndexOfPrevKey: Int = getColumnIndexOrThrow(_stmt, "prevKey")
        val _columnIndexOfNextKey: Int = getColumnIndexOrThrow(_stmt, "nextKey")
        val _result: RemoteKeys?
        if (_stmt.step()) {
          val _tmpRepoId: Int
          // SQLite returns integers as 64-bit longs, so each value is narrowed to Int here.
          _tmpRepoId = _stmt.getLong(_columnIndexOfRepoId).toInt()
          val _tmpPrevKey: Int?
          if (_stmt.isNull(_columnIndexOfPrevKey)) {
            _tmpPrevKey = null
          } else {
            _tmpPrevKey = _stmt.getLong(_columnIndexOfPrevKey).toInt()
          }
          val _tmpNextKey: Int?
          if (_stmt.isNull(_columnIndexOfNextKey)) {
            _tmpNextKey = null
          } else {
            _tmpNextKey = _stmt.getLong(_columnIndexOfNextKey).toInt()
          }
          _result = RemoteKeys(_tmpRepoId,_tmpPrevKey,_tmpNextKey)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // The statement is closed on every path, including when binding or a column lookup throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: Int) {
    val _sql: String = "DELETE FROM remotekeys WHERE repoId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // A single step runs the delete. If no row has that id, nothing changes and no error is
        // raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM remotekeys"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No column or return-type converters are needed, because every field maps to an integer column.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
