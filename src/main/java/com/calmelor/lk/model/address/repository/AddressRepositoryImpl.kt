/*
 * Fetches flats through PublicApiService, running the call on the IO dispatcher while the caller
 * suspends until it returns.
 */
package com.calmelor.lk.model.address.repository

import com.calmelor.lk.api.PublicApiService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList

class AddressRepositoryImpl @Inject constructor(
    private val apiService: PublicApiService
) : AddressRepository {

    /**
     * The service's result or exception passes through unchanged, and withContext rethrows any
     * failure in the caller's coroutine.
     */
    override suspend fun getFlat(name: String, buildingId: Int): ResponseAddressList<List<AddressFlat>>  = withContext(Dispatchers.IO) {
        return@withContext apiService.getFlat(name, buildingId)
    }
}
