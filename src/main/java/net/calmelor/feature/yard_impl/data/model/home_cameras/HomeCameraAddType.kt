/*
 * Lists the ways a home camera is added, each carrying its string parameter.
 */
package net.calmelor.feature.yard_impl.data.model.home_cameras

enum class HomeCameraAddType(val param: String) {
    WI_FI("wi-fi"),
    LINE("cable"),
    UNKNOWN("unknown");
}
