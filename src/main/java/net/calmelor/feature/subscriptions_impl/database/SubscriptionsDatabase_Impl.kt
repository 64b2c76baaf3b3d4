/*
 * Creates the SQLite schema for two tables, SubscriptionDescription and
 * SubscriptionTargetAudience, and checks that an opened database still matches it. The delegate
 * from createOpenDelegate creates the tables on a fresh database and drops them for a destructive
 * reset. It also compares the live column layout of each table against the expected one and stops
 * at the first mismatch. The invalidation tracker and clearAllTables name the same two tables, so
 * a new table must be added to the DDL, the validation, the tracker list and the clear list
 * together. The two DAO instances are built lazily and shared for the life of this database
 * object.
 */
package net.calmelor.feature.subscriptions_impl.database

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
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao
import net.calmelor.feature.subscriptions_impl.database.dao.DescriptionDao_Impl
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao
import net.calmelor.feature.subscriptions_impl.database.dao.TargetAudienceDao_Impl

/**
 * The suppression covers the underscore-prefixed lazy fields below, which back the public DAO
 * getters at the end of the class.
 */
@Suppress("ktlint:standard:backing-property-naming")
internal class SubscriptionsDatabase_Impl : SubscriptionsDatabase() {
    /**
     * Built on the first call to getDescriptionDao and reused after that; Kotlin's default
     * synchronized lazy gives concurrent first callers the same instance.
     */
    private val _descriptionDao: Lazy<DescriptionDao> = lazy { DescriptionDao_Impl(this as RoomDatabase) }

    /**
     * Follows the same lazy, single-instance rule as the description DAO, here for
     * getTargetAudienceDao.
     */
    private val _targetAudienceDao: Lazy<TargetAudienceDao> = lazy { TargetAudienceDao_Impl(this as RoomDatabase) }

