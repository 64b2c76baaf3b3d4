/*
 * Fetches pay places for a position from the source and writes them through the DAO. getPayPlaces
 * exposes the DAO's getAll flow, so readers get loaded places from the database rather than from
 * loadPayPlaces.
 */
package net.calmelor.feature.pay_impl.data.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.calmelor.common.data.Result
import net.calmelor.feature.pay_api.data.PayPlace
import net.calmelor.feature.pay_impl.data.db.PayPlaceDao
import net.calmelor.feature.pay_impl.data.source.places.PayPlacesSource
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.maps.utils.Position

class PayPlacesRepository @Inject constructor(
    private val payPlaceDao: PayPlaceDao,
    private val payPlacesSource: PayPlacesSource,
) {

    suspend fun loadPayPlaces(position: Position?) {
        // A null position skips the fetch and leaves stored places unchanged.
        if (position == null) return

        // Any result other than Success becomes null, so a failed fetch writes nothing.
        val payPlaces = when (val result = payPlacesSource.getPayPlaces(position)) {
            is Result.Success -> result.value
            else -> null
        }
        payPlaces?.let { payPlaceDao.insertAll(it) }
    }

    fun getPayPlaces(): Flow<List<PayPlace>> = payPlaceDao.getAll()

    /**
     * Each collection calls the source again on the IO dispatcher and emits its Result unchanged,
     * success or failure.
     */
    fun getAddress(): Flow<Result<Address>> =
        flow { emit(payPlacesSource.getAddress()) }.flowOn(Dispatchers.IO)
}
