@file:JvmName("DailyKeyKt")

package net.calmelor.skyplayer.models

/**
 * Returns the first key with that name in iteration order, or null.
 */
internal fun Set<DailyKey>.findKey(displayName: String): DailyKey? {
    return firstOrNull { it.displayName == displayName }
}
