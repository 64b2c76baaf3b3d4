package net.calmelor.library.core_common_ui.nightmode

/**
 * Private to this file, so its value is visible only to code declared here.
 */
private const val MODE_NIGHT_FALLBACK_ORDINAL = 2
