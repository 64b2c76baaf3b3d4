package net.calmelor.library.core_common.utils

import com.calmelor.extensions.empty

private const val REGEX_GROUP1 = 1
private const val REGEX_GROUP2 = 2
private const val REGEX_GROUP3 = 3
private const val REGEX_GROUP4 = 4
private const val VALID_PHONE_MAX_LENGTH = 10

/**
 * Форматирует номер телефона даже при неполном вводе.
 *
 * Сначало ищет все цифры, далее убирает первую цифру, если она равна `8` или `7`.
 *
 * Если номер в результате пустой, то вернет то, что было введено.
 *
 * В конце собирает строку в полноценный номер телефона.
 *
 * @param phone строка номер телефона
 * @return [String] отформатированный номер телефона или [phone] если он после очистки оказался пустым
 */
fun formatPhone(phone: String): String {
    val matchResult3 = phone
        .replace("\\D".toRegex(), String.empty())
        .replace("^(8|7)".toRegex(), String.empty())
    // Input with no digits, or only a leading 7 or 8, is returned unchanged.
    if (matchResult3.isEmpty()) return phone else {
        val acr = StringBuilder("+7")
        acr.append(' ')
        // The last 1–4 characters form one group only when they reach the end. Otherwise chunks of
        // three are taken. "9123456789" gives "+7 912-345-6789", and "91234" gives "+7 912-34".
        val matchResultNumber = ".{1,4}$|.{1,3}".toRegex()
        return acr.append(matchResultNumber.findAll(matchResult3).joinToString(separator = "-") {
            it.value
        }).toString()
    }
}

/**
 *  Форматирует номер телефона
 *  к виду `+7 XXX•••XX-XX`
 *  @param phone строка для преобразования
 *  @return [String] отформатированный номер телефона
 */
fun maskFormatPhone(phone: String?): String =
    if (!phone.isNullOrEmpty()) {
        // Needs ten consecutive digits. No match leaves just "+7 ". "9123456789" gives "+7
        // 912•••67-89".
        var res = "+7 "
        "(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex().findAll(phone).forEach {
            res += it.groupValues[REGEX_GROUP1] + "•••" + it.groupValues[REGEX_GROUP3] + "-" +
                    it.groupValues[REGEX_GROUP4]
        }
        res
    } else String.empty()

/**
 *  Форматирует номер телефона
 *  к виду `+7 (XXX) ***-**-XX`
 *  @param phone строка для преобразования
 *  @return [String] отформатированный номер телефона
 */
fun formatPhoneAlt(phone: String?): String =
    if (!phone.isNullOrEmpty()) {
        // "9123456789" gives "+7 (912) ***-**-89". Without ten consecutive digits only "+7 "
        // remains.
        var res = "+7 "
        "(\\d{3})(\\d{3})(\\d{2})(\\d{2})".toRegex().findAll(phone).forEach {
            res += "(" + it.groupValues[REGEX_GROUP1] + ") ***-**-" + it.groupValues[REGEX_GROUP4]
        }
        res
    } else String.empty()

/**
 * Оставляет в строке только цифры; если их больше 10, отбрасывает первую
 *
 * @param phone строка с номером телефона
 * @return [String] цифры номера телефона
 */
fun getValidPhoneNumber(phone: String): String =
    phone.replace("\\D".toRegex(), String.empty()).let {
        when {
            // Only one leading digit is dropped. "89123456789" becomes "9123456789", while twelve
            // digits still leave eleven.
            it.length > VALID_PHONE_MAX_LENGTH -> it.substring(1)
            else -> it
        }
    }

/**
 * Проверка номера телефона на корректность
 *
 * @return [Boolean] `true` если номер телефона верный
 */
fun String.isCorrectPhoneNumber(): Boolean {
    // The whole string must match the output formatPhone gives for exactly ten digits.
    val reg = "\\+7 \\d{3}-\\d{3}-\\d{4}"
    return matches(Regex(reg))
}

/**
 * Проверка номера телефона на корректность, формат `+7 (...) ...-..-..`
 *
 * @param phone строка для проверки
 * @return [Boolean] `true` если номер телефона верный
 */
fun isCorrectPhoneAltNumber(phone: String): Boolean {
    // The whole string must match the full output of PhoneFormatAltTextWatcher's mask.
    val reg = "\\+7 [(]\\d{3}[)] \\d{3}-\\d{2}-\\d{2}"
    return phone.matches(Regex(reg))
}
