package net.calmelor.library.core_common.extensions

/**
 * Строковое представление значения или null для null.
 */
fun Any?.toStringOrNull(): String? = this?.toString()
