package net.calmelor.library.core_common_ui.nightmode

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import net.calmelor.android.library.core_common_ui.R

/**
 * Private to this file, so its value is visible only to code declared here.
 */
private const val MODE_NIGHT_FALLBACK_ORDINAL = 2

/**
 * The night-mode choices of the settings dialog, in its option order (ordinal = row), each with
 * the AppCompatDelegate mode it applies. A stored value or row that matches none falls back to
 * following the system.
 */
enum class NightModeType(val value: Int, @StringRes val title: Int) {
    MODE_NIGHT_NO(AppCompatDelegate.MODE_NIGHT_NO, R.string.night_mode_light),
    MODE_NIGHT_YES(AppCompatDelegate.MODE_NIGHT_YES, R.string.night_mode_dark),
    MODE_NIGHT_FOLLOW_SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, R.string.night_mode_system);

    companion object {
        val defaultMode: NightModeType
            get() = entries[MODE_NIGHT_FALLBACK_ORDINAL]

        fun fromValue(value: Int?): NightModeType = entries.find { it.value == value } ?: defaultMode

        fun fromCustomOrdinal(ordinal: Int): NightModeType = entries.getOrNull(ordinal) ?: defaultMode
    }
}
