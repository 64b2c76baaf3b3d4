/*
 * Room database implementation for the yard data. It gives Room an open delegate and an
 * invalidation tracker over the eleven table names in TABLES, and creates one DAO object per
 * accessor on demand. The same TABLES array feeds both the tracker and clearAllTables, so a table
 * that is not listed there is neither observed nor cleared. DAOS lists the nine DAO interfaces and
 * serves only as the key set of the two converter maps.
 */
package net.calmelor.feature.yard_data_impl.data.db.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraCurrentVersionDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao
import net.calmelor.feature.yard_data_impl.data.db.dao.CameraNewVersionDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao
import net.calmelor.feature.yard_data_impl.data.db.dao.HomeCameraDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao
import net.calmelor.feature.yard_data_impl.data.db.dao.IntercomVirtualKeyDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao
import net.calmelor.feature.yard_data_impl.data.db.dao.ParkingInfoDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardAccessDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardElevatorDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardIntercomDao_Impl
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao
import net.calmelor.feature.yard_data_impl.data.db.dao.YardServicesAccessDao_Impl

/**
 * The Room database of the yard data: the tables and their checks are YardDatabaseOpenDelegate's,
 * each DAO is built once, on first access.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class YardDatabase_Impl : YardDatabase() {
  /**
   * lazy uses its default synchronized mode, so even with concurrent first calls each DAO
   * implementation is constructed at most once and then shared for the life of this database
   * object.
   */
  private val _intercomVirtualKeyDao: Lazy<IntercomVirtualKeyDao> = lazy { IntercomVirtualKeyDao_Impl(this) }
  private val _homeCameraDao: Lazy<HomeCameraDao> = lazy { HomeCameraDao_Impl(this) }
  private val _yardIntercomDao: Lazy<YardIntercomDao> = lazy { YardIntercomDao_Impl(this) }
  private val _yardElevatorDao: Lazy<YardElevatorDao> = lazy { YardElevatorDao_Impl(this) }
  private val _yardAccessDao: Lazy<YardAccessDao> = lazy { YardAccessDao_Impl(this) }
  private val _yardServicesAccessDao: Lazy<YardServicesAccessDao> = lazy { YardServicesAccessDao_Impl(this) }
  private val _cameraNewVersionDao: Lazy<CameraNewVersionDao> = lazy { CameraNewVersionDao_Impl(this) }
  private val _cameraCurrentVersionDao: Lazy<CameraCurrentVersionDao> = lazy { CameraCurrentVersionDao_Impl(this) }
  private val _parkingInfoDao: Lazy<ParkingInfoDao> = lazy { ParkingInfoDao_Impl(this) }

  /**
   * Room calls this to get the delegate that builds and checks the schema. Passing this lets the
   * delegate call back into initInvalidationTracker.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = YardDatabaseOpenDelegate(this)

  /** Lets the open delegate start the invalidation tracking, which only a subclass may call. */
  internal suspend fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * The shadow-table and view maps are left empty, so the tracker knows only the plain table names
   * spread from TABLES, and observers are tied to those names alone.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES)
  }

  /**
   * Empties, rather than drops, every table in TABLES through Room's performClear. A table missing
   * from TABLES keeps its rows.
   */
  public override suspend fun clearAllTables() {
    performClear(this, false, *TABLES)
  }

  /**
   * Every DAO maps to an empty list, which tells Room that no DAO needs a column type converter
   * supplied when the database is built.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      DAOS.associateWith { emptyList<KClass<*>>() }

  /**
   * The same empty mapping for converters of DAO return types.
   */
  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      DAOS.associateWith { emptyList<KClass<*>>() }

  /**
   * No auto-migration specs are required and no auto-migrations are created, so
   * createAutoMigrations ignores the spec map it receives. Each call returns a new empty
   * collection.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  /**
   * Each accessor reads its matching lazy field, so the first call constructs the DAO and every
   * later call returns that same instance.
   */
  public override fun intercomVirtualKeyDao(): IntercomVirtualKeyDao = _intercomVirtualKeyDao.value
  public override fun homeCameraDao(): HomeCameraDao = _homeCameraDao.value
  public override fun yardIntercomDao(): YardIntercomDao = _yardIntercomDao.value
  public override fun yardElevatorDao(): YardElevatorDao = _yardElevatorDao.value
  public override fun yardAccessDao(): YardAccessDao = _yardAccessDao.value
  public override fun yardServicesAccessDao(): YardServicesAccessDao = _yardServicesAccessDao.value
  public override fun cameraNewVersionEntityDao(): CameraNewVersionDao = _cameraNewVersionDao.value
  public override fun cameraCurrentVersionDao(): CameraCurrentVersionDao = _cameraCurrentVersionDao.value
  public override fun parkingInfoDao(): ParkingInfoDao = _parkingInfoDao.value

  private companion object {
    /** The eleven tables the open delegate creates. */
    val TABLES = arrayOf("intercoms", "sharedIntercoms", "ParkingInfo", "YardAccess", "YardElevator",
        "YardServicesAccess", "IntercomRequestInfo", "camera_current_version", "camera_new_version",
        "intercom_virtual_key", "home_cameras")

    /**
     * The nine DAO interfaces, one for each lazy field and accessor.
     */
    val DAOS: List<KClass<*>> = listOf(IntercomVirtualKeyDao::class, HomeCameraDao::class,
        YardIntercomDao::class, YardElevatorDao::class, YardAccessDao::class,
        YardServicesAccessDao::class, CameraNewVersionDao::class, CameraCurrentVersionDao::class,
        ParkingInfoDao::class)
  }
}

/** The open delegate's call on its database, which reaches the subclass's own entry. */
internal suspend fun YardDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) =
    initInvalidationTracker(connection)
