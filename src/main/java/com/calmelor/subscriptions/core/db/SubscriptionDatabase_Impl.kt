/*
 * Connects the Subscription table to the Room runtime at schema version 4. The open delegate
 * creates, drops and validates that table, the invalidation tracker watches it, and the DAO is
 * built lazily from this database instance. When a connection is opened, Room calls
 * createAllTables for a fresh file, onPreMigrate before migrations run, onValidateSchema to
 * compare the real table with the expected one, and onOpen to start change tracking. The converter
 * maps are keyed by DAO, so the runtime can find the converter classes each DAO needs.
 */
package com.calmelor.subscriptions.core.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

public class SubscriptionDatabase_Impl : SubscriptionDatabase() {
    /**
     * The DAO is created on the first subscriptionDao() call and then reused, so every caller
     * shares one instance bound to this database.
     */
    private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
        SubscriptionDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The version 4 matches DatabaseVersions.DB_V4. The first hash is the one that
        // createAllTables writes into room_master_table, so a later open can compare the stored
        // hash with this one.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "b3ec8bf94b2f497690d764b70626b390", "30cebdce75850b24f4d454635850d42b") {
            public override suspend fun createAllTables(connection: SQLiteConnection) {
                // All seven columns are NOT NULL, so every insert must supply each of them. The
                // flag columns are INTEGER, and id is the only primary key column.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `isRecurring` INTEGER NOT NULL, `endDate` TEXT NOT NULL, `nextPayDate` TEXT NOT NULL, `payRecommended` INTEGER NOT NULL, `isTrial` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row with id 42 holding the schema hash, so
                // running this again overwrites the row instead of adding a second one.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b3ec8bf94b2f497690d764b70626b390')")
            }

            public override suspend fun dropAllTables(connection: SQLiteConnection) {
                // Only the Subscription table is dropped here, and room_master_table is left in
                // place.
                connection.execSQL("DROP TABLE IF EXISTS `Subscription`")
            }

            public override suspend fun onCreate(connection: SQLiteConnection) {
            }

            public override suspend fun onOpen(connection: SQLiteConnection) {
                // This runs on every open, so that later writes to Subscription reach the
                // invalidation tracker built in createInvalidationTracker.
                internalInitInvalidationTracker(connection)
            }

            public override suspend fun onPreMigrate(connection: SQLiteConnection) {
                // Sync triggers for FTS tables are removed before any migration runs. The
                // shadow-table map below is empty, so this schema declares no FTS tables.
                dropFtsSyncTriggers(connection)
            }

            public override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // Each Column takes a name, a declared type, a notNull flag, a primary key
                // position (1 for id, 0 for all other columns) and a default value (null, meaning
                // no default is expected).
                val _columnsSubscription: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSubscription.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSubscription.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSubscription.put("isRecurring", TableInfo.Column("isRecurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSubscription.put("endDate", TableInfo.Column("endDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSubscription.put("nextPayDate", TableInfo.Column("nextPayDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSubscription.put("payRecommended", TableInfo.Column("payRecommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSubscription.put("isTrial", TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSubscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSubscription: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSubscription: TableInfo = TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription)
                // This reads the table as it actually exists in SQLite on this connection, so the
                // comparison below uses what is really on disk.
                val _existingSubscription: TableInfo = TableInfo.read(connection, "Subscription")
                // If the table on disk had only six columns because isTrial was missing, the two
                // TableInfo values would differ. The method would then return false with the
                // expected and found descriptions joined into one message.
                if (!_infoSubscription.equals(_existingSubscription)) {
                    return ValidationResult(false, """
                            |Subscription(com.calmelor.subscriptions.core.data.Subscription).
                            | Expected:
                            |""".trimMargin() + _infoSubscription + """
                            |
                            | Found:
                            |""".trimMargin() + _existingSubscription)
                }
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because there are no FTS shadow tables and no views, so only the
        // Subscription table is observed.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription")
    }

    public override suspend fun clearAllTables() {
      // This clears the rows of the one listed table, Subscription.
      performClear(this, false, "Subscription")
    }

    protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The key is the DAO interface, and the value is the list of column converter classes that
        // the DAO implementation reports it needs.
        _typeConvertersMap.put(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredColumnConverters())
        return _typeConvertersMap
    }

    protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // This works the same way as the column converter map, but lists the classes needed for
        // DAO return types.
        _typeConvertersMap.put(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredDaoReturnTypeConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // The set is empty, so this database declares no auto-migration specs.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No auto-migrations are created, so any upgrade path has to come from manually supplied
        // Migration objects.
        return mutableListOf()
    }

    /**
     * Every call returns the same lazily built instance.
     */
    public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value
}
