/*
 * Names the two filter sources: a bottom sheet or the filter.
 */
package net.calmelor.skyplayer.models

enum class FilterSource {
    BOTTOM_SHEET,
    FILTER
}
