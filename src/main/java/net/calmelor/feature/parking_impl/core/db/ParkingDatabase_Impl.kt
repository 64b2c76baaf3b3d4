/*
 * Builds the parking feature's Room database. createOpenDelegate supplies the schema handling, and
 * createInvalidationTracker watches each name in TABLES so that observing queries re-run after
 * writes. Each DAO accessor hands out one lazily built DAO bound to this database. clearAllTables
 * empties the same TABLES list, and the converter and migration hooks report that nothing extra is
 * needed.
 */
package net.calmelor.feature.parking_impl.core.db

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao
import net.calmelor.feature.parking_impl.core.db.monitoring.MonitoringDao_Impl
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao_Impl
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.favorite.FavoriteParkingDao_Impl
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao
import net.calmelor.feature.parking_impl.core.db.parking.yard.YardParkingDao_Impl
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao
import net.calmelor.feature.parking_impl.core.db.parking_management.ParkingManagementDao_Impl
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao
import net.calmelor.feature.parking_impl.core.db.settings.SettingsDao_Impl

/**
 * The Room database of smart parking: the tables and their checks are ParkingOpenDelegate's, each
 * DAO is built once, on first access.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ParkingDatabase_Impl : ParkingDatabase() {
  /**
   * lazy uses Kotlin's default synchronized mode, so two threads asking for a DAO at the same time
   * still share one instance, built with this database.
   */
  private val _parkingDao: Lazy<ParkingDao> = lazy { ParkingDao_Impl(this) }
  private val _parkingManagementDao: Lazy<ParkingManagementDao> = lazy { ParkingManagementDao_Impl(this) }
  private val _favoriteParkingDao: Lazy<FavoriteParkingDao> = lazy { FavoriteParkingDao_Impl(this) }
  private val _monitoringDao: Lazy<MonitoringDao> = lazy { MonitoringDao_Impl(this) }
  private val _settingsDao: Lazy<SettingsDao> = lazy { SettingsDao_Impl(this) }
  private val _yardParkingDao: Lazy<YardParkingDao> = lazy { YardParkingDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate = ParkingOpenDelegate(this)

  /** Lets the open delegate start the invalidation tracking, which only a subclass may call. */
  internal suspend fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // With no shadow tables and no views, only the tables themselves are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLES)
  }

  public override suspend fun clearAllTables() {
    // Deletes the rows of every table in TABLES; the tables themselves remain.
    performClear(this, false, *TABLES)
  }

  /**
   * Each DAO maps to an empty list, so none needs a column type converter or, below, a return-type
   * converter.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      DAOS.associateWith { emptyList<KClass<*>>() }

  protected override fun getRequiredDaoReturnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      DAOS.associateWith { emptyList<KClass<*>>() }

  /**
   * No auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Returns an empty list whatever specs are passed in.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  /**
   * Each accessor returns the lazy value: the first call builds the DAO, and later calls return
   * that same object.
   */
  public override fun parkingDao(): ParkingDao = _parkingDao.value
  public override fun parkingManagementDao(): ParkingManagementDao = _parkingManagementDao.value
  public override fun favoriteParkingDao(): FavoriteParkingDao = _favoriteParkingDao.value
  public override fun monitoringDao(): MonitoringDao = _monitoringDao.value
  public override fun settingsDao(): SettingsDao = _settingsDao.value
  public override fun yardParkingDao(): YardParkingDao = _yardParkingDao.value

  private companion object {
    /** The seven tables the open delegate creates. */
    val TABLES = arrayOf("Parking", "FavoriteParking", "ParkingManagement", "Monitoring", "Settings",
        "YardParking", "LastParking")

    /**
     * Six DAOs against seven tables: LastParking has no DAO of its own, and its rows are written
     * and read through ParkingDao.
     */
    val DAOS: List<KClass<*>> = listOf(ParkingDao::class, ParkingManagementDao::class,
        FavoriteParkingDao::class, MonitoringDao::class, SettingsDao::class, YardParkingDao::class)
  }
}

/** The open delegate's call on its database, which reaches the subclass's own entry. */
internal suspend fun ParkingDatabase_Impl.internalInitInvalidationTracker(connection: SQLiteConnection) =
    initInvalidationTracker(connection)
