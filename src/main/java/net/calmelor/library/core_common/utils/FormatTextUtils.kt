package net.calmelor.library.core_common.utils

import android.text.Spanned
import android.util.Patterns
import androidx.core.text.HtmlCompat
import com.calmelor.extensions.empty
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Преобразует текст с тегами в форматированный вид
 * @param message текст с тегами для преобразования
 * @param preserveNewline ENG: Flag, indicates whether new line characters should be preserved.
 * If false, all new line characters will be removed.
 * @param formatLink ENG: Flag, indicates whether links in text should be converted to HTML links.
 * If true, it is assumed that link patterns will be automatically correctly recognized in plain text.
 * One lease pattern per string is allowed (It will be recognized only first occurence of link pattern).
 * @return [Spanned] с форматированным текстом
 */
fun getFormattedHTMLText(
    message: String?,
    preserveNewline: Boolean? = false,
    formatLink: Boolean? = false
): Spanned =

    HtmlCompat.fromHtml(
        if (formatLink == true) getTagFormattedLink(
            "<p>${message ?: String.empty()}</p>".replace(
                "(?:\\r\\n|\\r|\\n)".toRegex(),
                if (preserveNewline == true) "<br/>" else String.empty()
            )
        ) else "<p>${message ?: String.empty()}</p>".replace(
            "(?:\\r\\n|\\r|\\n)".toRegex(),
            if (preserveNewline == true) "<br/>" else String.empty()
        ),
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )


/**
 *  ENG: Helper function for automatic formatting links which don't have <a> html tag
 *  @param message input link or text string which may not have html <a> tag
 *  @return new string value with added link tag if needed
 */
fun getTagFormattedLink(message: String): String {
    // The pattern is recompiled on every call. MULTILINE lets line anchors inside the URL pattern
    // match at each line break.
    val pattern: Pattern = Pattern.compile(
        Patterns.WEB_URL.pattern(),
        Pattern.CASE_INSENSITIVE or Pattern.MULTILINE
    )

    val matcher: Matcher = pattern.matcher(message)
    var formattedLink = message

    while (matcher.find()) {
        // The URL runs from the start of capture group 1 to the end of the match. The offsets
        // refer to the unmodified message, which the matcher scans, not to formattedLink.
        val url: String = message.substring(matcher.start(1), matcher.end())

        // Once any href= is present, every later match is skipped. So input that already has a
        // link stays unchanged, and otherwise only the first URL found gets wrapped.
        if (formattedLink.contains("href=")) continue

        // replace wraps every occurrence of that URL text, e.g. "see x.com" becomes "see <a
        // href="x.com">x.com</a>".
        formattedLink =
            formattedLink.replace(url, "<a href=\"$url\">$url</a>")
    }
    return formattedLink
}

/**
 *  Преобразует ИОФ вида "Иван Иванович Иванов" в вид "Иван \nИванович И.",
 *  а из двух слов "Иван Иванов" делает "Иван И."
 *  @param name строка ИОФ для преобразования
 *  @return [String] с отформатированным ИОФ
 */
fun formatIofWithLastNameShortFromIof(name: String?): String? {
    val list = mutableListOf<String>()
    if (name != null) {
        // Words are runs of non-whitespace, so repeated spaces never produce an empty word for
        // first() to fail on.
        Regex("\\S+").findAll(name).forEach { list.add(it.value) }

        // Only two or three words are reshaped: "Иван Иванов" gives "Иван И.". One word, or four
        // or more, are rejoined with single spaces.
        when (list.size) {
            2 -> {
                list[1] = "${list[1].first()}."
            }
            3 -> {
                list[1] = "\n${list[1]}"
                list[2] = "${list[2].first()}."
            }
        }

        return list.joinToString(" ").trim()
    }
    return null
}

/*
 *  Получает имя из строки ФИО
 *  @param name строка ФИО
 *  @return [String] с именем
 */