    /**
     * The first constructor argument is the schema version, and the first hash string is the value
     * written to room_master_table.identity_hash in createAllTables, so those two strings must
     * stay identical. A database opened at a lower version must be upgraded by Migration objects
     * such as ThirdSellingContentMigration before its layout can match the validation below.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = object : RoomOpenDelegate(
            4,
            "53146906dcebf5c70653da4c56ece7bf",
            "4279f6e120344a1c1ab90bfe4974f4e0"
        ) {
            // Builds every table on a fresh or just-wiped database, and IF NOT EXISTS keeps a
            // repeated call from failing. Column names, types and NOT NULL flags here must match
            // the TableInfo.Column entries in onValidateSchema, or validation reports a mismatch
            // on the next open.
            override suspend fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SubscriptionDescription` (`id` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `cost` TEXT NOT NULL, `costTotal` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `freePeriod` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `SubscriptionTargetAudience` (`id` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
                // room_master_table stores the schema identity, so a later open can detect a
                // schema that changed without a version change.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE with a fixed id keeps the table to a single row that is
                // overwritten on each call, never duplicated.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53146906dcebf5c70653da4c56ece7bf')"
                )
            }

            // Drops only the two data tables and leaves room_master_table in place, where the next
            // createAllTables overwrites its row.
            override suspend fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL(
                    "DROP TABLE IF EXISTS `SubscriptionDescription`"
                )
                connection.execSQL(
                    "DROP TABLE IF EXISTS `SubscriptionTargetAudience`"
                )
            }

            override suspend fun onCreate(connection: SQLiteConnection) {
            }

            // Attaches the invalidation tracker to the connection on every open, so observers of
            // these tables can be notified when they are written.
            override suspend fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes FTS content-sync triggers before migrations run. This schema declares no FTS
            // tables, so the call has no table of its own to act on.
            override suspend fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected TableInfo for each table and compares it with TableInfo.read
            // from the live database, one table at a time. It returns the first mismatch with both
            // layouts in the message, and isValid = true only when both tables match. For example,
            // a database still missing costTotal reads back with eight columns instead of nine,
            // equals fails, and the message lists the nine expected columns under Expected and the
            // eight live ones under Found.
            override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Keys are column names, and TableInfo equality compares these maps, so a
                // misspelled key or a wrong type string causes a mismatch even when the real table
                // is correct.
                val _columnsSubscriptionDescription: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // primaryKeyPosition = 1 marks id as the only primary-key column; every other
                // column uses 0, meaning it is not part of the key.
                _columnsSubscriptionDescription.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "subscriptionId",
                    TableInfo.Column(
                        name = "subscriptionId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "title",
                    TableInfo.Column(
                        name = "title",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "description",
                    TableInfo.Column(
                        name = "description",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "cost",
                    TableInfo.Column(
                        name = "cost",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "costTotal",
                    TableInfo.Column(
                        name = "costTotal",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "imageUrl",
                    TableInfo.Column(
                        name = "imageUrl",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "freePeriod",
                    TableInfo.Column(
                        name = "freePeriod",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionDescription.put(
                    "name",
                    TableInfo.Column(
                        name = "name",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                // Both sets stay empty because the CREATE statement declares no foreign keys or
                // indices. Adding either to the DDL needs a matching entry here, or validation
                // fails.
                val _foreignKeysSubscriptionDescription: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesSubscriptionDescription: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoSubscriptionDescription: TableInfo = TableInfo(
                    name = "SubscriptionDescription",
                    columns = _columnsSubscriptionDescription,
                    foreignKeys = _foreignKeysSubscriptionDescription,
                    indices = _indicesSubscriptionDescription
                )
                // Reads the live columns, foreign keys and indices through the given connection,
                // so the result reflects whatever a migration actually produced.
                val _existingSubscriptionDescription: TableInfo =
                    TableInfo.read(
                        connection = connection,
                        tableName = "SubscriptionDescription"
                    )
                // Returns at the first table that does not match, so SubscriptionTargetAudience is
                // not checked when SubscriptionDescription already fails.
                if (!_infoSubscriptionDescription.equals(_existingSubscriptionDescription)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg =
                        """
                            |SubscriptionDescription(net.calmelor.feature.subscriptions_impl.data.SubscriptionDescription).
                            | Expected:
                            |""".trimMargin() + _infoSubscriptionDescription + """
                            |
                            | Found:
                            |""".trimMargin() + _existingSubscriptionDescription
                    )
                }
                // Repeats the same pattern for the second table: five columns, with id as the
                // single primary key at position 1.
                val _columnsSubscriptionTargetAudience: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsSubscriptionTargetAudience.put(
                    "id",
                    TableInfo.Column(
                        name = "id",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 1,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionTargetAudience.put(
                    "subscriptionId",
                    TableInfo.Column(
                        name = "subscriptionId",
                        type = "INTEGER",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionTargetAudience.put(
                    "title",
                    TableInfo.Column(
                        name = "title",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionTargetAudience.put(
                    "subtitle",
                    TableInfo.Column(
                        name = "subtitle",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                _columnsSubscriptionTargetAudience.put(
                    "imageUrl",
                    TableInfo.Column(
                        name = "imageUrl",
                        type = "TEXT",
                        notNull = true,
                        primaryKeyPosition = 0,
                        defaultValue = null,
                        createdFrom = TableInfo.CREATED_FROM_ENTITY
                    )
                )
                // Empty for the same reason as the first table: its DDL has no foreign keys or
                // indices.
                val _foreignKeysSubscriptionTargetAudience: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesSubscriptionTargetAudience: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoSubscriptionTargetAudience: TableInfo = TableInfo(
                    name = "SubscriptionTargetAudience",
                    columns = _columnsSubscriptionTargetAudience,
                    foreignKeys = _foreignKeysSubscriptionTargetAudience,
                    indices = _indicesSubscriptionTargetAudience
                )
                val _existingSubscriptionTargetAudience: TableInfo =
                    TableInfo.read(
                        connection = connection,
                        tableName = "SubscriptionTargetAudience"
                    )
                // This is the second and last comparison, so reaching the success result below
                // requires both tables to match.
                if (!_infoSubscriptionTargetAudience.equals(_existingSubscriptionTargetAudience)) {
                    return RoomOpenDelegate.ValidationResult(
                        isValid = false,
                        expectedFoundMsg =
                        """
                            |SubscriptionTargetAudience(net.calmelor.feature.subscriptions_impl.data.SubscriptionTargetAudience).
                            | Expected:
                            |""".trimMargin() + _infoSubscriptionTargetAudience + """
                            |
                            | Found:
                            |""".trimMargin() + _existingSubscriptionTargetAudience
                    )
                }
                // A null message goes with isValid = true, because there is no Expected/Found pair
                // to report.
                return RoomOpenDelegate.ValidationResult(
                    isValid = true,
                    expectedFoundMsg = null
                )
            }
        }
        return _openDelegate
    }

    /**
     * Lists the tables whose writes the tracker watches. Both maps stay empty because there are no
     * FTS shadow tables and no views; each table added to createAllTables must also appear in
     * tableNames.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(
            database = this@SubscriptionsDatabase_Impl,
            shadowTablesMap = _shadowTablesMap,
            viewTables = _viewTables,
            tableNames = arrayOf(
                "SubscriptionDescription",
                "SubscriptionTargetAudience"
            )
        )
    }

    /**
     * Removes every row from both tables and keeps their schema; the table list must stay in step
     * with createAllTables.
     */
    public override suspend fun clearAllTables(): Unit = performClear(
        this@SubscriptionsDatabase_Impl,
        false,
        "SubscriptionDescription",
        "SubscriptionTargetAudience"
    )

    /**
     * Pairs each DAO interface with the column converter classes that its implementation reports,
     * one entry for each DAO exposed by the getters below.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun getRequiredColumnTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _accessorsMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _accessorsMap.put(
            key = DescriptionDao::class,
            value = DescriptionDao_Impl.getRequiredColumnConverters()
        )
        _accessorsMap.put(
            key = TargetAudienceDao::class,
            value = TargetAudienceDao_Impl.getRequiredColumnConverters()
        )
        return _accessorsMap
    }

    /**
     * Works the same way as the column map above, but lists the converters each DAO implementation
     * reports for its return types.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun getRequiredDaoReturnTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _accessorsMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _accessorsMap.put(
            key = DescriptionDao::class,
            value = DescriptionDao_Impl.getRequiredDaoReturnTypeConverters()
        )
        _accessorsMap.put(
            key = TargetAudienceDao::class,
            value = TargetAudienceDao_Impl.getRequiredDaoReturnTypeConverters()
        )
        return _accessorsMap
    }

    /**
     * Empty because the class declares no automatic migrations, so upgrades between versions come
     * only from manual Migration objects.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * Ignores the supplied specs and returns an empty list, which matches the empty spec set
     * above.
     */
    public override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Every call returns the same instance, which is built on first access by _descriptionDao.
     */
    override fun getDescriptionDao(): DescriptionDao = _descriptionDao.value

    /**
     * Returns the single lazily built target-audience DAO, and like the description getter never
     * creates a second instance.
     */
    override fun getTargetAudienceDao(): TargetAudienceDao = _targetAudienceDao.value
}
