/*
 * Defines the Room database that holds the IntercomEvents table and hands out its one EventsDao.
 * The open delegate creates, drops and validates that table at schema version 1 and records the
 * identity hash in room_master_table. The invalidation tracker watches IntercomEvents, so Flows
 * from EventsDao re-query after writes. No migrations or type converters are registered.
 */
package net.calmelor.feature.call_impl.db.events

import androidx.room3.InvalidationTracker
import androidx.room3.RoomDatabase
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import net.calmelor.feature.call_impl.db.dao.EventsDao
import net.calmelor.feature.call_impl.db.dao.EventsDao_Impl

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class EventsDatabase_Impl : EventsDatabase() {
  /**
   * Built on the first read of eventsDao and reused afterwards, so all callers share one DAO bound
   * to this database.
   */
  private val _eventsDao: Lazy<EventsDao> = lazy {
    EventsDao_Impl(this as RoomDatabase)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The hash written into room_master_table must equal the first hash passed here, so any change
    // to the table definitions needs a new version and matching hashes.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "6b0d5c3e6f1f4c1c9a5f0a7e2d3b4c51", "0fabf4db4fc9e28984e52b5d08b5f9df") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps eventId values from being reused after deletes. That fits the
        // nullif(?, 0) insert in EventsDao_Impl, where id 0 requests a new key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `IntercomEvents` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bodyJson` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash. INSERT OR REPLACE lets a rerun after dropAllTables
        // overwrite it instead of failing on the key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b0d5c3e6f1f4c1c9a5f0a7e2d3b4c51')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // room_master_table stays in place, and the next createAllTables replaces its row.
        connection.execSQL("DROP TABLE IF EXISTS `IntercomEvents`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Called on every open so the tracker can report writes on this connection to EventsDao
        // Flows.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        // Removes FTS sync triggers before migration steps run, even though this schema declares
        // no FTS table.
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsIntercomEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument 1 makes eventId the first primary-key column, while bodyJson passes
        // 0 because it is outside the key. Both columns are NOT NULL, as in createAllTables.
        _columnsIntercomEvents.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntercomEvents.put("bodyJson", TableInfo.Column("bodyJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntercomEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntercomEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntercomEvents: TableInfo = TableInfo("IntercomEvents", _columnsIntercomEvents, _foreignKeysIntercomEvents, _indicesIntercomEvents)
        val _existingIntercomEvents: TableInfo = TableInfo.read(connection, "IntercomEvents")
        // A difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation. The message then shows the expected and found descriptions.
        if (!_infoIntercomEvents.equals(_existingIntercomEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |IntercomEvents(net.calmelor.feature.call_impl.db.events.EventEntity).
              | Expected:
              |""".trimMargin() + _infoIntercomEvents + """
              |
              | Found:
              |""".trimMargin() + _existingIntercomEvents)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only IntercomEvents is tracked, and no shadow or view tables are mapped.
    return InvalidationTracker(this as RoomDatabase, _shadowTablesMap, _viewTables, "IntercomEvents")
  }

  public override suspend fun clearAllTables() {
    // The false flag fits this schema, which has no foreign keys. ChatDatabase_Impl passes true.
    performClear(this, false, "IntercomEvents")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // EventsDao needs no column converters, so its entry maps to an empty list.
    _typeConvertersMap.put(EventsDao::class, EventsDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EventsDao::class, EventsDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations exist at version 1, so the returned list stays empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override val eventsDao: EventsDao
    get() = _eventsDao.value
}
