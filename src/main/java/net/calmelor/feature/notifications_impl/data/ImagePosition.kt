/*
 * Lists three image placements, each carrying its lowercase string form.
 */
package net.calmelor.feature.notifications_impl.data

enum class ImagePosition(val position: String) {

    TOP("top"),

    CENTER("center"),

    BOTTOM("bottom");

}
