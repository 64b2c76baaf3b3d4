/*
 * Concrete Room database behind ApiServicesDataBase. Its open delegate creates both tables and
 * Room's master table on a new file, drops the two tables for destructive migration, and on every
 * open compares the live schema column by column against the expected one. Any mismatch fails with
 * an Expected/Found message. The invalidation tracker watches both tables, which lets the DAO's
 * Flows re-query after writes. The DAO is created on first request and then reused.
 */
package net.calmelor.library.services_impl.`data`.db.api_services

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Opens and checks the two tables of ApiServicesDataBase. The version must equal
 * ApiServicesDataBase.CURRENT_VERSION.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ApiServicesDataBase_Impl : ApiServicesDataBase() {
  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls still share one DAO.
   */
  private val _apiServicesDao: Lazy<ApiServicesDao> = lazy {
    ApiServicesDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The delegate takes the schema version and the identity hash, passed twice. Room compares the
    // stored hash on open to detect a schema that no longer matches.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "3f668f5cc2f65a703c42c42f652b98f6", "3f668f5cc2f65a703c42c42f652b98f6") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // NOT NULL columns here line up with the DAO's non-null binds. link, track_event_name,
        // not_hidden and hide_navigation_bar are the nullable columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `home_services_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `link` TEXT, `icon_light_url` TEXT NOT NULL, `icon_dark_url` TEXT NOT NULL, `priority` INTEGER NOT NULL, `badge_count` INTEGER NOT NULL, `track_event_name` TEXT, `not_hidden` INTEGER, `hide_navigation_bar` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `services_json_table` (`id` INTEGER NOT NULL, `servicesJson` TEXT, PRIMARY KEY(`id`))")
        // This is Room's bookkeeping table. The row written next stores the same identity hash the
        // delegate was built with.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f668f5cc2f65a703c42c42f652b98f6')")
      }

      // Drops only the two entity tables. During a destructive fallback, createAllTables then runs
      // again to rebuild them empty.
      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `home_services_table`")
        connection.execSQL("DROP TABLE IF EXISTS `services_json_table`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on this connection; the Flow queries rely on it to
        // re-emit after writes.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsHomeServices: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Each Column lists the name, type, notNull flag, primary-key position (1 for id, 0
        // otherwise), default value and origin. Any difference from the file's real schema fails
        // the check.
        _columnsHomeServices.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("icon_light_url", TableInfo.Column("icon_light_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("icon_dark_url", TableInfo.Column("icon_dark_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("badge_count", TableInfo.Column("badge_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("track_event_name", TableInfo.Column("track_event_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("not_hidden", TableInfo.Column("not_hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHomeServices.put("hide_navigation_bar", TableInfo.Column("hide_navigation_bar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The two empty sets mean the table is expected to have no foreign keys and no indices.
        val _infoHomeServices: TableInfo = TableInfo("home_services_table", _columnsHomeServices, mutableSetOf(), mutableSetOf())
        val _existingHomeServices: TableInfo = read(connection, "home_services_table")
        // This returns at the first table that differs, so services_json_table is not examined
        // when home_services_table already fails.
        if (!_infoHomeServices.equals(_existingHomeServices)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |home_services_table(net.calmelor.library.services_impl.data.db.api_services.entity.HomeServiceEntity).
              | Expected:
              |""".trimMargin() + _infoHomeServices + """
              |
              | Found:
              |""".trimMargin() + _existingHomeServices)
        }
        val _columnsServicesJson: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsServicesJson.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServicesJson.put("servicesJson", TableInfo.Column("servicesJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoServicesJson: TableInfo = TableInfo("services_json_table", _columnsServicesJson, mutableSetOf(), mutableSetOf())
        val _existingServicesJson: TableInfo = read(connection, "services_json_table")
        if (!_infoServicesJson.equals(_existingServicesJson)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |services_json_table(net.calmelor.library.services_impl.data.db.api_services.entity.ServicesJsonEntity).
              | Expected:
              |""".trimMargin() + _infoServicesJson + """
              |
              | Found:
              |""".trimMargin() + _existingServicesJson)
        }
        // Both tables matched, so Room goes on to open the database.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // There are no shadow or view tables here. The two table names are what createFlow
    // subscriptions are keyed on.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_services_table", "services_json_table")
  }

  public override suspend fun clearAllTables() {
    // The false argument means no foreign-key handling. Every row of both tables is deleted, while
    // the schema stays.
    performClear(this, false, "home_services_table", "services_json_table")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ApiServicesDao::class, ApiServicesDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ApiServicesDao::class, ApiServicesDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * There are no auto-migrations, so every version change goes through the factory's migrations or
   * the destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call creates the DAO, and later calls return the same one.
   */
  public override fun apiServicesDao(): ApiServicesDao = _apiServicesDao.value
}
