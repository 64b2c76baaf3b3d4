/*
 * Yard page kinds, with UNKNOWN for any other value.
 */
package net.calmelor.feature.yard_impl.data.model

enum class YardPages {
    INTERCOM,
    VIDEO,
    PARKING,
    HOME_CAMERAS,
    UNKNOWN
}
