/*
 * Turns an optional colour string into a Compose Color, returning Transparent for null or
 * unparseable input instead of throwing.
 */
@file:JvmName("ColorsKt")

package net.calmelor.library.core_common_ui.components.res.colors

import androidx.compose.ui.graphics.Color

fun hexToJetpackColor(
    colorString: String?
): Color {
    // runCatching absorbs the exception parseColor throws on a malformed string.
    return runCatching {
        colorString?.let {
            Color(android.graphics.Color.parseColor(it))
        } ?: Color.Transparent
    }.getOrDefault(
        Color.Transparent
    )
}
