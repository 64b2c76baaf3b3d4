/*
 * Holds one home camera's id, uid, charge type id and name, plus optional access, stream, sleep
 * and favorite data and nullable CameraInfo, as a list Item.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.library.core_common.recyclerview.Item

data class HomeCamera(
    val camId: Int,
    val camUid: String,
    val chargeTypeId: Int,
    val name: String,
    val hasAccess: Boolean?,
    val noStreamLink: String?,
    val sleepMode: Boolean?,
    val isFavorite: Boolean?,
    val camera: CameraInfo?,
) : Item
