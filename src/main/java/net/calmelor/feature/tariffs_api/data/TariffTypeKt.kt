/*
 * Maps a string to the TariffType whose value matches it exactly, otherwise UNLIM.
 */
@file:JvmName("TariffTypeKt")

package net.calmelor.feature.tariffs_api.data

fun String.toTariffType(): TariffType {
    // Case-sensitive: "KTV" gives KTV, while "ktv" gives UNLIM.
    return TariffType.entries.find { it.value == this } ?: TariffType.UNLIM
}
