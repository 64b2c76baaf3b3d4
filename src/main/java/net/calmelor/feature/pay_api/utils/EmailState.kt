/*
 * Maps validateEmail results to error strings, with 0 for CORRECT, which shows none.
 */
package net.calmelor.feature.pay_api.utils

import net.calmelor.android.feature.pay_api.R

enum class EmailState(val errorMessageId: Int) {
    EMPTY(R.string.pay_input_email_empty),
    INCORRECT(R.string.pay_input_email_incorrect),
    CORRECT(0)
}
