/*
 * Runs the Parking and LastParking statements of ParkingDao against Room. Writes run through
 * performSuspending in a write transaction. Reads come back either as LiveData, which
 * LiveDataDaoReturnTypeConverter refreshes when Parking changes, or as a Flow over LastParking.
 * Most methods fix their SQL and pass it, with their arguments, to a helper of the same name that
 * binds and steps the statement; updateImgById binds inline, and the inserts use the two insert
 * adapters.
 */
package net.calmelor.feature.parking_impl.core.db.parking

import androidx.lifecycle.LiveData
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.livedata.LiveDataDaoReturnTypeConverter
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * ParkingDao over the tables ParkingOpenDelegate creates: every call runs its statement through
 * the per-query helpers beside this file (getNearestParking, update, getLastParking and the rest).
 */
public class ParkingDao_Impl(
  private val __db: RoomDatabase,
) : ParkingDao {
  private val __insertAdapterOfParking: ParkingInsertAdapter = ParkingInsertAdapter()

  private val __insertAdapterOfLastParking: LastParkingInsertAdapter = LastParkingInsertAdapter()

  /**
   * One converter serves all the LiveData queries; each call names the tables whose changes re-run
   * its query.
   */
  private val __liveDataDaoReturnTypeConverter: LiveDataDaoReturnTypeConverter = LiveDataDaoReturnTypeConverter()

  /**
   * The whole list is inserted in one write transaction.
   */
  public override suspend fun insertAll(parking: List<Parking>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfParking.insert(_connection, parking)
  }

  public override suspend fun insert(parking: Parking): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfParking.insert(_connection, parking)
  }

  public override suspend fun insert(parking: LastParking?): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLastParking.insert(_connection, parking)
  }

  /**
   * Runs the interface's own setLastParking body inside one transaction, so its steps are
   * committed together or not at all.
   */
  public override suspend fun setLastParking(parking: LastParking): Unit = performInTransactionSuspending(__db) {
    super@ParkingDao_Impl.setLastParking(parking)
  }

  public override suspend fun update(
    id: Int?,
    insDate: String?,
    url: String?,
    freePlaces: Int?,
    distance: Double,
  ) {
    // Placeholders run insDate, url, freePlaces, distance, then id for the WHERE clause, which is
    // the order the arguments are passed to the helper below.
    val _sql: String = "UPDATE Parking SET insDate = ?, url = ?, freePlaces = ?, distance = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      update(_connection, _sql, insDate, url, freePlaces, distance, id)
    }
  }

  public override suspend fun updateImgById(id: Int, imgUrl: String?) {
    val _sql: String = "UPDATE Parking SET url = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // A null imgUrl binds SQL NULL and clears the stored url; the id comes second to match
        // WHERE id = ?.
        if (imgUrl == null) _stmt.bindNull(1) else _stmt.bindText(1, imgUrl)
        _stmt.bindLong(2, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateFavorite() {
    // Resets is_favorite on every row. SQLite table names ignore case, so parking here is the same
    // Parking table the LiveData queries watch.
    val _sql: String = "UPDATE parking SET is_favorite = 0"
    return performSuspending(__db, false, true) { _connection ->
      updateFavorite(_connection, _sql)
    }
  }

  public override suspend fun updateMonitoringTracking() {
    // Clears tracking_monitoring on every row at once.
    val _sql: String = "UPDATE parking SET tracking_monitoring = 0"
    return performSuspending(__db, false, true) { _connection ->
      updateMonitoringTracking(_connection, _sql)
    }
  }

  public override fun getNearestParking(radius: Int): LiveData<List<Parking>> {
    // Rows with latitude 0.0 are left out. The distance test is strict, so with radius 500 a row
    // at 499.5 is kept and a row at 500 is not; the nearest row comes first.
    val _sql: String = "SELECT * FROM parking WHERE latitude != 0.0 AND distance < ? ORDER BY distance"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("Parking")) {
      // Read-only and outside a transaction; the converter re-runs it after each change to
      // Parking.
      performSuspending(__db, true, false) { _connection ->
        getNearestParking(_connection, _sql, radius)
      }
    }
  }

  public override fun getLastParking(): Flow<LastParking?> {
    val _sql: String = "SELECT * FROM LastParking"
    // Emits what the helper reads from LastParking, which may be null, and emits again after each
    // write to LastParking.
    return createFlow(__db, false, arrayOf("LastParking")) { _connection ->
      getLastParking(_connection, _sql)
    }
  }

  public override fun getIdsFavoriteParking(): LiveData<List<Int>> {
    val _sql: String = "SELECT id FROM parking WHERE is_favorite = 1"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("Parking")) {
      performSuspending(__db, true, false) { _connection ->
        getIdsFavoriteParking(_connection, _sql)
      }
    }
  }

  public override fun getById(id: Int): LiveData<Parking?> {
    val _sql: String = "SELECT * FROM Parking WHERE id = ?"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("Parking")) {
      performSuspending(__db, true, false) { _connection ->
        getById(_connection, _sql, id)
      }
    }
  }

  public override fun getByParkingId(id: Int): LiveData<Parking?> {
    // Matches the parkingId column rather than the primary id that getById uses.
    val _sql: String = "SELECT * FROM Parking WHERE parkingId = ?"
    return __liveDataDaoReturnTypeConverter.convert(__db, arrayOf("Parking")) {
      performSuspending(__db, true, false) { _connection ->
        getByParkingId(_connection, _sql, id)
      }
    }
  }

  public override suspend fun delete(id: Int) {
    val _sql: String = "DELETE FROM Parking WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      delete(_connection, _sql, id)
    }
  }

  public override suspend fun clear() {
    // Empties Parking only; LastParking is cleared separately by clearLastParking.
    val _sql: String = "DELETE FROM Parking"
    return performSuspending(__db, false, true) { _connection ->
      clear(_connection, _sql)
    }
  }

  public override suspend fun clearLastParking() {
    val _sql: String = "DELETE FROM LastParking"
    return performSuspending(__db, false, true) { _connection ->
      clearLastParking(_connection, _sql)
    }
  }

  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
