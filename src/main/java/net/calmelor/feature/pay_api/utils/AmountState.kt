/*
 * Maps each validateAmount outcome to an error string resource; CORRECT carries 0 because it has
 * no message.
 */
package net.calmelor.feature.pay_api.utils

import net.calmelor.android.feature.pay_api.R

enum class AmountState(val errorMessageId: Int) {
    INCORRECT(R.string.pay_input_sum_incorrect),
    NOT_INTEGER(R.string.pay_input_sum_not_integer),
    SMALL(R.string.pay_input_sum_small),
    LARGE(R.string.pay_input_sum_large),
    CORRECT(0)
}
