/*
 * Groups a nullable Amount and Email, with no contract fields, unlike PayButtonState.
 */
package net.calmelor.feature.pay_impl.presenter.main.contract.model.state

import net.calmelor.feature.pay_impl.presenter.main.contract.model.Amount
import net.calmelor.feature.pay_impl.presenter.main.contract.model.Email

internal data class PayButtonSelfState(
    val amount: Amount? = null,
    val email: Email? = null
)
