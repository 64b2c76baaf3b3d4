/*
 * Sets up the connection address from the address stored in the user session. A real stored
 * address becomes the current address in ConnectionAddressHandler, while a fake or missing one
 * makes the handler prefill an address instead.
 */
package net.calmelor.feature.promotions_impl.domain.processing.impl

import javax.inject.Inject

import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.domain.processing.InitConnectionAddressUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.address.Address

internal class InitConnectionAddressUseCaseImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val connectionAddressHandler: ConnectionAddressHandler
) : InitConnectionAddressUseCase {

    override suspend operator fun invoke() {
        val selectedAddress = userSessionFeatureApi.addressUserInfo().address
        val isFakeAddress = userSessionFeatureApi.addressUserInfo().isFakeAddress
        when {
            // A fake address is treated like no address even when an address object is present,
            // and the non-null smart cast in the else branch relies on this check.
            isFakeAddress || selectedAddress == null -> onConnectionAddressEmpty()
            else -> onConnectionAddressExists(selectedAddress)
        }
    }

    private suspend fun onConnectionAddressEmpty() {
        connectionAddressHandler.prefillAddress()
    }

    private suspend fun onConnectionAddressExists(connectionAddress: Address) {
        connectionAddressHandler.setCurrentAddressToMainAddress(connectionAddress)
    }
}
