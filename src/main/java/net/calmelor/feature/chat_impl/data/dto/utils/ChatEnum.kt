/*
 * Gives each chat enum a wire string: the constant's name passed through lowercased(Locale.US), or
 * an empty string when the implementer is not an enum.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import java.util.Locale

import net.calmelor.library.core_common.extensions.lowercased

internal interface ChatEnum {
    val stringValue: String
        get() = this
            .let { it as? Enum<*> }
            ?.name
            ?.lowercased(Locale.US)
            .orEmpty()
}
