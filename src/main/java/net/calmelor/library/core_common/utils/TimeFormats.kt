/*
 * Formats LocalDateTime values as 24-hour hours and minutes, for example 09:05.
 */
package net.calmelor.library.core_common.utils

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.byUnicodePattern

internal val timeFormat = LocalDateTime.Format {
    byUnicodePattern("HH:mm")
}
