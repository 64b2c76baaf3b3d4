/*
 * Defines the Room database for the address cache: one table, Address, and a single DAO. When the
 * database opens, Room asks createOpenDelegate for a delegate. The delegate creates or drops the
 * table and stamps room_master_table with the schema identity. For an existing file, it also
 * compares the live table with the expected column layout. The invalidation tracker watches the
 * same table, so observers are told of writes, and clearAllTables empties it. The DAO is built on
 * first request and then reused.
 */
package net.calmelor.component.address_impl.data.local

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.room3.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal class AddressDatabase_Impl: AddressDatabase() {

  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to addressDao() still share
   * one AddressDao_Impl bound to this database.
   */
  private val _addressDao = lazy {
    AddressDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1 with two identity strings; the first is the same string written into
    // room_master_table below, so a freshly created file carries a matching stamp.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "63688957ad51617d3745bcd1d1555792", "0f491f61c524baef6f54fb1caaf6ea17") {
      override suspend fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Address` (`id` INTEGER NOT NULL, `label` TEXT, `type` TEXT, `name` TEXT, `chain` TEXT, `fias` TEXT, `updateTime` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63688957ad51617d3745bcd1d1555792')")
      }

      override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Address`")
      }

      override suspend fun onCreate(connection: SQLiteConnection) {
      }

      override suspend fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected Address layout and compares it with what TableInfo.read finds in the
      // file; any difference in column name, type, nullability or primary-key position gives an
      // invalid result whose message shows both layouts.
      override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsAddress: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Only id is NOT NULL, and only id has primary-key position 1; every other column uses 0,
        // which keeps it outside the key, matching the CREATE TABLE statement above.
        _columnsAddress.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("chain", TableInfo.Column("chain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("fias", TableInfo.Column("fias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddress.put("updateTime", TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAddress: TableInfo = TableInfo("Address", _columnsAddress, _foreignKeysAddress, _indicesAddress)
        val _existingAddress: TableInfo = TableInfo.read(connection, "Address")
        if (!_infoAddress.equals(_existingAddress)) {
          return RoomOpenDelegate.ValidationResult(
            isValid = false,
            expectedFoundMsg = ("Address(net.calmelor.component.address_impl.data.local.CommonAddress).\n Expected:\n" +
                _infoAddress + "\n Found:\n" + _existingAddress),
          )
        }
        return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views are registered, so only writes to Address trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Address")
  }

  public override suspend fun clearAllTables() {
    performClear(this, false, "Address")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Converter lists are keyed by the DAO interface and supplied by its implementation.
    _typeConvertersMap.put(AddressDao::class, AddressDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AddressDao::class, AddressDao_Impl.getRequiredDaoReturnTypeConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared for this schema.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun addressDao(): AddressDao = _addressDao.value
}
