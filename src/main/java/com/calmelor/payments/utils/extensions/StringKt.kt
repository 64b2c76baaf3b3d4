/*
 * Gives String.Companion an empty property that returns a zero-length string on each read.
 */
package com.calmelor.payments.utils.extensions

val String.Companion.empty: String get() = ""
