/*
 * Wraps a single CameraUpdateStatus value in a plain data holder.
 */
package net.calmelor.feature.yard_data_impl.data.model

import net.calmelor.feature.yard_data_api.api.model.update_camera.CameraUpdateStatus

data class CameraUpdateStatusApi(
    val status: CameraUpdateStatus
)
