/*
 * Holds one home camera's fields; hasAccess, noStreamLink and sleepMode may be null.
 */
package net.calmelor.feature.yard_data_impl.data.model

data class HomeCameraEntity(
    val camId: Int,
    val camUid: String,
    val chargeTypeId: Int,
    val name: String,
    val hasAccess: Boolean?,
    val noStreamLink: String?,
    val sleepMode: Boolean?
)
