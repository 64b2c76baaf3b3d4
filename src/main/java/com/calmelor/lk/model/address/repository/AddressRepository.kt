/*
 * Declares a suspending lookup of flats by name within a building, returning the address API's
 * list response.
 */
package com.calmelor.lk.model.address.repository

import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList

interface AddressRepository {

    suspend fun getFlat(name: String, buildingId: Int): ResponseAddressList<List<AddressFlat>>
}
