/*
 * One instruction step: a title, message text and image reference.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraReset(
    val title: String,
    val message: String,
    val instructionImage: String
)
