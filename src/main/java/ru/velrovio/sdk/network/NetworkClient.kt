/*
 * Returns true only when a non-null error list holds the captcha message, compared
 * case-insensitively.
 */
package ru.velrovio.sdk.network

fun List<String>?.hasNeedCaptcha(): Boolean {
    return this?.find { it.equals("Неверно введена капча", ignoreCase = true) } != null
}
