/*
 * Finds the first key in a set whose display name matches, or returns null.
 */
@file:JvmName("DailyKeyKt")

package net.calmelor.skyplayer.models

internal fun findKey(keys: Set<DailyKey>, displayName: String?): DailyKey? {
    return keys.firstOrNull { it.displayName == displayName }
}
