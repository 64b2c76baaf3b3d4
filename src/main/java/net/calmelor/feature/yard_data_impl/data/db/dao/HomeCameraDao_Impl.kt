/*
 * Gives Room access to stored home cameras. Reactive reads return Flows that re-run when
 * home_cameras changes, and writes are suspending calls on a writable connection inside a
 * transaction. Each method builds its SQL and passes the connection to the same-named top-level
 * function of this package, which binds the arguments and maps the rows. insertHomeCameras wraps
 * the interface's default body in one transaction so that all of its steps commit together.
 */
package net.calmelor.feature.yard_data_impl.data.db.dao

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.yard_data_impl.data.model.HomeCameraEntity

/**
 * HomeCameraDao over the home_cameras table, through the HomeCameraDao* pieces of this package. A
 * camera is written whole, so the upsert is the entity's INSERT OR REPLACE.
 */
internal class HomeCameraDao_Impl(
  private val __db: RoomDatabase,
) : HomeCameraDao {
  private val __insertAdapterOfHomeCameraEntity = HomeCameraEntityInsertAdapter()

  override fun getHomeCameras(): Flow<List<HomeCameraEntity>> {
    // Sorted by name so that every emission lists the cameras in the same order.
    val _sql: String = "SELECT * FROM home_cameras ORDER BY name ASC"
    // false means the query is not run inside a transaction. The table array is what Room watches,
    // so a write through any method below makes this flow query again.
    return createFlow(__db, false, arrayOf("home_cameras")) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.getHomeCameras(_connection, _sql)
    }
  }

  override suspend fun insertAll(items: List<HomeCameraEntity>) {
    // Not read-only and inside a transaction, so the whole list is written as one unit: if it
    // fails part way, none of the list is kept.
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfHomeCameraEntity.insert(_connection, items)
    }
  }

  /**
   * Example: camId [3, 7] builds NOT IN (?,?) and removes every camera except 3 and 7. An empty
   * list builds NOT IN (), which SQLite counts as true for every row, so all cameras are deleted.
   */
  override suspend fun deleteMissing(camId: List<Int>) {
    // One placeholder for each id kept.
    val _sql: String = "DELETE FROM home_cameras WHERE camId NOT IN (" +
        camId.joinToString(",") { "?" } + ")"
    return performSuspending(__db, false, true) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.deleteMissing(_connection, _sql, camId)
    }
  }

  // Runs the interface's default implementation inside a transaction
  override suspend fun insertHomeCameras(items: List<HomeCameraEntity>) {
    // Anything the default body does through this DAO joins this transaction, so watchers of
    // home_cameras see its result only after it commits.
    return performInTransactionSuspending(__db) {
      super@HomeCameraDao_Impl.insertHomeCameras(items)
    }
  }

  override fun getHomeCameraByUuid(camUid: String): Flow<HomeCameraEntity?> {
    // LIMIT 1 stops at the first match; there is no ORDER BY, so if camUid values repeat, which
    // row is returned is not fixed.
    val _sql: String = "SELECT * FROM home_cameras WHERE camUid = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("home_cameras")) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.getHomeCameraByUuid(_connection, _sql, camUid)
    }
  }

  override fun getHomeCameraById(camId: String): Flow<HomeCameraEntity?> {
    val _sql: String = "SELECT * FROM home_cameras WHERE camId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("home_cameras")) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.getHomeCameraById(_connection, _sql, camId)
    }
  }

  override suspend fun updateSleepModeById(camUid: String, sleepMode: Boolean) {
    // Matches on camUid. The arguments are passed in placeholder order: sleepMode first, then
    // camUid.
    val _sql: String = "UPDATE home_cameras SET sleepMode = ? WHERE camUid = ?"
    return performSuspending(__db, false, true) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.updateSleepModeById(_connection, _sql, sleepMode, camUid)
    }
  }

  override suspend fun updateName(camId: String, name: String) {
    // name binds to the first placeholder and camId to the second.
    val _sql: String = "UPDATE home_cameras SET name = ? WHERE camId = ?"
    return performSuspending(__db, false, true) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.updateName(_connection, _sql, name, camId)
    }
  }

  override suspend fun clearTable() {
    // Unlike deleteMissing, this has no condition and removes every camera.
    val _sql: String = "DELETE FROM home_cameras"
    return performSuspending(__db, false, true) { _connection ->
      net.calmelor.feature.yard_data_impl.data.db.dao.clearTable(_connection, _sql)
    }
  }
}
