package net.calmelor.library.core_common.extensions

import android.net.Uri
import android.text.Html

import com.eygraber.uri.toAndroidUri
import com.eygraber.uri.toKmpUri

import java.util.Locale

private const val DEFAULT_MAX_LENGTH = 2

/**
 * Удаление html тэгов из строки
 */
fun String.deleteHtmlTags(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()

/**
 * Получение первых символов/букв строки в зависимости от указанной длины
 *
 * @param maxLength Максимальная длина составного символа. Может быть больше чем 2-ве буквы
 * @param capitalize Перевод символов строки в верхний регистр
 */
fun String.getFirstChars(maxLength: Int = DEFAULT_MAX_LENGTH, capitalize: Boolean = true): String {
    val builder = StringBuilder()
    // Consecutive spaces produce empty words, which firstOrNull skips. Example: "anna  maria lee"
    // with maxLength 2 gives "AM".
    split(" ").forEach {
        // Once maxLength is reached, later words are skipped but still visited. A maxLength of 0
        // yields "". A negative one never matches, so every word contributes.
        if (builder.length == maxLength) return@forEach
        it.firstOrNull()?.let { char -> builder.append(char) }
    }
    return builder.toString()
        .run {
            if (capitalize) uppercase() else this
        }
}

/**
 * Перевод первого символа строки в заглавный (titlecase)
 */
fun String.capitalized(locale: Locale? = null): String =
    if (isNotEmpty()) {
        buildString {
            // Only a lowercase first character is changed.
            if (this@capitalized[0].isLowerCase()) {
                append(this@capitalized[0].titlecase(locale ?: Locale.getDefault()))
            } else {
                append(this@capitalized[0])
            }
            append(this@capitalized.substring(1))
        }
    } else this

/**
 * Формирование строки в нижнем регистре согласно языковому пакету по умолчанию. Для кастомного языка укажите ISO 639 принятый
 * в Java & Android. Например: `en-EN`.
 *
 * @param locale Если не указан будет использоваться [Locale] по умолчанию из системы
 *
 * @see [java.lang.String.toLowerCase]
 */
fun String.lowercased(locale: Locale? = null): String {
    // The result depends on the locale. For example, Turkish maps "I" to a dotless "ı".
    return lowercase(locale ?: Locale.getDefault())
}

/**
 * Конвертация строки в [Uri]
 */
fun String.toUri(): Uri = toKmpUri().toAndroidUri()

/**
 * Возвращает указанную строку как есть или, если значение является Null, заменет его предоставленным значением.
 *
 * <pre> Null или String </pre>
 */
infix fun String?.or(text: String) = this ?: text
