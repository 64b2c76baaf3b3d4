package net.calmelor.library.core_common_ui.moneytext

import java.util.Locale
import kotlin.math.abs

/**
 * Первоначальное значением для поля Сумма. Может понадобиться, только если пришла пустая строка или null в moneySum
 */
private const val DEFAULT_SUM_VALUE = "0.00"

/**
 * Минимальное количество рублей, после которого требуется отображаться пробел между тысячами
 */
private const val THOUSAND_RUB = 1000

/**
 * Количество рублей, меньше которого перед суммой требуется отображаться нулевое значение
 */
private const val TEN_RUB = 10

private const val MINUS = '-'
private const val SPACE = ' '
private const val ZERO = '0'

/**
 * Сколько символов требуется отступить между разделительным пробелом
 */
private const val NUMBER_OF_SYMBOLS_FOR_SPACE = 3

/**
 * Заготовка под разбираемое значение в поле Сумма.
 *
 * @param value Исходное значение в поле Сумма
 * @return пару строк ("целое значение руб., десятичное значение копеек". Пример: 2321,21
 */
fun getMoneyTextValue(value: String?): Pair<String, String> {
    // Example: "-2543.93" gives ("-2 543,", " 93 "), and null or empty gives ("00,", " 00 ").
    val (rubles, cents) = parseMoneySum(value)
    val rublesWithSeparator = "$rubles,"
    val centsWithSeparator = "$SPACE$cents$SPACE"
    return Pair(rublesWithSeparator, centsWithSeparator)
}

/**
 * Разбираем входное значение на рубли и копейки
 *
 * @param sumValue Исходное значение в поле Сумма
 * @return пару строк ("целое значение руб., десятичное значение копеек"). Пример: 2321,21
 */
fun parseMoneySum(sumValue: String?): Pair<String, String> {
    val value = if (sumValue.isNullOrEmpty()) DEFAULT_SUM_VALUE else sumValue

    // Заменяем запятую на точку. Необходимо для корректного приведения к дробному значению
    val centsValue = value.replace(',', '.').toDouble()

    // Выставляем в разделитель точку
    val formattedSum = String.format(Locale.US, "%.2f", centsValue)

    // Locale.US guarantees a '.' in the formatted text, so the split always yields rubles in part
    // 0 and cents in part 1.
    val parts = formattedSum.split('.')
    val rublesValue = parts[0]
    val centsPart = parts[1]
    val rublesText = formatRubles(rublesValue)
    return Pair(rublesText, centsPart)
}

/**
 * Добавляем пробел между тысячами, а также ведущий ноль, если требуется
 *
 * @param stringValue Исходное значение
 * @return отформатированное значение
 */
private fun formatRubles(stringValue: String): String {
    // The sign is taken from the text because "-0" (from e.g. -0.4) parses to 0 and would lose it.
    val isNegative = stringValue.contains(MINUS)
    val absValue = abs(stringValue.toInt())

    // Below ten the value is padded to two digits: 5 gives "05" and -5 gives "-05".
    if (absValue < TEN_RUB && !isNegative) {
        return "${ZERO}$absValue"
    }

    if (absValue < TEN_RUB && isNegative) {
        return "$MINUS${ZERO}$absValue"
    }

    var result = stringValue

    if (absValue >= THOUSAND_RUB) {
        result = StringBuilder(result).apply {
            // Only one space is inserted, before the last three digits: "-2543" gives "-2 543",
            // and "1234567" gives "1234 567".
            val positionToInsert = this.length - NUMBER_OF_SYMBOLS_FOR_SPACE
            insert(positionToInsert, SPACE)
        }.toString()
    }

    return result
}
