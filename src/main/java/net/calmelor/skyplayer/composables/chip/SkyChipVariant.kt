/*
 * Chip styles that SkyChip passes to SkyChipDefaults.colors to choose colors.
 */
package net.calmelor.skyplayer.composables.chip

public enum class SkyChipVariant {
    REGULAR,
    BRAND,
    SELECTED,
}
