/*
 * Fetches flats by handing the name and building id straight to the address repository and
 * returning its response wrapper as it comes back.
 */
package com.calmelor.lk.model.address.usecase

import com.calmelor.lk.model.address.repository.AddressRepository

import javax.inject.Inject

import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.ResponseAddressList

class GetFlatUseCaseImpl @Inject constructor(
    private val addressRepository: AddressRepository
) : GetFlatUseCase {
    override suspend fun invoke(name: String, buildingId: Int): ResponseAddressList<List<AddressFlat>> =
        addressRepository.getFlat(name, buildingId)
}
