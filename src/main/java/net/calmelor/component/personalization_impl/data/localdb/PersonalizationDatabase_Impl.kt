package net.calmelor.component.personalization_impl.data.localdb

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import javax.annotation.processing.Generated

import kotlin.reflect.KClass

@Generated("androidx.room3.RoomProcessor")
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
internal class PersonalizationDatabase_Impl : PersonalizationDatabase() {
  private val _personalizationDao: Lazy<PersonalizationDao> = lazy {
    PersonalizationDao_Impl(this)
  }

  private val _personalizationStatusDao: Lazy<PersonalizationStatusDao> = lazy {
    PersonalizationStatusDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "4c243886903279cb93a811d64b0d1659", "26c09d47a45fbff51ebd0fb643b12b52") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonalizationAddress` (`flatId` TEXT, `address` TEXT NOT NULL, `users` TEXT, `fakeFlat` TEXT, `sameAddress` TEXT, `addressAlias` TEXT, PRIMARY KEY(`address`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonalizationStatus` (`hasAccess` INTEGER NOT NULL, `requestSent` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c243886903279cb93a811d64b0d1659')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `PersonalizationAddress`")
        connection.execSQL("DROP TABLE IF EXISTS `PersonalizationStatus`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsPersonalizationAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonalizationAddress.put("flatId", TableInfo.Column("flatId", "TEXT", false, 0,
            null, 1))
        _columnsPersonalizationAddress.put("address", TableInfo.Column("address", "TEXT", true, 1,
            null, 1))
        _columnsPersonalizationAddress.put("users", TableInfo.Column("users", "TEXT", false, 0,
            null, 1))
        _columnsPersonalizationAddress.put("fakeFlat", TableInfo.Column("fakeFlat", "TEXT", false, 0,
            null, 1))
        _columnsPersonalizationAddress.put("sameAddress", TableInfo.Column("sameAddress", "TEXT",
            false, 0, null, 1))
        _columnsPersonalizationAddress.put("addressAlias", TableInfo.Column("addressAlias", "TEXT",
            false, 0, null, 1))
        val _foreignKeysPersonalizationAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonalizationAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalizationAddress: TableInfo = TableInfo("PersonalizationAddress",
            _columnsPersonalizationAddress, _foreignKeysPersonalizationAddress,
            _indicesPersonalizationAddress)
        val _existingPersonalizationAddress: TableInfo =
            TableInfo.Companion.read(connection, "PersonalizationAddress")
        if (!_infoPersonalizationAddress.equals(_existingPersonalizationAddress)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PersonalizationAddress(net.calmelor.component.personalization_api.data.PersonalizationAddress).
              | Expected:
              |""".trimMargin() + _infoPersonalizationAddress + """
              |
              | Found:
              |""".trimMargin() + _existingPersonalizationAddress)
        }
        val _columnsPersonalizationStatus: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonalizationStatus.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", true,
            0, null, 1))
        _columnsPersonalizationStatus.put("requestSent", TableInfo.Column("requestSent", "INTEGER",
            false, 0, null, 1))
        _columnsPersonalizationStatus.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysPersonalizationStatus: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonalizationStatus: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalizationStatus: TableInfo = TableInfo("PersonalizationStatus",
            _columnsPersonalizationStatus, _foreignKeysPersonalizationStatus,
            _indicesPersonalizationStatus)
        val _existingPersonalizationStatus: TableInfo =
            TableInfo.Companion.read(connection, "PersonalizationStatus")
        if (!_infoPersonalizationStatus.equals(_existingPersonalizationStatus)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PersonalizationStatus(net.calmelor.component.personalization_api.data.PersonalizationStatus).
              | Expected:
              |""".trimMargin() + _infoPersonalizationStatus + """
              |
              | Found:
              |""".trimMargin() + _existingPersonalizationStatus)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "PersonalizationAddress",
        "PersonalizationStatus")
  }

  public override suspend fun clearAllTables() {
    performClear(this, false, "PersonalizationAddress", "PersonalizationStatus")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PersonalizationDao::class,
        PersonalizationDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(PersonalizationStatusDao::class,
        PersonalizationStatusDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses():
      Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PersonalizationDao::class,
        PersonalizationDao_Impl.getRequiredDaoReturnTypeConverters())
    _typeConvertersMap.put(PersonalizationStatusDao::class,
        PersonalizationStatusDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun personalizationDao(): PersonalizationDao = _personalizationDao.value

  public override fun personalizationStatusDao(): PersonalizationStatusDao =
      _personalizationStatusDao.value
}
