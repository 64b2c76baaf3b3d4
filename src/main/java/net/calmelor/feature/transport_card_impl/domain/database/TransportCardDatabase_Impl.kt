/*
 * Creates and opens the SQLite schema behind TransportCardDatabase: three data tables plus
 * room_master_table, which holds the schema identity. The open delegate creates or drops the
 * tables. On every open it starts the invalidation tracker, which the DAOs' Flow and LiveData
 * queries rely on to re-run after writes. Each of the three DAOs is built on first request, then
 * reused, and all of them share this database instance.
 */
package net.calmelor.feature.transport_card_impl.domain.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room implementation of TransportCardDatabase at schema version 3: cards and keys, their
 * operations (keyed by card, type, date, sum and balance, as the upsert matches them) and the keys
 * waiting for activation.
 */
public class TransportCardDatabase_Impl : TransportCardDatabase() {
    /**
     * lazy gives one DAO per database, created on the first transportCardDao() call; the default
     * lazy mode synchronizes that first creation across threads.
     */
    private val _transportCardDao: Lazy<TransportCardDao> = lazy { TransportCardDao_Impl(this) }

    private val _cardOperationDao: Lazy<CardOperationDao> = lazy { CardOperationDao_Impl(this) }

    private val _nonActivatedSmartKeyDao: Lazy<NonActivatedSmartKeyDao> = lazy { NonActivatedSmartKeyDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 3; the same identity hash is passed as both the current and the legacy
        // hash, and it is checked against the hash stored in room_master_table when the file is
        // opened.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "5d730aaa1f01efbdfff5885e8faa3a3a", "5d730aaa1f01efbdfff5885e8faa3a3a") {
            public override suspend fun createAllTables(connection: SQLiteConnection) {
                // uid is the primary key, so a card and a key can never share a uid; the INTEGER
                // NOT NULL columns hold the 0/1 booleans that TransportCardDao binds.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TransportCard` (`uid` TEXT NOT NULL, `fio` TEXT, `isKey` INTEGER NOT NULL, `balance` TEXT, `lastCheck` TEXT, `isActive` INTEGER NOT NULL, `isTransferring` INTEGER NOT NULL, `lastOpening` TEXT, `lastOpeningText` TEXT NOT NULL, PRIMARY KEY(`uid`))")
                // The key spans cardUid, type, date, sum and balance. Two operations of one card
                // with the same date, type, sum and balance are therefore one row even when
                // transport, route or pointSale differ, and dateValue is not part of the key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `CardOperation` (`date` TEXT NOT NULL, `sum` TEXT NOT NULL, `balance` TEXT NOT NULL, `transport` TEXT, `route` TEXT, `pointSale` TEXT, `cardUid` TEXT NOT NULL, `type` TEXT NOT NULL, `dateValue` INTEGER NOT NULL, PRIMARY KEY(`cardUid`, `type`, `date`, `sum`, `balance`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NonActivatedSmartKey` (`uid` TEXT NOT NULL, `fio` TEXT, PRIMARY KEY(`uid`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This writes the identity hash so that later opens can tell whether the file
                // matches this schema.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d730aaa1f01efbdfff5885e8faa3a3a')")
            }

            public override suspend fun dropAllTables(connection: SQLiteConnection) {
                // Only the three data tables are dropped; room_master_table stays.
                connection.execSQL("DROP TABLE IF EXISTS `TransportCard`")
                connection.execSQL("DROP TABLE IF EXISTS `CardOperation`")
                connection.execSQL("DROP TABLE IF EXISTS `NonActivatedSmartKey`")
            }

            public override suspend fun onCreate(connection: SQLiteConnection) {
            }

            public override suspend fun onOpen(connection: SQLiteConnection) {
                // This registers the watched tables on the connection so that the DAO flows learn
                // of writes; without it they would not re-emit.
                internalInitInvalidationTracker(connection)
            }

            public override suspend fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            // This reports the schema as valid without inspecting the connection.
            public override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult =
                ValidationResult(true, null)
        }
        return _openDelegate
    }

    /**
     * These names must match the table names the DAO flows pass to createFlow; the two empty maps
     * mean no shadow tables and no views are tracked.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "TransportCard", "CardOperation", "NonActivatedSmartKey")

    public override suspend fun clearAllTables() {
        // The false flag says there are no foreign keys to handle while the three tables are
        // emptied.
        performClear(this, false, "TransportCard", "CardOperation", "NonActivatedSmartKey")
    }

    /**
     * Every DAO reports an empty list, so no column type converters have to be supplied.
     */
    protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        TransportCardDao::class to TransportCardDao_Impl.getRequiredColumnConverters(),
        CardOperationDao::class to CardOperationDao_Impl.getRequiredColumnConverters(),
        NonActivatedSmartKeyDao::class to NonActivatedSmartKeyDao_Impl.getRequiredColumnConverters(),
    )

    protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
        TransportCardDao::class to TransportCardDao_Impl.getRequiredDaoReturnTypeConverters(),
        CardOperationDao::class to CardOperationDao_Impl.getRequiredDaoReturnTypeConverters(),
        NonActivatedSmartKeyDao::class to NonActivatedSmartKeyDao_Impl.getRequiredDaoReturnTypeConverters(),
    )

    /**
     * No auto-migrations are declared, so createAutoMigrations below also returns an empty list.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        mutableListOf()

    /**
     * Each accessor returns the lazily built DAO, the same instance on every call.
     */
    public override fun transportCardDao(): TransportCardDao = _transportCardDao.value

    public override fun cardOperationDao(): CardOperationDao = _cardOperationDao.value

    public override fun nonActivatedSmartKeyDao(): NonActivatedSmartKeyDao = _nonActivatedSmartKeyDao.value
}
