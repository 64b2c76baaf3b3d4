/*
 * Declares a suspending lookup of flats that match a name inside the building with the given id.
 */
package com.calmelor.lk.model.address.usecase

import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList

interface GetFlatUseCase {
    suspend operator fun invoke(name: String, buildingId: Int): ResponseAddressList<List<AddressFlat>>
}
