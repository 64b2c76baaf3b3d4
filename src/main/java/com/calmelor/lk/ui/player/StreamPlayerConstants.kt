/*
 * Date-time pattern for the player package: day.month.year, then 24-hour hours and minutes.
 */
package com.calmelor.lk.ui.player

internal const val DATE_FORMAT_PATTERN = "dd.MM.yyyy HH:mm"
