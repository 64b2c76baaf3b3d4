/*
 * Provides the concrete StoriesDatabase that Room instantiates, and sets up schema creation,
 * validation and change tracking for the single Stories table. When a connection opens, the open
 * delegate creates the table in a fresh file, checks the live columns against the Story entity,
 * and starts the invalidation tracker so that StoryDao's Flow queries can be notified of writes to
 * Stories. The DAO is created lazily and shared. The converter hooks report what StoryDao_Impl
 * needs, and the migration hooks report that no automatic migrations exist.
 */
package com.calmelor.stories.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("CLASS_NAME_INCORRECT", "CONFLICTING_OVERLOADS")
internal class StoriesDatabase_Impl : StoriesDatabase() {
  /**
   * lazy's default synchronized mode builds a single StoryDao_Impl on the first storyDao call and
   * returns that same object afterwards.
   */
  private val _storyDao: Lazy<StoryDao> = lazy {
    StoryDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 9 matches StoriesDatabaseVersions.DB_V1, and the first of the two strings is the
    // same one written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9, "372b7d20c1edbe3131fc46658cfcdb59", "2715b25c4ba678b98a58155892d51e0b") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // Only id is NOT NULL, so every other field, including the isFavorite flag the DAO filters
        // on, may be stored as NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Stories` (`id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `image` TEXT, `url` TEXT, `deeplink` TEXT, `web_url` TEXT, `is_read` INTEGER, `position` INTEGER, `isFavorite` INTEGER, `size` REAL, `effect` TEXT, `endPromotionAt` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema hash so that a later open can compare the file against it; INSERT OR
        // REPLACE keeps a single row for the fixed id.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '372b7d20c1edbe3131fc46658cfcdb59')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // Used by the destructive fallback; only Stories is dropped here, and room_master_table is
        // left in place.
        connection.execSQL("DROP TABLE IF EXISTS `Stories`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Registers change tracking on each opened connection so that writes to Stories can notify
        // observers.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before any migration step runs.
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column gives the name, SQL type, NOT NULL flag, primary-key position and default,
        // so id is (INTEGER, true, 1) and every other column is nullable, has position 0 and has
        // no default.
        val _columnsStories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStories.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("deeplink", TableInfo.Column("deeplink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("web_url", TableInfo.Column("web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("is_read", TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("size", TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("effect", TableInfo.Column("effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStories.put("endPromotionAt", TableInfo.Column("endPromotionAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected, so the existing table must have none to match.
        val _foreignKeysStories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStories: TableInfo = TableInfo("Stories", _columnsStories, _foreignKeysStories, _indicesStories)
        // Reads the schema of the live table from the open file for the comparison.
        val _existingStories: TableInfo = TableInfo.read(connection, "Stories")
        // Any difference, such as a missing column or a changed type, returns a failed result
        // whose message prints the expected and found definitions, so the open reports the
        // mismatch.
        if (!_infoStories.equals(_existingStories)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Stories(com.calmelor.stories.data.Story).
              | Expected:
              |""".trimMargin() + _infoStories + """

              | Found:
              |""".trimMargin() + _existingStories)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only Stories is observed, and there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Stories")
  }

  public override suspend fun clearAllTables() {
    // Deletes every row of Stories and keeps the table itself.
    performClear(this, false, "Stories")
  }

  /**
   * Maps each DAO to the column converter classes it needs, here StoryDao to whatever
   * StoryDao_Impl reports, so the database can check and supply them.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(StoryDao::class, StoryDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(StoryDao::class, StoryDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * Empty, because no auto-migration specs exist.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are produced, so a version change relies on the destructive fallback
   * set in StoriesDatabase.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built DAO.
   */
  public override fun storyDao(): StoryDao = _storyDao.value
}
