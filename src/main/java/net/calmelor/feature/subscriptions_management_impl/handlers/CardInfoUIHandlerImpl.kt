/*
 * Turns a payment API response into one card result for the UI. A successful, non-null response
 * gives the first card's number, or a localized placeholder when the list is empty or the number
 * is null. That number is paired with a brand found by anchored regex prefix checks. Any other
 * response gives Failure.
 */
package net.calmelor.feature.subscriptions_management_impl.handlers

import com.calmelor.api.result.ApiResult
import com.calmelor.api.result.asSuccess
import com.calmelor.api.result.isSuccess
import com.calmelor.payments.core.data.CardInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import net.calmelor.android.feature.subscriptions_management_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.subscriptions_management_impl.data.CardFirm
import net.calmelor.feature.subscriptions_management_impl.data.CardNumberResult
import net.calmelor.feature.subscriptions_management_impl.interfaces.ui.CardInfoUIHandler
import timber.log.Timber

class CardInfoUIHandlerImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : CardInfoUIHandler {
    companion object {
        private val TAG = CardInfoUIHandlerImpl::class.simpleName.orEmpty()

        /**
         * A leading 4 plus at least three more digits, so "4111" matches but a bare "4" does not.
         */
        private val regVisa = "^4[0-9]{3,}".toRegex()

        /**
         * Covers prefixes 51–55 and the 2221–2720 range, each followed by at least one more digit.
         * The trailing $ binds only to the 2720 alternative.
         */
        private val regMaster =
            "^(?:5[1-5][0-9]{1,}|222[1-9][0-9]{1,}|22[3-9][0-9]{2,}|2[3-6][0-9]{3,}|27[01][0-9]{1,}|2720[0-9]{1,}$)".toRegex()

        /**
         * Prefixes 2200–2204, with any number of digits after them.
         */
        private val regMir = "^220[0-4][0-9]{0,}".toRegex()

        /**
         * Prefixes 5010/5018, 5020/5028 and 5030/5038, or 56–59 followed by at least two digits.
         */
        private val regMaestro = "^(?:50[1-3][08][0-9]{0,}|5[6-9][0-9]{2,})".toRegex()
    }

    override suspend fun handleCards(response: ApiResult<List<CardInfo>>): Flow<CardNumberResult> =
        flow {
            val result = when {
                response.isSuccess() -> {
                    response.asSuccess().value?.let { value ->
                        val data = value.firstOrNull()
                        // The placeholder still yields Success, and its brand is worked out from
                        // the placeholder text itself.
                        val cardNumber = data?.cardNumber ?: resourceProvider.string(
                            R.string.fragment_subscription_info_card_not_data
                        )
                        val firm = getCardFirm(cardNumber)
                        CardNumberResult.Success(firm, cardNumber)
                    } ?: CardNumberResult.Failure
                }

                else -> CardNumberResult.Failure
            }
            emit(result)
        }.catch {
            Timber.tag(TAG).e(it, "Error handle cards")
        }

    // Detects the payment system by the card number prefix
    private fun getCardFirm(cardNumber: String): CardFirm {
        // Checks run in order and the first match wins. Because of the ^ anchors, a number with
        // any leading characters falls through to UNKNOWN.
        return when {
            regVisa.containsMatchIn(cardNumber) -> {
                CardFirm.VISA
            }

            regMaster.containsMatchIn(cardNumber) -> {
                CardFirm.MASTER_CARD
            }

            regMaestro.containsMatchIn(cardNumber) -> {
                CardFirm.MAESTRO
            }

            regMir.containsMatchIn(cardNumber) -> {
                CardFirm.MIR
            }

            else -> {
                CardFirm.UNKNOWN
            }
        }
    }

}
