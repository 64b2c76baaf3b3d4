/*
 * Wraps a list of reset steps, each with a title, message and image.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraInstruction(
    val instructionMP: List<HomeCameraReset>
)
