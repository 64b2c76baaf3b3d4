/*
 * Declares the address data contract: writing and observing locally stored addresses, plus two
 * suspend network queries that each return a Flow of Result, one searching flats within a building
 * by query text and one checking whether a building is an apartment building.
 */
package net.calmelor.component.address_impl.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList
import net.calmelor.component.address_impl.data.local.CommonAddress

interface AddressRepository {

    /**
     * Saves address.
     */
    fun saveAddress(address: CommonAddress)

    /**
     * Loads saved address.
     */
    val savedAddresses: LiveData<List<CommonAddress>>

    /**
     * Searches flats on building.
     */
    suspend fun searchFlats(q: String, buildId: Int): Flow<Result<ResponseAddressList<List<AddressFlat>>?>>

    /**
     * Checks if building is an apartment building.
     */
    suspend fun isApartmentBuilding(buildingId: Int): Flow<Result<Boolean?>>
}
