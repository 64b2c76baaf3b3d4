/*
 * Implements AccessCodeDao on a RoomDatabase connection. Writes go through a prepared INSERT OR
 * REPLACE adapter. Each read prepares the SELECT, maps the first row into AccessCodeData or null,
 * and is wrapped as LiveData or Flow that reruns whenever IntercomCode changes. saveCode runs the
 * interface's own body inside one transaction, so its delete and insert commit together.
 */
package net.calmelor.feature.call_impl.db.dao

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import net.calmelor.feature.call_api.models.AccessCodeData

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:class-naming", "ktlint:standard:property-naming", "ktlint:standard:multiline-expression-wrapping")
public class AccessCodeDao_Impl(
  __db: RoomDatabase,
) : AccessCodeDao {
  /**
   * Turns the suspending read in getCode into LiveData that re-queries when any listed table is
   * invalidated.
   */
  private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()

  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every updateData call; it binds the four parameters in the
   * same order as the column list.
   */
  private val __insertAdapterOfAccessCodeData: EntityInsertAdapter<AccessCodeData>

  init {
    this.__db = __db
    this.__insertAdapterOfAccessCodeData = object : EntityInsertAdapter<AccessCodeData>() {
      // OR REPLACE means a row that conflicts on a key is overwritten instead of failing the
      // insert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `IntercomCode` (`code`,`until`,`field`,`message`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AccessCodeData) {
        // Parameter indices start at 1. The Int code is widened to Long for binding, and reads
        // narrow it back with toInt.
        statement.bindLong(1, entity.code.toLong())
        statement.bindLong(2, entity.until)
        val _tmpField: String? = entity.field
        // A null field or message is stored as SQL NULL, which the reads turn back into a Kotlin
        // null.
        if (_tmpField == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpField)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpMessage)
        }
      }
    }
  }

  /**
   * Runs as a writable, transactional operation; the read-only flag is false here, unlike in the
   * reads.
   */
  public override suspend fun updateData(data: AccessCodeData): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAccessCodeData.insert(_connection, data)
  }

  /**
   * Calls the interface's body, so the nested deleteCode and updateData join this transaction; if
   * the insert throws, the delete is rolled back as well.
   */
  public override suspend fun saveCode(data: AccessCodeData?): Unit = performInTransactionSuspending(__db) {
    super@AccessCodeDao_Impl.saveCode(data = data)
  }

  public override fun getCode(): LiveData<AccessCodeData?> {
    val _sql: String = "SELECT * FROM IntercomCode"
    // Listing IntercomCode as the watched table is what makes the LiveData refresh after saveCode
    // or deleteCode.
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("IntercomCode")) {
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Throws if SELECT * does not return a column with this name.
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
          val _columnIndexOfUntil: Int = getColumnIndexOrThrow(_stmt, "until")
          val _columnIndexOfField: Int = getColumnIndexOrThrow(_stmt, "field")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _result: AccessCodeData?
          if (_stmt.step()) {
            val _tmpCode: Int
            // toInt keeps the low 32 bits, so a stored 4294967297 would read back as 1.
            _tmpCode = _stmt.getLong(_columnIndexOfCode).toInt()
            val _tmpUntil: Long
            _tmpUntil = _stmt.getLong(_columnIndexOfUntil)
            val _tmpField: String?
            if (_stmt.isNull(_columnIndexOfField)) {
              _tmpField = null
            } else {
              _tmpField = _stmt.getText(_columnIndexOfField)
            }
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            }
            _result = AccessCodeData(_tmpCode, _tmpUntil, _tmpField, _tmpMessage)
          } else {
            _result = null
          }
          _result
        } finally {
          // Closing in finally releases the statement even when a column lookup or mapping throws.
          _stmt.close()
        }
      }
    }
  }

  public override fun getGuestCode(): Flow<AccessCodeData?> {
    val _sql: String = "SELECT * FROM IntercomCode"
    // createFlow runs the block once on collection and again after each change to IntercomCode,
    // emitting null while the table is empty.
    return createFlow(
      db = __db,
      inTransaction = false,
      tableNames = arrayOf("IntercomCode"),
      block = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
          val _columnIndexOfUntil: Int = getColumnIndexOrThrow(_stmt, "until")
          val _columnIndexOfField: Int = getColumnIndexOrThrow(_stmt, "field")
          val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
          val _result: AccessCodeData?
          if (_stmt.step()) {
            val _tmpCode: Int
            _tmpCode = _stmt.getLong(_columnIndexOfCode).toInt()
            val _tmpUntil: Long
            _tmpUntil = _stmt.getLong(_columnIndexOfUntil)
            val _tmpField: String?
            if (_stmt.isNull(_columnIndexOfField)) {
              _tmpField = null
            } else {
              _tmpField = _stmt.getText(_columnIndexOfField)
            }
            val _tmpMessage: String?
            if (_stmt.isNull(_columnIndexOfMessage)) {
              _tmpMessage = null
            } else {
              _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            }
            _result = AccessCodeData(_tmpCode, _tmpUntil, _tmpField, _tmpMessage)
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

  public override suspend fun deleteCode(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM IntercomCode"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // One step executes the DELETE; it returns no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Both lists are empty because this DAO needs no custom column or return-type converters.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
