/*
 * Wraps a single building id and carries nothing else.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class AppealWantResponse(
    val buildingId: Long
)
