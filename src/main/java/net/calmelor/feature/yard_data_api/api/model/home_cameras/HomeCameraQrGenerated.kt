/*
 * Carries a generated QR image string together with its secret.
 */
package net.calmelor.feature.yard_data_api.api.model.home_cameras

data class HomeCameraQrGenerated(
    val img: String,
    val secret: String,
)
