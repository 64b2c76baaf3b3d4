/*
 * Stores and reads per-key notification counts through Room. Writes go through adapters built once
 * in init, or through a prepared DELETE, and each runs inside a write transaction. findItem reads
 * once; every other read returns a Flow that createFlow re-runs whenever the
 * CountNotificationEntity table changes. calculate and filterByKeys build their SQL with one
 * placeholder per key before the Flow starts, so the key list is fixed for the life of that Flow,
 * and getCount and asyncFindItemByKey only adapt their arguments to these two. readAll turns a row
 * set into entities for every entity-returning read.
 */
package net.calmelor.feature.notifications_impl.data.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.notifications_impl.data.CountNotificationEntity

/**
 * Room-form implementation of NotificationsCountDao over the `CountNotificationEntity` table, one
 * row per notification key (`key` is the primary key) with its `count`. The counting queries add
 * up the counts of the rows whose key is asked for.
 */
@Suppress("UNCHECKED_CAST")
public class NotificationsCountDao_Impl(
  __db: RoomDatabase,
) : NotificationsCountDao {
  private val __db: RoomDatabase

  /**
   * Upsert by key: INSERT OR REPLACE drops an existing row with the same key and writes the new
   * one, so save does not fail on a duplicate key.
   */
  private val __insertAdapterOfCountNotificationEntity: EntityInsertAdapter<CountNotificationEntity>

  /**
   * Used for single updates. SET binds the same key the WHERE clause matches, so the key stays as
   * it is and only count changes. With OR ABORT a constraint failure aborts the statement; a key
   * with no row updates nothing.
   */
  private val __updateAdapterOfCountNotificationEntity: EntityDeleteOrUpdateAdapter<CountNotificationEntity>

  /**
   * Same statement as the single-update adapter but with OR REPLACE; used for list updates.
   */
  private val __updateAdapterOfCountNotificationEntity_1: EntityDeleteOrUpdateAdapter<CountNotificationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCountNotificationEntity = object : EntityInsertAdapter<CountNotificationEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CountNotificationEntity` (`key`,`count`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CountNotificationEntity) {
        statement.bindText(1, entity.key)
        statement.bindLong(2, entity.count.toLong())
      }
    }
    this.__updateAdapterOfCountNotificationEntity = object : EntityDeleteOrUpdateAdapter<CountNotificationEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `CountNotificationEntity` SET `key` = ?,`count` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountNotificationEntity) {
        statement.bindText(1, entity.key)
        statement.bindLong(2, entity.count.toLong())
        statement.bindText(3, entity.key)
      }
    }
    this.__updateAdapterOfCountNotificationEntity_1 = object : EntityDeleteOrUpdateAdapter<CountNotificationEntity>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `CountNotificationEntity` SET `key` = ?,`count` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountNotificationEntity) {
        statement.bindText(1, entity.key)
        statement.bindLong(2, entity.count.toLong())
        statement.bindText(3, entity.key)
      }
    }
  }

  /**
   * Both save overloads run in a write transaction, so a list insert is applied as one unit.
   */
  public override suspend fun save(`data`: CountNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountNotificationEntity.insert(_connection, `data`)
  }

  public override suspend fun save(`data`: List<CountNotificationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountNotificationEntity.insert(_connection, `data`)
  }

  public override suspend fun updateCountNotification(countNotification: CountNotificationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountNotificationEntity.handle(_connection, countNotification)
  }

  /**
   * Each entity in the list is bound and run in turn within the one transaction.
   */
  public override suspend fun updateCountNotifications(list: List<CountNotificationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfCountNotificationEntity_1.handleMultiple(_connection, list)
  }

  public override fun calculate(keys: List<String>): Flow<Int> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // SUM over no matching rows is NULL, and IFNULL turns it into 0. A key listed twice still
    // matches its row once: listOf("a", "a") with a's count 3 gives 3, and listOf("a", "b") with
    // counts 3 and 4 gives 7.
    _stringBuilder.append("SELECT IFNULL(SUM(count), 0) FROM CountNotificationEntity WHERE `key` IN (")
    // Adds one ? per key, comma separated, so two keys give IN (?,?). With no keys this gives IN
    // (), which SQLite accepts and matches against no row, so calculate emits 0 and filterByKeys
    // emits an empty list.
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("CountNotificationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at index 1 and follows the list order, matching the placeholders appended
        // above.
        for (_item: String in keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Int
        // The aggregate row is read as a Long and narrowed to Int; if no row comes back, the
        // result is 0.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        // Runs on every pass, including when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM CountNotificationEntity"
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
   * Same query as calculate with a single placeholder, so it emits the key's count, or 0 when the
   * key has no row.
   */
  public override fun getCount(key: String): Flow<Int> = calculate(listOf(key))

  public override fun getAll(): Flow<List<CountNotificationEntity>> {
    val _sql: String = "SELECT * FROM CountNotificationEntity"
    return createFlow(__db, false, arrayOf("CountNotificationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun filterByKeys(keys: List<String>): Flow<List<CountNotificationEntity>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM CountNotificationEntity WHERE `key` IN (")
    appendPlaceholders(_stringBuilder, keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("CountNotificationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in keys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findItem(key: String): CountNotificationEntity? {
    val _sql: String = "SELECT * FROM CountNotificationEntity WHERE `key` = ? LIMIT 1"
    // Read-only and outside a transaction; the query runs once and is not observed.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        // LIMIT 1 leaves at most one row; when there is none, firstOrNull gives null.
        readAll(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passes the keys to filterByKeys in call order; the SQL sets no order on the rows that come
   * back.
   */
  public override fun asyncFindItemByKey(vararg keys: String): Flow<List<CountNotificationEntity>> = filterByKeys(keys.toList())

  private fun readAll(_stmt: SQLiteStatement): List<CountNotificationEntity> {
    // Columns are looked up by name, so the reader works for any column order of SELECT *; a
    // missing column throws.
    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
    val _result: MutableList<CountNotificationEntity> = mutableListOf()
    while (_stmt.step()) {
      // count is read as a long and narrowed to Int.
      _result.add(CountNotificationEntity(_stmt.getText(_columnIndexOfKey), _stmt.getLong(_columnIndexOfCount).toInt()))
    }
    return _result
  }

  public companion object {
    /**
     * No converters are needed: key and count map to SQLite text and integer directly.
     */
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
