/*
 * Declares the address state of the connection flow, which is an observable AddressInfo, an
 * edit-mode flag and the stored selection, together with suspending operations that set, bind,
 * prefill or clear the address.
 */
package net.calmelor.feature.promotions_impl.domain.address

import kotlinx.coroutines.flow.StateFlow

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.feature.promotions_impl.data.AddressInfo
import net.calmelor.library.user_session_api.model.address.Address

interface ConnectionAddressHandler {

    /**
     * Null means that no address is currently shown.
     */
    val addressInfo: StateFlow<AddressInfo?>

    val isAddressEditMode: Boolean

    val currentAddress: SelectedAddress?

    suspend fun setAddressTo(
        address: SelectedAddress?
    ): Boolean

    suspend fun bindAddressTo(
        newAddress: SelectedAddress
    )

    suspend fun clearAddress()

    suspend fun changeAddress()

    suspend fun prefillAddress()

    fun clearCurrentAddress()

    suspend fun setCurrentAddressToMainAddress(address: Address?)
}
