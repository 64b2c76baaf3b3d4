/*
 * Keeps the connection form's chosen address in two places: a StateFlow of AddressInfo for
 * observers, and ConnectionAddressStorage for the current address, the edit mode and the
 * first-open flag. setAddressTo is the central path. It fills in a missing flat type, stores the
 * address, links it to the account only when the session has no address, emits AddressInfo and
 * leaves edit mode. prefillAddress and setCurrentAddressToMainAddress convert a session Address
 * through parseSessionAddress and send the result down that same path.
 */
package net.calmelor.feature.promotions_impl.domain.address

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.address.FlatType
import net.calmelor.feature.promotions_impl.data.AddressInfo
import net.calmelor.feature.promotions_impl.data.repository.connectionform.ProcessingAddressRepository
import net.calmelor.feature.promotions_impl.data.storage.ConnectionAddressStorage
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.address.Address

class ConnectionAddressHandlerImpl @Inject constructor(
    private val connectionAddressStorage: ConnectionAddressStorage,
    private val processingAddressRepository: ProcessingAddressRepository,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : ConnectionAddressHandler {

    /**
     * The flow starts as null, so collectors see no address until setAddressTo runs.
     */
    private val _addressInfo = MutableStateFlow<AddressInfo?>(null)
    override val addressInfo: StateFlow<AddressInfo?> = _addressInfo.asStateFlow()

    override val isAddressEditMode: Boolean
        get() = connectionAddressStorage.isAddressEditMode

    override val currentAddress: SelectedAddress?
        get() = connectionAddressStorage.currentAddress

    override suspend fun setAddressTo(
        address: SelectedAddress?
    ): Boolean {
        // A null input changes neither the flow nor the storage.
        if (address == null) return false
        // This mutates the caller's object before it is stored, so the storage and the emitted
        // AddressInfo carry the same flat type.
        if (address.flatType == null) initFlatType(address)
        connectionAddressStorage.currentAddress = address
        val address1 = address.shortAddress
        val flatNum = address.flatNum.orEmpty()
        val currentAddress = userSessionFeatureApi.addressUserInfo().address
        // The selection is linked to the account only when the session has no address, so an
        // existing account address is never replaced from here.
        if (currentAddress == null) {
            bindAddressTo(address)
        }
        _addressInfo.emit(AddressInfo(address = address, address1, flatNum))
        // Edit mode is reset only after the emit, on every successful call.
        connectionAddressStorage.isAddressEditMode = false
        return true
    }

    override suspend fun bindAddressTo(newAddress: SelectedAddress) {
        // When there is no flat id, the repository is never called.
        newAddress.flatId?.toInt()?.let { flatId ->
            processingAddressRepository.updateUserAddress(flatId)
        }
    }

    override suspend fun clearAddress() {
        _addressInfo.emit(null)
        connectionAddressStorage.clear()
    }

    /**
     * Unlike clearAddress, this keeps the storage, so currentAddress survives while observers see
     * null.
     */
    override suspend fun changeAddress() {
        _addressInfo.emit(null)
    }

    override suspend fun prefillAddress() {
        val userAddress = userSessionFeatureApi.addressUserInfo().address
        // The guard checks isFirstOpen and only clears it after a successful set, so later calls
        // do nothing even if the session address changes.
        if (userAddress != null
            && userAddress.isFakeAddress.not()
            && connectionAddressStorage.isFirstOpen
        ) {
            val address = parseSessionAddress(userAddress)
            setAddressTo(address)
            connectionAddressStorage.isFirstOpen = false
        }
    }

    /**
     * This wipes the storage but not the flow, so observers keep the last AddressInfo.
     */
    override fun clearCurrentAddress() = connectionAddressStorage.clear()

    /**
     * A null address becomes a default SelectedAddress, which setAddressTo still accepts and
     * stores.
     */
    override suspend fun setCurrentAddressToMainAddress(address: Address?) {
        val selectedAddress = parseSessionAddress(address)
        setAddressTo(selectedAddress)
    }

    private fun parseSessionAddress(address: Address?): SelectedAddress {
        address?.let {
            var newAddress = ""
            var city = ""
            var mainAddress = ""

            // The building string is split at its first comma; the part after ", " is the address
            val fullAddress = address.buildingString
            val commaIndex = fullAddress?.indexOf(",")
            val addressLength = fullAddress?.length
            // For "Springfield, Main St 5" the comma is at index 11, which gives city
            // "Springfield" and streetName "Main St 5". For "City," the check 4+2 <= 5 fails, so
            // the city, street and region all stay empty while the ids are still copied.
            if (fullAddress != null && commaIndex != null && addressLength != null
                && commaIndex >= 0 && commaIndex + 2 <= addressLength
            ) {
                city = fullAddress.substring(0, commaIndex)
                newAddress = fullAddress.substring(commaIndex + 2, addressLength)
                mainAddress = address.flat?.regionName.orEmpty()
            }

            val streetId = address.streetId
            val buildingId = address.buildingId
            val flatId = address.flatId
            val flatNumber = address.flat?.flatNum

            return SelectedAddress(
                streetId = streetId,
                buildingId = buildingId,
                flatId = flatId,
                flatNum = flatNumber,
                streetName = newAddress,
                cityName = city,
                regionName = mainAddress,
            )
        } ?: return SelectedAddress()
    }

    private fun initFlatType(address: SelectedAddress?) {
        address?.flatType = if (isPrivateSector(address)) FlatType.PRIVATE_SECTOR else FlatType.FLAT
    }

    /**
     * A flat number that is missing, empty, "0" or "-1" counts as private sector; "12" gives FLAT.
     */
    private fun isPrivateSector(address: SelectedAddress?): Boolean {
        val flatNum = address?.flatNum
        return flatNum == null
                || flatNum == String.empty()
                || flatNum == API_PRIVATE_FLAT
                || flatNum == API_PRIVATE_FLAT_VARIANT
    }

    companion object {
        private const val API_PRIVATE_FLAT = "0"
        private const val API_PRIVATE_FLAT_VARIANT = "-1"
    }
}
