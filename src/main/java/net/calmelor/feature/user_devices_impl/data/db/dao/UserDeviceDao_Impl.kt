/*
 * Room data access for the UserDevice table. The insert and the delete run as suspending writes
 * inside a transaction, and reads arrive as a Flow.
 */
package net.calmelor.feature.user_devices_impl.data.db.dao

import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.user_devices_impl.data.dto.UserDevice

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class UserDeviceDao_Impl(
  __db: RoomDatabase,
) : UserDeviceDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfUserDevice: UserDeviceInsertAdapter = UserDeviceInsertAdapter()

  /**
   * The flags false and true mark a write run in a transaction, so a failing row leaves none of
   * the list inserted.
   */
  public override suspend fun insertAll(`data`: List<UserDevice>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfUserDevice.insert(_connection, `data`)
  }

  public override fun getUserDevices(): Flow<List<UserDevice>> {
    val _sql: String = "SELECT * FROM UserDevice"
    // The flow runs the query again whenever the UserDevice table is invalidated, so inserts and
    // clear show up without a new call.
    return createFlow(__db, false, arrayOf("UserDevice")) { _connection ->
      __getUserDevices_SQLiteStatement(_connection, _sql)
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM UserDevice"
    return performSuspending(__db, false, true) { _connection ->
      __clearUserDevice_SQLiteStatement(_connection, _sql)
    }
  }

  public override suspend fun saveUserDevices(`data`: List<UserDevice>?): Unit {
    // Runs the interface's own saveUserDevices body in one transaction, so its steps are applied
    // together or not at all; a null list goes to that body unchanged.
    performInTransactionSuspending(__db) {
      super@UserDeviceDao_Impl.saveUserDevices(`data`)
    }
  }

  public companion object {
    public val requiredColumnConverters: List<kotlin.reflect.KClass<*>> = emptyList()

    public val requiredDaoReturnTypeConverters: List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
