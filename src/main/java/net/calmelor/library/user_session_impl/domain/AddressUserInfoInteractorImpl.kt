/*
 * Builds an AddressUserInfo from the seven address properties of AddressUserInfoRepository each
 * time invoke is called, and each field name matches the repository property it comes from.
 * Nothing is cached here, so every call reflects whatever the repository returns at that moment.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.AddressUserInfoInteractor
import net.calmelor.library.user_session_api.model.address.AddressUserInfo
import net.calmelor.library.user_session_impl.data.repositories.AddressUserInfoRepository

internal class AddressUserInfoInteractorImpl @Inject constructor(
    private val repository: AddressUserInfoRepository
) : AddressUserInfoInteractor {

    override fun invoke() = AddressUserInfo(
        isVillageHouse = repository.isVillageHouse,
        hasAddress = repository.hasAddress,
        isFakeAddress = repository.isFakeAddress,
        addressFromWidget = repository.addressFromWidget,
        address = repository.address,
        addressFull = repository.addressFull,
        addressStreet = repository.addressStreet
    )
}
