/*
 * Maps a Boolean to an Int: true gives 1, false gives 0.
 */
package com.calmelor.payments.utils.extensions

fun Boolean.toInt() = if (this) 1 else 0