fun formatFirstNameFromFio(name: String?): String? {
    // This splits on a single space, so "Иванов  Иван" (two spaces) yields an empty second
    // element. split never returns an empty list, so only null input returns null.
    val list = name?.split(" ")
    if (!list.isNullOrEmpty()) {
        // With two or more words the second one is the first name. A single word is returned as
        // is.
        return if (list.size > 1) {
            list[1]
        } else {
            list[0]
        }
    }
    return null
}

/**
 *  Получает имя из строки ИОФ
 *  @param name строка ИОФ
 *  @return [String] с именем
 */
fun formatFirstNameFromIof(name: String?): String? {
    val list = name?.split(" ")
    if (!list.isNullOrEmpty()) {
        return list[0]
    }
    return null
}

/**
 *  Преобразует ФиО вида "Иванов Иван Иванович" в вид "Иван И. И."
 *  @param name строка ФИО для преобразования
 *  @return [String] с отформатированным ФИО
 */
fun formatIofWithSecondAndLastNameShortFromFio(name: String?): String? {
    val list = mutableListOf<String>()
    if (name != null) {
        Regex("\\S+").findAll(name).forEach { list.add(it.value) }

        // The surname's initial takes slot 1 and the first name moves to slot 0.
        if (list.size > 1) {
            val old = list[1]
            list[1] = "${list[0].first()}."
            list[0] = old
        }
        // This must run after the swap, because list[1] already holds the surname initial. "Иванов
        // Иван Иванович" becomes [Иван, И., Иванович] and then [Иван, И., И.].
        if (list.size == 3) {
            val old = list[2]
            list[2] = "${list[1].first()}."
            list[1] = "${old.first()}."
        }

        return list.joinToString(" ").trim()
    }
    return null
}

/**
 *  Преобразует ФиО вида "Иван Иванович Иванов" в вид "Иван И. И."
 *  @param name строка ФИО для преобразования
 *  @return [String] с отформатированным ФИО
 */
fun formatIofWithSecondAndLastNameShortFromIof(name: String?): String? {
    val list = mutableListOf<String>()
    if (name != null) {
        Regex("\\S+").findAll(name).forEach { list.add(it.value) }

        if (list.size > 1) {
            list[1] = "${list[1].first()}."
        }
        if (list.size == 3) {
            list[2] = "${list[2].first()}."
        }

        return list.joinToString(" ").trim()
    }
    return null
}

/**
 *  Форматирует ФИО из отдельных составляющих
 */
fun formatIofFromMany(
    firstName: String?,
    secondName: String?,
    lastName: String?
): String? {

    // If both other parts are empty, firstName is returned untouched, including null.
    var result = firstName
    if (!secondName.isNullOrEmpty()) {
        result += " ${secondName.first()}."
    }
    if (!lastName.isNullOrEmpty()) {
        result += " ${lastName.first()}."
    }
    return result
}

/**
 * Форматирует строку с указанием дней, часов, минут и секунд, опуская ведущие нули
 */
fun formatDHMSWithoutLeadingZeroes(text: String, days: String, hours: String, minutes: String, seconds: String) : String {
    // A zero counts only when a non-digit precedes it, so "10 ч" survives. That preceding
    // character is removed along with the zero. Units must be lowercase а-я.
    return String.format(text, days, hours, minutes, seconds)
        .replace("[^\\d]0 [а-я]+".toRegex(), "")
        .trim { it <= ' ' }
}

/**
 * Заменяет последний разделитель в тексте на буллет, к примеру:
 * Было: 1 дн.-2 ч.-3 мин.-4 сек.
 * Стало: 1 дн.-2 ч.-3 мин. • 4 сек.
 */
fun swapDelimiterToBullet(string: String, delimiter: String): String {
    // If the delimiter is absent, both substrings are the whole string, so the text appears twice
    // around the bullet.
    return string
        .substringBeforeLast(delimiter) +
            " • " + string
        .substringAfterLast(delimiter)
}

/**
 * Заменяет несколько последовательных пробелов одним
 */
fun removeExcessWhitespace(string: String) = string.replace("\\s+".toRegex(), " ")

/**
 * Collapses runs of dashes, e.g. "1--2" becomes "1-2".
 */
fun removeExcessDash(string: String) = string.replace("-+".toRegex(), "-")
