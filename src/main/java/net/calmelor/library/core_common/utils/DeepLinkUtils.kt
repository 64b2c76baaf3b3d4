package net.calmelor.library.core_common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * Паттерны для работы с диплинками:
 * isapp://lk/services?category=mts_retranslate_tv&screen=service
 * isapp://lk/profile?email=example@example.com&screen=profile
 *
 * Ключ **screen** является основным и отвечает за название экрана для которо должен отработать диплинк
 */

private const val PARAMS_SEPARATOR = "&"
private const val VALUE_SEPARATOR = "="
private const val IS_APP_HOST = "isapp://lk"
private const val KEY_SCREEN = "screen"
private const val PATH_SEPARATOR = "?"
private const val PREVIEW_VIDEO_DATE_FORMAT = "dd.MM.yyyy HH:mm"
private const val HEX_RADIX = 16

const val INTENT_EXTRA_CHAT_QID = "chatQid"
const val INTENT_EXTRA_CHAT_START_BLOCK_ID = "startBlockId"
const val INTENT_EXTRA_CHAT_QID_FALLBACK = "qid"

// ищет все, что начинается на `screen=` и дальше все, что относится к названию экрана
private val screenNameRegex = "screen=\\w*".toRegex()

/**
 * SimpleDateFormat isn't thread-safe, so each call builds a fresh one; it uses the device locale
 * and time zone.
 */
val previewDateFormat get() = SimpleDateFormat(PREVIEW_VIDEO_DATE_FORMAT, Locale.getDefault())

/**
 * Проверяет является ли url диплинком
 */
fun isDeepLinkUrl(url: String?) = url?.contains(IS_APP_HOST) == true

@JvmName("isDeepLinkUrlReceiver")
fun String?.isDeepLinkUrl() = isDeepLinkUrl(this)

/**
 * Преобразует строку с датой формата [PREVIEW_VIDEO_DATE_FORMAT] в число
 */
@Throws(ParseException::class)
fun formatTimeToLong(date: String): Long? {
    // Returns epoch milliseconds; input that doesn't match the pattern throws ParseException.
    return previewDateFormat.parse(date)?.time
}

/**
 * Преобразует число в строку с датой формата [PREVIEW_VIDEO_DATE_FORMAT]
 */
fun formatLongToString(date: Long): String {
    return previewDateFormat.format(date)
}

/**
 * Выделяет название экрана из url
 *
 * Пример:
 * ```
 * Ввод: isapp://lk/profile?email=example@example.com&screen=profile
 * Выход: profile
 * ```
 */
fun getScreenNameFromUrl(url: String?): String {
    val regex = screenNameRegex

    // \w stops at the first non-word character, so "screen=pro-file" gives "pro", and "screen="
    // alone gives "".
    return regex.find(url.orEmpty())?.value?.let { screenIdString ->
        if (screenIdString.contains(VALUE_SEPARATOR)) {
            val split = screenIdString.split(VALUE_SEPARATOR)
            split.lastOrNull()
        } else {
            null
        }
    }.orEmpty()
}

/**
 * Выделяет все последующие значения и их ключи из url
 *
 * Пример:
 * ```
 * Ввод: isapp://lk/profile?email=example@example.com&screen=profile
 * Выход: (email - example@example.com)
 * ```
 */
fun getParamsFromUrl(url: String?): HashMap<String, String> {
    if (url == null || !url.contains(PATH_SEPARATOR)) return HashMap()

    val query = url.substringAfter(PATH_SEPARATOR)

    val storageMap = HashMap<String, String>()
    // `buffer` хранит текущий параметр, пока не встретится следующий фрагмент с [VALUE_SEPARATOR]
    val buffer = StringBuilder()
    // `segments` хранит в себе полностью выделенные из строки параметры
    val segments = mutableListOf<String>()

    // Фрагменты без [VALUE_SEPARATOR] присоединяются к текущему параметру через [PARAMS_SEPARATOR],
    // фрагмент с [VALUE_SEPARATOR] начинает новый параметр
    query.split(PARAMS_SEPARATOR).forEach { param ->
        if (param.contains(VALUE_SEPARATOR) && buffer.isNotEmpty()) {
            // A fragment without "=" is glued back onto the previous one, so "a=1&b&c=2" yields
            // the segments "a=1&b" and "c=2".
            segments.add(buffer.toString())
            buffer.clear()
        }

        // добавляем разделитель [PARAMS_SEPARATOR], если в [buffer] уже есть часть параметра
        if (buffer.isNotEmpty()) {
            buffer.append(PARAMS_SEPARATOR)
        }

        buffer.append(param)
    }

    // Добавляет последний собранный параметр
    if (buffer.isNotEmpty()) {
        segments.add(buffer.toString())
    }

    // Перенести ссылку в HashMap объект, все ключи и значения доставая и декодируя частями через [VALUE_SEPARATOR] из массива в [segments]
    segments.forEach { segment ->
        val paramsFromString = segment.split(VALUE_SEPARATOR, limit = 2)

        // The split above uses limit 2, so any further "=" stays in the value, e.g. "t=a=b" gives
        // key "t" and value "a=b".
        val key = paramsFromString.getOrNull(0)?.let { decodeUrlComponent(it) }
        val value = paramsFromString.getOrNull(1)?.let { decodeUrlComponent(it) }

        // Пары ключ-значение где ключ пустой или равен screen - пропускаем
        if (key.isNullOrBlank() || key == KEY_SCREEN) {
            return@forEach
        }
        // Keys with a missing or blank value are dropped.
        if (value.isNullOrBlank()) {
            return@forEach
        }

        // A "qid" parameter is stored under the "chatQid" key.
        val finalKey = if (key == INTENT_EXTRA_CHAT_QID_FALLBACK) {
            INTENT_EXTRA_CHAT_QID
        } else {
            key
        }

        // If a key repeats, the last value wins.
        storageMap[finalKey] = value
    }

    return storageMap
}

private fun decodeUrlComponent(component: String): String {
    // "+" becomes a space, and each run of %XX is decoded as UTF-8 bytes, e.g. "%40" gives
    // "@".
    return component
        .replace("+", " ")
        .replace(Regex("(%[0-9a-fA-F]{2})+")) { match ->
            val bytes = match.value.drop(1).split("%").map { it.toInt(HEX_RADIX).toByte() }.toByteArray()
            String(bytes, Charsets.UTF_8)
        }
}
