/*
 * Pairs a uuid string with a boolean sleep-mode status.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraSleepMode(
    val status: Boolean,
    val uuid: String
)
