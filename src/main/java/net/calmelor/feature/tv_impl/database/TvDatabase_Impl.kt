/*
 * Opens the TV database through Room. createOpenDelegate supplies the schema and the open and
 * migration hooks, createInvalidationTracker names the tables whose changes notify observers,
 * clearAllTables empties them, and tvDao hands out one shared DAO. The same four table names
 * appear in each of these places and in createAllTables and dropAllTables, so a new table must be
 * added to all of them.
 */
package net.calmelor.feature.tv_impl.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import net.calmelor.feature.tv_impl.database.storage.TvDao
import net.calmelor.feature.tv_impl.database.storage.TvDao_Impl

internal class TvDatabase_Impl : TvDatabase() {
    /**
     * Built on the first tvDao call and then reused; Kotlin's lazy synchronizes by default, so
     * concurrent first calls still create one instance.
     */
    private val _tvDao: Lazy<TvDao> = lazy {
        TvDao_Impl(this)
    }

    /**
     * Room reads the stored version to choose migrations, and it compares the stored identity hash
     * with the hash passed here to detect a schema that changed without a version bump.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The tables are those TvDao_Impl reads and writes; TvChannels as migration 2 to 3 makes it.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(CURRENT_VERSION, "6fc9b8acf04c14b1d963d47d8551c216", "6fc9b8acf04c14b1d963d47d8551c216") {
            // Runs when the file is created or rebuilt; IF NOT EXISTS keeps a repeat run from
            // failing on tables already present.
            public override suspend fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TvChannels` (`id` INTEGER PRIMARY KEY NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `topicId` INTEGER NOT NULL, `peersId` INTEGER, `lcn` INTEGER NOT NULL, `iptv` TEXT, `packetId` INTEGER NOT NULL, `paid` INTEGER NOT NULL, `iconUrl` TEXT, `canEther` INTEGER, `canArchive` INTEGER NOT NULL DEFAULT 0, `stream` TEXT)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TvProgram` (`id` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `time` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `categories` TEXT, `rating` TEXT, `peersId` TEXT, `stream` TEXT, `image` TEXT, `startTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TvFavorites` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TvLastChannel` (`id` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `stream` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Storing the same hash as the constructor's lets the next open accept this
                // schema.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6fc9b8acf04c14b1d963d47d8551c216')")
            }

            // Used when the database is rebuilt rather than migrated, after which createAllTables
            // recreates the tables empty.
            public override suspend fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `TvChannels`")
                connection.execSQL("DROP TABLE IF EXISTS `TvProgram`")
                connection.execSQL("DROP TABLE IF EXISTS `TvFavorites`")
                connection.execSQL("DROP TABLE IF EXISTS `TvLastChannel`")
            }

            public override suspend fun onCreate(connection: SQLiteConnection) {
            }

            public override suspend fun onOpen(connection: SQLiteConnection) {
                // Runs on every open so the invalidation tracker is set up on the connection
                // before queries and flows rely on it.
                internalInitInvalidationTracker(connection)
            }

            public override suspend fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override suspend fun onPostMigrate(connection: SQLiteConnection) {
            }

            public override suspend fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because none of the four tracked tables is an FTS shadow table or
        // sits behind a view.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TvChannels", "TvProgram", "TvFavorites", "TvLastChannel")
    }

    public override suspend fun clearAllTables() {
        // Deletes the rows of the four tables, but the schema and the version stay.
        performClear(this, false, "TvChannels", "TvProgram", "TvFavorites", "TvLastChannel")
    }

    protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Keys each DAO class to the converter classes its columns need; TvDao is the only DAO
        // here.
        _typeConvertersMap.put(TvDao::class, TvDao_Impl.getRequiredColumnConverters())
        return _typeConvertersMap
    }

    protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(TvDao::class, TvDao_Impl.getRequiredDaoReturnTypeConverters())
        return _typeConvertersMap
    }

    /**
     * No automatic migrations are declared, so both this set and the list below are empty.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    public override fun tvDao(): TvDao = _tvDao.value
}
