package net.calmelor.feature.user_devices_impl.data.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.TableInfo
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao_Impl

@Generated("androidx.room.RoomProcessor")
@Suppress("ClassName", "DEPRECATION")
internal class UserDevicesDatabase_Impl : UserDevicesDatabase() {
  private val _userDeviceDao: Lazy<UserDeviceDao> = lazy {
    UserDeviceDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "15ef1dad9bc6ed902f8aaf4f436dd7a4", "699ca64461dd9e545774595a65251155") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserDevice` (`deviceModel` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `authType` TEXT NOT NULL, `phone` TEXT NOT NULL, `lastCheckDate` TEXT NOT NULL, `deviceId` TEXT NOT NULL, `userId` TEXT NOT NULL, `token` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15ef1dad9bc6ed902f8aaf4f436dd7a4')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `UserDevice`")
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

      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsUserDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserDevice.put("deviceModel", TableInfo.Column("deviceModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("osVersion", TableInfo.Column("osVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("authType", TableInfo.Column("authType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("lastCheckDate", TableInfo.Column("lastCheckDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("deviceId", TableInfo.Column("deviceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserDevice.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserDevice: TableInfo = TableInfo("UserDevice", _columnsUserDevice, _foreignKeysUserDevice, _indicesUserDevice)
        val _existingUserDevice: TableInfo = TableInfo.read(connection, "UserDevice")
        if (!_infoUserDevice.equals(_existingUserDevice)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |UserDevice(net.calmelor.feature.user_devices_impl.data.dto.UserDevice).
              | Expected:
              |""".trimMargin() + _infoUserDevice + """
              |
              | Found:
              |""".trimMargin() + _existingUserDevice)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserDevice")
  }

  public override suspend fun clearAllTables(): Unit {
    performClear(this, false, "UserDevice")
  }

  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDeviceDao::class, UserDeviceDao_Impl.requiredColumnConverters)
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(UserDeviceDao::class, UserDeviceDao_Impl.requiredDaoReturnTypeConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun userDeviceDao(): UserDeviceDao = _userDeviceDao.value
}
