/*
 * Finds the enum constant whose ChatEnum string equals a raw value, falling back to defaultValue
 * when none matches.
 */
package net.calmelor.feature.chat_impl.data.dto.utils

import timber.log.Timber

internal fun <T> getEnumValueOf(
    value: String,
    enumClass: Class<T>,
    defaultValue: T? = null,
): T? where T : Enum<T>,
            T : ChatEnum {
    // null.apply logs the Timber warning and still yields null, so the chain goes on to
    // defaultValue; the warning is logged even when a default is then returned.
    return enumClass.enumConstants?.find { it.stringValue == value }
        ?: null.apply { Timber.w("Incorrect string value ($value) of enum class $enumClass") }
        ?: defaultValue
}
