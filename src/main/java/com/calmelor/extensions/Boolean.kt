package com.calmelor.extensions

/**
 * true gives 1 and false gives 0.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0

/**
 * 1 gives true, any other value false; the reverse of [toInt].
 */
fun Int.toBool(): Boolean = this == 1
