/*
 * Holds validation states for the amount and email fields; either may be null.
 */
package net.calmelor.feature.pay_impl.data.validation

import net.calmelor.feature.pay_api.utils.AmountState
import net.calmelor.feature.pay_api.utils.EmailState

data class AccountValidation(
    val sum: AmountState? = null,
    val email: EmailState? = null
)
