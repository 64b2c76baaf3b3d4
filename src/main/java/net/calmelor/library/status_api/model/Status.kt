/*
 * Gives each of the twelve ServiceStatuses codes an enum entry holding its string. Entry names
 * differ from the values, so valueOf("fixorder") throws IllegalArgumentException.
 */
package net.calmelor.library.status_api.model

enum class Status(
    val status: String
) {
    OK(ServiceStatuses.OK),
    JOB_TICKET(ServiceStatuses.JOB_TICKET),
    OK_NEED_PAY(ServiceStatuses.OK_NEED_PAY),
    BLOCKED(ServiceStatuses.BLOCKED),
    FIX_ORDER(ServiceStatuses.FIX_ORDER),
    SVC_ORDER(ServiceStatuses.SVC_ORDER),
    DAMAGE(ServiceStatuses.DAMAGE),
    BLOCK_PRIOST(ServiceStatuses.BLOCK_PRIOST),
    COURIER_ORDER(ServiceStatuses.COURIER_ORDER),
    BLOCK_ADMIN(ServiceStatuses.BLOCK_ADMIN),
    BLOCK_RAST(ServiceStatuses.BLOCK_RAST),
    BLOCK_OFF(ServiceStatuses.BLOCK_OFF)
}
