/*
 * Names banner placements, each mapped to the screen string it stands for.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

enum class HomeCameraBannerType(val screen: String) {
    PERSONAL_CAMS("personalCams"),
    PERSONAL_CAMS_SETTINGS("personalCamsSettings");
}
