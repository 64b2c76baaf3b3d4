/*
 * Request body that carries the strings to check as one list, under dataArray.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraCheckBody(
    val dataArray: List<String>
)
