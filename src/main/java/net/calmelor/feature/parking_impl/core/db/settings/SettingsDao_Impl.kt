/*
 * Room's implementation of SettingsDao, which runs each method through performSuspending on the
 * given RoomDatabase. Inserts go through an INSERT OR IGNORE adapter that binds the boolean as 1
 * or 0. The read maps a statement row back into Settings, and the update binds its integer and
 * steps once. The read is wrapped by a LiveData converter that watches the Settings table.
 */
package net.calmelor.feature.parking_impl.core.db.settings

import androidx.lifecycle.LiveData
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL",
)
public class SettingsDao_Impl(
  __db: RoomDatabase,
) : SettingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSettings: EntityInsertAdapter<Settings>

  private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter
  init {
    this.__db = __db
    this.__insertAdapterOfSettings = object : EntityInsertAdapter<Settings>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Settings` (`isMapFirstTabItem`,`id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Settings) {
        val _tmp: Int = if (entity.isMapFirstTabItem) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindLong(2, entity.id.toLong())
      }
    }
    this.__liveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()
  }

  /**
   * These flags ask for a writing, transactional connection, while the read below asks for a
   * read-only one with no transaction.
   */
  public override suspend fun addSettings(settings: Settings): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfSettings.insert(_connection, settings)
  }

  public override fun getCurrentSettings(id: Int): LiveData<Settings?> {
    val _sql: String = "SELECT * FROM Settings WHERE id =?"
    // The block reruns, and the LiveData updates, whenever the Settings table is reported as
    // changed.
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("Settings")) {
      performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id.toLong())
          // Column positions are looked up by name and throw if a column is missing from the
          // result.
          val _columnIndexOfIsMapFirstTabItem: Int = getColumnIndexOrThrow(_stmt, "isMapFirstTabItem")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _result: Settings?
          if (_stmt.step()) {
            val _tmpIsMapFirstTabItem: Boolean
            val _tmp: Int = _stmt.getLong(_columnIndexOfIsMapFirstTabItem).toInt()
            _tmpIsMapFirstTabItem = _tmp != 0
            _result = Settings(_tmpIsMapFirstTabItem)
            // id is not a constructor parameter, so it is assigned after construction.
            _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          } else {
            _result = null
          }
          _result
        } finally {
          // Closing in finally frees the statement even when binding or reading throws.
          _stmt.close()
        }
      }
    }
  }

  public override suspend fun updateIsMapFirstTabItem(access: Int): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Settings SET isMapFirstTabItem =?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, access.toLong())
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
