/*
 * Supplies Room with everything needed to open the schedule database: a DAO built on first use, an
 * open delegate that creates, drops and checks the single `schedule` table, an invalidation
 * tracker that watches that table, and empty auto-migration lists. When Room opens the file it
 * uses the delegate. createAllTables builds a new file, onPreMigrate runs before migrations, and
 * onValidateSchema compares the expected table layout with the one actually stored. The table
 * definition therefore appears twice, in the CREATE statements and in the validation maps, and the
 * two must stay identical.
 */
package net.calmelor.component.scheduler_impl.data.database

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
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao
import net.calmelor.component.scheduler_impl.data.database.dao.SchedulerDao_Impl

/**
 * Room implementation of [SchedulerDatabase] that provides local persistence for the schedule entity.
 *
 * @property _schedulerDao An instance of Data Access Object (DAO) that allows for operations with the database.
 * see [SchedulerDao].
 */
@Suppress(names =
    [
        "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"
    ]
)
internal class SchedulerDatabase_Impl : SchedulerDatabase() {
    /**
     * lazy builds the DAO only when schedulerDao is first read, and every later read gets that
     * same instance; Kotlin's default lazy is synchronized, so concurrent first reads still create
     * just one.
     */
    private val _schedulerDao: Lazy<SchedulerDao> = lazy {
        SchedulerDao_Impl(this as RoomDatabase)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The version 2 here equals SchedulerDatabaseInfo.CURRENT_VERSION. The first hash string
        // must match the one inserted into room_master_table below.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
                "28cd2fc40b5f2d4cf8499b4f19a7af13", "3b4cd79ac599679ae3098f377dcbc028") {
            public override suspend fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `schedule` (`id` INTEGER NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL, `daysOfTheWeeks` TEXT NOT NULL, `activeStatus` INTEGER NOT NULL, `type` TEXT NOT NULL, `uidDevice` TEXT, PRIMARY KEY(`id`))")
                // onValidateSchema expects exactly this index. Adding or removing an index here
                // without changing _indicesSchedule makes validation fail.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_schedule_id` ON `schedule` (`id`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row with this key, so re-running creation
                // rewrites the stored hash rather than adding a row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28cd2fc40b5f2d4cf8499b4f19a7af13')")
            }

            public override suspend fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `schedule`")
            }

            public override suspend fun onCreate(connection: SQLiteConnection) {
            }

            public override suspend fun onOpen(connection: SQLiteConnection) {
                // Runs on every open, so change notifications for `schedule` work even when no
                // creation or migration happened.
                internalInitInvalidationTracker(connection)
            }

            public override suspend fun onPreMigrate(connection: SQLiteConnection) {
                // Clears FTS sync triggers before migrations alter tables; this schema has no FTS
                // tables.
                dropFtsSyncTriggers(connection)
            }

            public override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override suspend fun onValidateSchema(connection: SQLiteConnection):
                    RoomOpenDelegate.ValidationResult {
                // Column arguments are name, type, not-null flag, primary-key position, default
                // value and source. id is at position 1 and every other column is 0, so id is the
                // sole key. uidDevice is the only nullable column, matching the missing NOT NULL
                // in the CREATE statement.
                val _columnsSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSchedule.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsSchedule.put("startTime", TableInfo.Column("startTime", "TEXT", true, 0, null, 1))
                _columnsSchedule.put("endTime", TableInfo.Column("endTime", "TEXT", true, 0, null, 1))
                _columnsSchedule.put("daysOfTheWeeks",
                        TableInfo.Column("daysOfTheWeeks", "TEXT", true, 0, null, 1))
                _columnsSchedule.put("activeStatus",
                        TableInfo.Column("activeStatus", "INTEGER", true, 0, null, 1))
                _columnsSchedule.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsSchedule.put("uidDevice", TableInfo.Column("uidDevice", "TEXT", false, 0, null, 1))
                val _foreignKeysSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
                _indicesSchedule.add(TableInfo.Index("index_schedule_id", false, listOf("id"),
                        listOf("ASC")))
                val _infoSchedule: TableInfo = TableInfo("schedule", _columnsSchedule,
                        _foreignKeysSchedule, _indicesSchedule)
                val _existingSchedule: TableInfo = TableInfo.read(connection, "schedule")
                // Any mismatch in columns, foreign keys or indices fails validation. The message
                // lists the expected layout and then the found layout, in that order.
                if (!_infoSchedule.equals(_existingSchedule)) {
                    return RoomOpenDelegate.ValidationResult(false,
                            """
                                    |schedule(net.calmelor.component.scheduler_impl.data.ScheduleEntity).
                                     | Expected:
                                    |""".trimMargin() + _infoSchedule + """
                                    |
                                    | Found:
                                    |""".trimMargin() + _existingSchedule)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // `schedule` is the only table observed; the shadow-table and view maps stay empty.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedule")
    }

    public override suspend fun clearAllTables() {
        // Deletes the rows of `schedule` and keeps the table itself.
        performClear(this, false, "schedule")
    }

    protected override
            fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Keyed by the DAO interface, so Room can look up which converters that DAO's queries
        // need.
        _typeConvertersMap.put(SchedulerDao::class, SchedulerDao_Impl.getRequiredColumnConverters())
        return _typeConvertersMap
    }

    protected override
            fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _returnTypeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _returnTypeConvertersMap.put(SchedulerDao::class,
                SchedulerDao_Impl.getRequiredDaoReturnTypeConverters())
        return _returnTypeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses():
            Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each read returns the single lazily created DAO, so callers can cache it or re-read it
     * without creating new objects.
     */
    public override val schedulerDao: SchedulerDao
        get() = _schedulerDao.value
}
