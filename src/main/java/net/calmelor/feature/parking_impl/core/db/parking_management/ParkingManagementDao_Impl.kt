/*
 * Reads and updates the ParkingManagement rows that flag a parking as favorite, monitored or
 * tracked, keyed by parkingId, and joins them to Parking for the lists. Apart from the insert,
 * each method fixes its SQL and passes it, with its arguments, to a statement class that binds and
 * runs it. The LiveData reads go through one converter, and the monitoring list is a Flow.
 * addParkingManagement and updateParkingManagement block the calling thread, while the other
 * writes suspend.
 */
package net.calmelor.feature.parking_impl.core.db.parking_management

import androidx.lifecycle.LiveData
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.performBlocking
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.parking_impl.core.db.parking.Parking

/**
 * ParkingManagementDao over the tables ParkingOpenDelegate creates; each query runs through its
 * statement class beside this file (ParkingManagementDao_Impl_addFavorite and the rest).
 */
public class ParkingManagementDao_Impl(
  private val __db: RoomDatabase,
) : ParkingManagementDao {
  private val __insertAdapterOfParkingManagement: ParkingManagementInsertAdapter = ParkingManagementInsertAdapter()

  private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()

  /**
   * Returns each Parking whose id is the parkingId of a favorite row; a parking with two favorite
   * rows appears twice. Both joined tables are watched, so a change in either one re-runs the
   * query.
   */
  public override fun getFavoriteParkingList(): LiveData<List<Parking>> {
    val _sql: String = "SELECT Parking.* FROM ParkingManagement INNER JOIN Parking ON ParkingManagement.parkingId = Parking.id WHERE ParkingManagement.isFavorite = 1"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("ParkingManagement", "Parking")) {
      performSuspending(__db, true, false, ParkingManagementDao_Impl_getFavoriteParkingList(_sql))
    }
  }

  public override fun getMonitoringParkingList(): Flow<List<Parking>> {
    val _sql: String = "SELECT Parking.* FROM ParkingManagement INNER JOIN Parking ON ParkingManagement.parkingId = Parking.id WHERE ParkingManagement.isMonitoring = 1"
    // Flow form of the same join for the monitored rows, re-run after a change to either table.
    return createFlow(__db, false, arrayOf("ParkingManagement", "Parking"), ParkingManagementDao_Impl_getMonitoringParkingList(_sql))
  }

  public override fun getNearestParking(radius: Int): LiveData<List<Parking>> {
    // The test is inclusive: with radius 500 a row at distance 500 is returned.
    // ParkingDao.getNearestParking instead keeps only rows below the radius and drops rows at
    // latitude 0.0.
    val _sql: String = "SELECT * FROM Parking WHERE distance <= ?"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("Parking")) {
      performSuspending(__db, true, false, ParkingManagementDao_Impl_getNearestParking(_sql, radius))
    }
  }

  public override fun getIdsFavoriteParking(): LiveData<List<Int>> {
    // Returns Parking ids read from parkingId, not the ParkingManagement row ids.
    val _sql: String = "SELECT parkingId FROM ParkingManagement WHERE isFavorite = 1"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("ParkingManagement")) {
      performSuspending(__db, true, false, ParkingManagementDao_Impl_getIdsFavoriteParking(_sql))
    }
  }

  public override fun getByParkingId(parkingId: Int): LiveData<ParkingManagement?> {
    val _sql: String = "SELECT * FROM ParkingManagement WHERE parkingId = ?"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("ParkingManagement")) {
      performSuspending(__db, true, false, ParkingManagementDao_Impl_getByParkingId(_sql, parkingId))
    }
  }

  public override suspend fun deleteLastTracking() {
    // Removes the row with the highest id: with ids 3, 7 and 9, only 9 goes. On an empty table MAX
    // gives NULL and nothing is deleted.
    val _sql: String = "DELETE FROM ParkingManagement WHERE id = (SELECT MAX(id) FROM ParkingManagement)"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_deleteLastTracking(_sql))
  }

  /**
   * Runs on the calling thread and waits for the write transaction; returns the new row id from
   * the insert adapter.
   */
  public override fun addParkingManagement(parkingManagement: ParkingManagement): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfParkingManagement.insertAndReturnId(_connection, parkingManagement)
  }

  public override fun updateParkingManagement(id: Int, isSupportMonitoring: Boolean) {
    // The flag binds first for SET and the parking id second for WHERE, the same order the
    // arguments are passed to the statement class.
    val _sql: String = "UPDATE ParkingManagement SET supportMonitoring = ? WHERE parkingId = ?"
    return performBlocking(__db, false, true, ParkingManagementDao_Impl_updateParkingManagement(_sql, isSupportMonitoring, id))
  }

  public override suspend fun deleteMonitoringAll() {
    // Deletes the monitored rows themselves, not just their flag; clearMonitoring below resets the
    // flag instead.
    val _sql: String = "DELETE FROM ParkingManagement WHERE isMonitoring = 1"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_deleteMonitoringAll(_sql))
  }

  public override suspend fun addMonitoring(id: Int) {
    val _sql: String = "UPDATE ParkingManagement SET isMonitoring = 1 WHERE parkingId = ?"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_addMonitoring(_sql, id))
  }

  public override suspend fun clearMonitoring(supportMonitoring: Int) {
    // updateParkingManagement writes supportMonitoring as a Boolean, which Room stores as 0 or 1,
    // so clearMonitoring(1) resets isMonitoring on the rows that support monitoring.
    val _sql: String = "UPDATE ParkingManagement SET isMonitoring = 0 WHERE supportMonitoring = ?"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_clearMonitoring(_sql, supportMonitoring))
  }

  public override suspend fun addTracking(id: Int) {
    // Each flag setter and clearer here updates every row with that parkingId; an id with no row
    // changes nothing.
    val _sql: String = "UPDATE ParkingManagement SET isTracking = 1 WHERE parkingId = ?"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_addTracking(_sql, id))
  }

  public override suspend fun deleteTracking(id: Int) {
    val _sql: String = "UPDATE ParkingManagement SET isTracking = 0 WHERE parkingId = ?"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_deleteTracking(_sql, id))
  }

  public override suspend fun addFavorite(id: Int) {
    val _sql: String = "UPDATE ParkingManagement SET isFavorite = 1 WHERE parkingId = ?"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_addFavorite(_sql, id))
  }

  public override suspend fun deleteFavorite(id: Int) {
    val _sql: String = "UPDATE ParkingManagement SET isFavorite = 0 WHERE parkingId = ?"
    return performSuspending(__db, false, true, ParkingManagementDao_Impl_deleteFavorite(_sql, id))
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
