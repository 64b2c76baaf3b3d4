/*
 * Abstract base for repositories that pair a DAO with an API client, exposing a parking list and
 * per-id LiveData, while subclasses supply validation, loading and persistence. The two open
 * suspend methods switch to Dispatchers.IO, load one item by id, validate it, then pass it with
 * the user's position to update or save. invokeIODatabaseAction lets subclasses wrap a database
 * step so errors are logged rather than thrown.
 */
package net.calmelor.feature.parking_impl.core.repositories

import android.util.Log
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.maps.utils.Position

abstract class IRepository<T : Any, D : Any, Client : Any>(
    val dao: D,
    private val apiClient: Client
) {
    abstract val parkingList: LiveData<List<T>>

    abstract fun getParkingById(id: Int): LiveData<T?>

    protected abstract fun checkListDataValidation(items: List<T>?): List<T>?

    protected abstract fun checkItemDataValidation(item: T?): Boolean

    protected abstract suspend fun saveAll(items: List<T>)

    protected abstract suspend fun save(item: T, userPosition: Position)

    protected abstract suspend fun update(item: T, userPosition: Position)

    protected abstract suspend fun loadById(id: Int): T?

    protected abstract suspend fun clear()

    /**
     * Any Exception from action is caught and logged with actionName as tag, and the call returns
     * normally, so callers cannot tell success from failure.
     */
    protected suspend fun invokeIODatabaseAction(actionName: String, action: suspend () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            Log.e(actionName, "Error on $actionName")
        }
    }

    open suspend fun updateAndLoadById(parkingId: Int, userPosition: Position) {
        withContext(Dispatchers.IO) {
            val parkingData = loadById(parkingId)
            // A null load or failed validation skips the write silently, and nothing reports which
            // happened.
            if (parkingData != null && checkItemDataValidation(parkingData)) {
                update(parkingData, userPosition)
            }
        }
    }

    open suspend fun saveAndLoadById(parkingId: Int, userPosition: Position) {
        withContext(Dispatchers.IO) {
            val parkingData = loadById(parkingId)
            // Same flow as updateAndLoadById, but writes through save instead of update.
            if (parkingData != null && checkItemDataValidation(parkingData)) {
                save(parkingData, userPosition)
            }
        }
    }
}
