/*
 * Maps a service status string to UI resources, a colour for the status circle and an icon, each
 * sorted into ok, warning and failure groups.
 */
package net.calmelor.library.status_impl.domain.manager

import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.status_api.model.Status

internal class ServiceStatusResourceManager @Inject constructor() {
    /**
     * Compares raw strings: for example "damage" gives network_red, "fixorder" gives
     * network_yellow, and any unlisted value falls back to network_green.
     */
    fun getCircleColorId(status: String): Int {
        return when (status) {
            "ok" -> R.color.network_green
            "blocked",
            "svc_order",
            "job_ticket",
            "block_priost",
            "ok_needpay",
            "fixorder" -> R.color.network_yellow
            "damage",
            "block_off",
            "block_admin",
            "block_rast" -> R.color.network_red
            else -> R.color.network_green
        }
    }

    /**
     * Matches against the status values of the Status model; anything that matches none of them
     * gets the same ok icon as Status.OK.
     */
    fun getNewStatusIconId(status: String): Int {
        return when(status) {
            Status.OK.status -> {
                R.drawable.ic_status_network_new_ok
            }
            Status.JOB_TICKET.status,
            Status.OK_NEED_PAY.status,
            Status.BLOCKED.status,
            Status.FIX_ORDER.status,
            Status.SVC_ORDER.status,
            Status.COURIER_ORDER.status,
            Status.BLOCK_PRIOST.status -> {
                R.drawable.ic_status_network_new_warning
            }
            Status.DAMAGE.status,
            Status.BLOCK_ADMIN.status,
            Status.BLOCK_RAST.status,
            Status.BLOCK_OFF.status -> {
                R.drawable.ic_status_network_new_fail
            }
            else -> R.drawable.ic_status_network_new_ok
        }
    }
}
