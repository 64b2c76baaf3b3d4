/*
 * Defines the status codes as string constants; because they are const, they work in when branches
 * and annotations.
 */
package net.calmelor.library.status_api.model

object ServiceStatuses {
    const val OK = "ok"
    const val OK_NEED_PAY = "ok_needpay"
    const val BLOCK_OFF = "block_off"
    const val BLOCK_PRIOST = "block_priost"
    const val BLOCK_RAST = "block_rast"
    const val BLOCK_ADMIN = "block_admin"
    /**
     * The value has no underscore even though the name does.
     */
    const val FIX_ORDER = "fixorder"
    const val JOB_TICKET = "job_ticket"
    const val COURIER_ORDER = "courier_order"
    const val BLOCKED = "blocked"
    const val SVC_ORDER = "svc_order"
    const val DAMAGE = "damage"

}
