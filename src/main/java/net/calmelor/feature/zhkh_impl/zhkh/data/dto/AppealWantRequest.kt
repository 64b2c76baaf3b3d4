/*
 * Pairs a user id with a building id and carries nothing else.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class AppealWantRequest(
    val userId: Long,
    val buildingId: Long
)
