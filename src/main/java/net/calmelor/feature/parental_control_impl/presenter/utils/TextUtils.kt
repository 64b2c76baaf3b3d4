package net.calmelor.feature.parental_control_impl.presenter.utils

/**
 * Formats the given days, hours, minutes and seconds with the given format, which should contain
 * 4 '%s' substitutions, and removes the components equal to zero (e.g. ", 0 минут").
 * The result is trimmed.
 */
fun formatDHMSWithoutLeadingZeroes(
    text: String,
    days: String,
    hours: String,
    minutes: String,
    seconds: String
): String {
    // A zero is dropped only after a non-digit, e.g. "1 день 0 часов 5 минут" gives "1 день 5
    // минут", while "10" stays.
    val formattedDateTime = String.format(text, days, hours, minutes, seconds)
        .replace("[^\\d]0 [а-я]+".toRegex(), "")
    // Strips spaces and control characters from both ends.
    return formattedDateTime
        .trim { it <= ' ' }
}
