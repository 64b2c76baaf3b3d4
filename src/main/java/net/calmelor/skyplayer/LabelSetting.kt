/*
 * Holds an integer offset paired with an interval in milliseconds, as an immutable value.
 */
package net.calmelor.skyplayer

data class LabelSetting(val offset: Int, val intervalMs: Long)
