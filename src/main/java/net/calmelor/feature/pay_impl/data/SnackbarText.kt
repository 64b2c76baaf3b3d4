/*
 * Names four snackbar messages: connection, auto-pay terms, auto-pay disabled and auto-pay
 * enabled. Each carries the string resource id that supplies its text.
 */
package net.calmelor.feature.pay_impl.data

import androidx.annotation.StringRes
import net.calmelor.android.library.core_common_ui.R

enum class SnackbarText(@StringRes val value: Int) {
    NO_INTERNET(R.string.check_internet_connection_message),
    AUTO_PAY_CONDITIONS(R.string.pay_auto_next),
    AUTO_PAY_DISABLED(R.string.pay_cancel_ok),
    AUTO_PAY_ENABLED(R.string.auto_pay_connected_success_subTitle)
}
