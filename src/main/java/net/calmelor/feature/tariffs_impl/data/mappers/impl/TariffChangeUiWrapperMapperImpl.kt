/*
 * Builds the tariff-change dialog state from checkout info. HTML tags are stripped from the
 * description and title. The cancel and continue button visibility is derived from the checkout
 * status and the saveDiscount flag. A confirmation line is formatted from a string resource when a
 * confirm amount is present. A null input produces a fixed DENY state with both buttons hidden.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_impl.data.api.CheckoutInfo
import net.calmelor.feature.tariffs_impl.data.api.StatusCheckout
import net.calmelor.feature.tariffs_impl.data.mappers.TariffChangeUiWrapperMapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffChangeUiWrapper
import net.calmelor.library.core_common.extensions.deleteHtmlTags

class TariffChangeUiWrapperMapperImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : TariffChangeUiWrapperMapper {

    /**
     * The null fallback leaves the confirm and title fields at the wrapper's own defaults.
     */
    override fun map(result: CheckoutInfo?): TariffChangeUiWrapper {
        return result?.run {
            // A null saveDiscount is treated as false, so the cancel button is shown for OK.
            val isDiscount = saveDiscount == true
            val descriptionPlain = description.deleteHtmlTags()
            // A missing title becomes an empty header rather than null.
            val headerPayment = title?.deleteHtmlTags() ?: String.empty()

            val (visibleCancelButton, visibleContinueButton) = getVisibilityButton(
                status, isDiscount
            )

            // The confirm amount is inserted into the confirmation message. With no amount the
            // field is empty, not a message missing its number.
            val continuePayment = confirm?.let { confirmMoney ->
                resourceProvider.string(
                    R.string.message_tariff_ok_confirm, confirmMoney
                )
            } ?: String.empty()

            TariffChangeUiWrapper(
                cancelVisibility = visibleCancelButton,
                continueVisibility = visibleContinueButton,
                message = descriptionPlain,
                state = status,
                confirm = continuePayment,
                title = headerPayment
            )
        } ?: TariffChangeUiWrapper(
            false, false, String.empty(), StatusCheckout.DENY
        )
    }

    /**
     * Returns a pair of (cancel, continue) visibility flags. OK with discount gives (false, true),
     * and OK without discount gives (true, false). DENY gives (false, true), and any other status
     * gives (true, true).
     */
    private fun getVisibilityButton(
        status: StatusCheckout,
        saveDiscount: Boolean
    ): Pair<Boolean, Boolean> {
        var visibleCancelButton = false
        var visibleContinueButton: Boolean

        when (status) {
            StatusCheckout.OK -> {
                // For OK exactly one button shows: continue when the discount is kept, cancel
                // otherwise.
                visibleContinueButton = saveDiscount
                visibleCancelButton = !saveDiscount
            }
            StatusCheckout.DENY -> {
                visibleContinueButton = true
            }
            else -> {
                visibleCancelButton = true
                visibleContinueButton = true
            }
        }
        return visibleCancelButton to visibleContinueButton
    }
}
