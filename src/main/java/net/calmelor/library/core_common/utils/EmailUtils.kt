package net.calmelor.library.core_common.utils

import android.util.Patterns

private const val EMAIL_SEPARATOR = '@'
private const val EMAIL_MASK = "•••"

/**
 * Проверка адреса электронной почты на корректность
 *
 * @return [Boolean] `true` если адрес верный
 */
fun String.isCorrectEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 *  Маскирует адрес электронной почты
 *  к виду `iv•••v@mail.ru`: видны две первые и последняя буквы имени и домен
 *  @param email строка для преобразования
 *  @return [String] замаскированный адрес или [email], если в нём нет `@`
 */
fun maskFormatEmail(email: String): String {
    val name = email.substringBeforeLast(EMAIL_SEPARATOR, missingDelimiterValue = "")
    if (name.isEmpty()) return email
    val domain = email.substringAfterLast(EMAIL_SEPARATOR)
    val visibleStart = name.take(if (name.length > 3) 2 else 1)
    val visibleEnd = if (name.length > 2) name.last().toString() else ""
    return "$visibleStart$EMAIL_MASK$visibleEnd$EMAIL_SEPARATOR$domain"
}
