/*
 * Moves parking data between a remote API client and a local DAO and exposes it as LiveData. Each
 * write runs inside invokeIODatabaseAction with a description string. Network loads catch every
 * exception and return null or an empty list instead. A geo fetch is filtered through
 * checkListDataValidation and then either replaces the stored table or is posted to
 * parkingListForMap without touching the database. Distances are recomputed from the user position
 * before an item is stored.
 */
package net.calmelor.feature.parking_impl.core.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.feature.parking_impl.core.api.parking.ParkingApiClient
import net.calmelor.feature.parking_impl.core.db.parking.Parking
import net.calmelor.feature.parking_impl.core.db.parking.ParkingDao
import net.calmelor.maps.utils.Position

class ParkingListRepository @Inject constructor(
    internal val parkingDao: ParkingDao,
    private val apiClient: ParkingApiClient
) : IRepository<Parking, ParkingDao, ParkingApiClient>(parkingDao, apiClient) {

    /**
     * Read once at construction, so parkingList always returns this same DAO-backed instance.
     */
    private val _parkingList = parkingDao.getNearestParking()

    /**
     * Starts as an empty list, but loadByGeo can post null to it when no fetched item is valid.
     */
    val parkingListForMap = MutableLiveData<List<Parking>>(emptyList())

    override val parkingList: LiveData<List<Parking>>
        get() = _parkingList

    override suspend fun save(item: Parking, userPosition: Position) {
        invokeIODatabaseAction("insert into parking table") {
            item.updateDistance(userPosition)
            parkingDao.insert(item)
        }
    }

    override suspend fun saveAll(items: List<Parking>) {
        invokeIODatabaseAction("insert into parking table") {
            // Clearing first makes this a full replacement rather than a merge.
            clear()
            parkingDao.insertAll(items)
        }
    }


    override suspend fun update(item: Parking, userPosition: Position) {
        invokeIODatabaseAction("update in parking table") {
            item.updateDistance(userPosition)
            // Only these columns are written, so the item's other stored fields keep their values.
            parkingDao.update(
                item.id,
                item.insDate,
                item.url,
                item.getCountFreePlaces(),
                item.distance
            )
        }
    }

    override suspend fun loadById(id: Int): Parking? {
        return try {
            apiClient.getParkingById(id)
        } catch (e: Exception) {
            // A failed request and a missing record both come back as null.
            null
        }
    }


    override suspend fun clear() {
        invokeIODatabaseAction("clear parking table") {
            parkingDao.clear()
        }
    }

    private suspend fun loadListParkingByGeo(position: Position): List<Parking> {
        return try {
            apiClient.getListParkingByGeo(position)
        } catch (e: Exception) {
            listOf()
        }
    }

    suspend fun saveAndLoadByGeo(position: Position) {
        withContext(Dispatchers.IO) {
            val list = loadListParkingByGeo(position)
            // On a failed fetch or an all-invalid list it returns before saveAll, so the stored
            // table keeps its old contents.
            val validList = checkListDataValidation(list) ?: return@withContext
            validList.forEach { it.updateDistance(position) }
            saveAll(validList)
        }
    }

    suspend fun loadByGeo(position: Position) {
        withContext(Dispatchers.IO) {
            val list = loadListParkingByGeo(position)
            // postValue is used because this runs on an IO thread.
            parkingListForMap.postValue(checkListDataValidation(list))
        }
    }


    override fun checkItemDataValidation(item: Parking?): Boolean {
        // A null item counts as invalid.
        return item?.checkDataValidation() ?: false
    }

    override fun checkListDataValidation(items: List<Parking>?): List<Parking>? {
        val validList = mutableListOf<Parking>()

        items?.forEach {
            if (checkItemDataValidation(it)) {
                validList.add(it)
            }
        }
        // Example: items [valid, invalid, valid] gives a two-item list, while an empty, null or
        // all-invalid input gives null.
        return if (validList.isNotEmpty()) validList else null
    }

    override fun getParkingById(id: Int): LiveData<Parking?> {
        return parkingDao.getById(id)
    }

    fun getParkingByParkingId(id: Int): LiveData<Parking?> {
        return parkingDao.getByParkingId(id)
    }

    suspend fun updateImgById(idParking: Int, imgUrl: String) {
        // Unlike the other writes, this neither switches to Dispatchers.IO nor goes through
        // invokeIODatabaseAction.
        parkingDao.updateImgById(idParking, imgUrl)
    }

}
