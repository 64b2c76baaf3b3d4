/*
 * Pairs an amount string with its AmountState; both default to null.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model

import net.calmelor.feature.pay_api.utils.AmountState

internal data class Amount(
    val amount: String? = null,
    val amountState: AmountState? = null
)
