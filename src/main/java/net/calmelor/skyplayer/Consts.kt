package net.calmelor.skyplayer

/** Image alpha value for the disabled state. */
internal const val IMAGE_ALPHA_DISABLED = 63

/** Image alpha value for the enabled state. */
internal const val IMAGE_ALPHA_ENABLED = 255

/** A template for date including time with date. */
const val EVENT_DATE_TIME_PATTERN = "dd.MM.yyyy HH:mm:ss"

/** A template for date including only time. */
const val EVENT_TIME_PATTERN = "HH:mm:ss"
