package net.calmelor.library.core_common.extensions

import android.os.Bundle

/**
 * Создаёт [Bundle] и заполняет его в [block].
 */
fun Bundle(block: Bundle.() -> Unit): Bundle = Bundle().apply(block)

/**
 * Значение по ключу любого типа или null.
 */
@Suppress("DEPRECATION")
fun Bundle.getAny(key: String): Any? = get(key)
