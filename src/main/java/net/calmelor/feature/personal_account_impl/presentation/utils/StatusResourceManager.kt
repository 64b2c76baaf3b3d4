/*
 * Turns a status string into Android color and drawable resource ids. The color check splits only
 * on the literal "ok". The icon check sorts Status values into ok, warning and fail groups.
 */
package net.calmelor.feature.personal_account_impl.presentation.utils

import javax.inject.Inject

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.status_api.model.Status

class StatusResourceManager @Inject constructor() {

    /**
     * Returns a resource id, not a resolved color. Any other string, including empty or
     * differently cased text, gets the fail color.
     */
    fun getStatusTextColor(status: String): Int {
        return if (status == "ok") {
            R.color.personal_account_status_network_new_ok
        } else {
            R.color.personal_account_status_network_new_fail
        }
    }

    fun getStatusIcon(status: String): Int {
        return when (status) {
            Status.OK.status -> R.drawable.ic_status_network_new_ok

            Status.JOB_TICKET.status,
            Status.OK_NEED_PAY.status,
            Status.BLOCKED.status,
            Status.FIX_ORDER.status,
            Status.SVC_ORDER.status,
            Status.COURIER_ORDER.status,
            Status.BLOCK_PRIOST.status -> R.drawable.ic_status_network_new_warning

            Status.DAMAGE.status,
            Status.BLOCK_ADMIN.status,
            Status.BLOCK_RAST.status,
            Status.BLOCK_OFF.status -> R.drawable.ic_status_network_new_fail

            else -> R.drawable.ic_status_network_new_ok
        }
    }
}
