/*
 * Builds the address row of the confirmation page from the selected address. The title is the
 * short address on its own, or a string resource combining it with the flat number. The combined
 * form is used only when the handler's current address has a flat number that passes isFlat. The
 * subtitle depends on the flat type, and the row points to the address page with the address
 * event.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import com.calmelor.extensions.empty
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.address.FlatType
import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPage
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceEvent
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ServiceUi
import net.calmelor.feature.promotions_impl.presenter.processing.utils.isFlat
import javax.inject.Inject

class AddressUiBuilder @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val addressHandler: ConnectionAddressHandler
) {

    private fun createAddressTitle(selectedAddress: SelectedAddress?): String {
        // Only the digits of the flat number are kept, so "12a" becomes "12"; a missing address or
        // flat number gives an empty string.
        val flatNum = selectedAddress
            ?.flatNum
            ?.filter { it.isDigit() }
            ?: String.empty()

        val defaultTitle = selectedAddress
            ?.shortAddress
            ?: String.empty()

        val bodyTitle = resourceProvider.string(
            R.string.confirm_address_title,
            selectedAddress?.shortAddress ?: String.empty(),
            flatNum
        )

        // The choice between the two titles reads the handler's current address rather than the
        // argument.
        val flatNum1 = addressHandler.currentAddress?.flatNum

        return if (flatNum1 != null && flatNum1.isFlat()) {
            bodyTitle
        } else {
            defaultTitle
        }
    }

    private fun createAddress(selectedAddress: SelectedAddress?): ServiceUi {
        val addressText =
            when (selectedAddress?.flatType) {
                FlatType.FLAT -> {
                    resourceProvider.string(
                        R.string.confirm_address_subtitle,
                        selectedAddress.regionName ?: String.empty(),
                        selectedAddress.cityName ?: String.empty()
                    )
                }
                FlatType.PRIVATE_SECTOR -> {
                    if (selectedAddress.localityName.isNullOrEmpty()) {
                        resourceProvider.string(
                            R.string.confirm_address_subtitle,
                            selectedAddress.regionName ?: String.empty(),
                            selectedAddress.cityName ?: String.empty()
                        )
                    } else {
                        selectedAddress.localityName
                    }
                }
                else -> {
                    String.empty()
                }
            }

        return ServiceUi(
            connectionPage = ConnectionPage.ADDRESS,
            title = createAddressTitle(selectedAddress),
            subTitle = addressText ?: String.empty(),
            event = ServiceEvent.ADDRESS
        )
    }

    /**
     * Public entry point; a null address still yields a row, with an empty subtitle.
     */
    fun buildAddressUi(selectedAddress: SelectedAddress?): ServiceUi {
        return createAddress(selectedAddress)
    }
}
