package com.calmelor.extensions

fun String.Companion.empty(): String = ""

/**
 * A decimal number with an optional minus and a point or comma, e.g. "-12.50" or "7".
 */
fun String.isNumber(): Boolean = matches(Regex("-?\\d+([.,]\\d+)?"))

/**
 * The part after the last separator, e.g. "a/b/c.png" gives "c.png"; without one, the whole text.
 */
fun String.lastSubstringWithSeparator(separator: String): String = substringAfterLast(separator)

/**
 * The API's flags are "1" for true and anything else for false.
 */
fun String.toBool(): Boolean = this == "1"

/**
 * Null for null, an empty text or a stored "null".
 */
fun String?.toNullable(): String? = takeUnless { it.isNullOrEmpty() || it == "null" }

/**
 * "open_main_screen" and "OPEN_MAIN_SCREEN" both give "OpenMainScreen".
 */
fun toPascalCase(text: String): String =
    text.split('_').joinToString(String.empty()) { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
