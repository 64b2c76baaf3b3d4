/*
 * Implements the address repository on top of UserSessionLocalDataSource. Most getters read
 * straight from the data source, while the village and fake flags are worked out from the stored
 * Address. The update writes the address only when it has changed.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_api.model.address.AddressFromWidget
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.AddressUserInfoRepository

internal class AddressUserInfoRepositoryImpl @Inject constructor(
    private val localDataSource: UserSessionLocalDataSource
) : AddressUserInfoRepository {
    override val addressFromWidget: AddressFromWidget?
        get() = localDataSource.addressFromWidget

    override val address: Address?
        get() = localDataSource.address

    override val addressFull: String
        get() = localDataSource.addressFull

    /**
     * With no stored address, `null == true` is false, so a missing address counts as not a
     * village house.
     */
    override val isVillageHouse: Boolean
        get() = address?.isVillageHouse == true

    override val addressStreet: String
        get() = localDataSource.addressStreet

    override val hasAddress: Boolean
        get() {
            // Copied into a local because a property with a custom getter cannot be smart-cast
            // after the null check. A missing address or one marked fake gives false.
            val currentAddress = address
            return currentAddress != null && !currentAddress.isFakeAddress
        }

    /**
     * For a stored address exactly one of hasAddress and isFakeAddress is true; with no address
     * both are false.
     */
    override val isFakeAddress: Boolean
        get() {
            val currentAddress = address
            return currentAddress != null && currentAddress.isFakeAddress
        }

    override fun updateUserAddress(address: Address) {
        // The address is replaced only when it differs by equals, but the fake flag below is
        // written on every call. Getters here read the flag from the Address, not from that stored
        // flag.
        if (localDataSource.address != address) {
            localDataSource.address = address
        }
        localDataSource.isFakeAddress = address.isFakeAddress
    }
}
