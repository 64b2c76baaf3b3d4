/*
 * Request for creating an appeal. Only flatId, companyType and the coordinates default to null, so
 * every other argument must be passed.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.dto

data class AppealRequest(
    val fio: String,
    val phone: String,
    val categoryId: Long, val description: String,
    val userFlatId: String?,
    val userBuildingId: String?,
    val buildingId: String?,
    val flatId: String? = null,
    val flatNum: String?,
    val companyType: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
