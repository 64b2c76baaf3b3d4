/*
 * Implements the promotions database around a single Planning table. The open delegate creates or
 * drops that table, stamps the schema identity hash, and checks on open that the stored layout
 * matches the expected one at version V2. The invalidation tracker watches Planning so that
 * observers learn of writes. The DAO is built once on first use and then shared. The converter
 * maps, keyed by the DAO class, report what PlanningDao_Impl requires, and both auto-migration
 * lists stay empty.
 */
package net.calmelor.feature.promotions_impl.data.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.room3.util.TableInfo
import androidx.room3.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "CONFLICTING_JVM_DECLARATIONS", "CONFLICTING_OVERLOADS",
    "CONFLICTING_PLATFORM_DECLARATIONS", "ERROR_SUPPRESSION", "NOTHING_TO_INLINE",
    "NOTHING_TO_OVERRIDE", "RemoveRedundantQualifierName", "REDUNDANT_PROJECTION",
    "UNCHECKED_CAST", "UNNECESSARY_BANG_BANG", "UNUSED")
public class PromotionDatabase_Impl : PromotionDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single
   * PlanningDao_Impl, which is then reused.
   */
  private val _planningDao: Lazy<PlanningDao> = lazy {
    PlanningDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash is the same value that createAllTables inserts into room_master_table, so the
    // table SQL, the validation below and this hash have to change together.
    val _openDelegate = object : RoomOpenDelegate(PromotionsVersions.V2, "d10d087626eee9ad1a34046e7008f156",
        "ecea8411de5adcffa175fbc565794318") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // The column types and nullability must match the TableInfo built in onValidateSchema, or
        // validation fails on open. Only tariffName and isKtv accept NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Planning` (`id` INTEGER NOT NULL, `connectDate` TEXT NOT NULL, `address` TEXT NOT NULL, `localityAddress` TEXT NOT NULL, `description` TEXT NOT NULL, `tariffName` TEXT, `promoId` INTEGER NOT NULL, `tariffId` INTEGER NOT NULL, `isKtv` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps one row at the fixed id, so recreating the tables overwrites the
        // stored hash instead of failing on the primary key.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd10d087626eee9ad1a34046e7008f156')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Planning`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Sets up invalidation tracking on each opened connection so that later writes to Planning
        // can be reported.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step is applied.
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPlanning: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, notNull, primary-key position, default value and
        // created-from flag. Only id has position 1, so it is the sole key column.
        _columnsPlanning.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPlanning.put("connectDate", TableInfo.Column("connectDate", "TEXT", true, 0, null, 1))
        _columnsPlanning.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsPlanning.put("localityAddress", TableInfo.Column("localityAddress", "TEXT", true, 0, null, 1))
        _columnsPlanning.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsPlanning.put("tariffName", TableInfo.Column("tariffName", "TEXT", false, 0, null, 1))
        _columnsPlanning.put("promoId", TableInfo.Column("promoId", "INTEGER", true, 0, null, 1))
        _columnsPlanning.put("tariffId", TableInfo.Column("tariffId", "INTEGER", true, 0, null, 1))
        _columnsPlanning.put("isKtv", TableInfo.Column("isKtv", "INTEGER", false, 0, null, 1))
        val _foreignKeysPlanning: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlanning: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlanning: TableInfo = TableInfo("Planning", _columnsPlanning, _foreignKeysPlanning,
            _indicesPlanning)
        // Reads the live Planning schema. The comparison below fails on any difference in columns,
        // foreign keys or indices, for example if isKtv were stored as NOT NULL.
        val _existingPlanning: TableInfo = read(connection, "Planning")
        if (!_infoPlanning.equals(_existingPlanning)) {
          // The message prints the expected and found layouts side by side, and Room treats a
          // false result as a failed open.
          return RoomOpenDelegate.ValidationResult(false, """
              |Planning(net.calmelor.feature.promotions_api.data.Planning).
              | Expected:
              |""".trimMargin() + _infoPlanning + """
              |
              | Found:
              |""".trimMargin() + _existingPlanning)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because no shadow tables or views depend on Planning, so only the named
    // table is tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Planning")
  }

  public override suspend fun clearAllTables() {
    // Deletes every row of Planning. The false argument means no foreign-key constraints are
    // deferred.
    performClear(this, false, "Planning")
  }

  protected override
      fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _columnTypeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists the column converter classes that PlanningDao_Impl declares it needs, keyed by the DAO
    // interface.
    _columnTypeConvertersMap.put(PlanningDao::class, PlanningDao_Impl.getRequiredColumnConverters())
    return _columnTypeConvertersMap
  }

  protected override
      fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _daoReturnTypeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _daoReturnTypeConvertersMap.put(PlanningDao::class, PlanningDao_Impl.getRequiredDaoReturnTypeConverters())
    return _daoReturnTypeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No auto-migration spec classes are declared.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The list is empty, so no automatic migrations exist between versions.
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built instance.
   */
  public override fun planningDao(): PlanningDao = _planningDao.value
}
