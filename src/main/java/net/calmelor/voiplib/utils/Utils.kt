/*
 * Shared helpers: an empty-string factory on String's companion, and a builder for coroutine
 * exception handlers that log through Timber and can run a callback.
 */
package net.calmelor.voiplib.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

fun String.Companion.empty(): String = ""

/**
 * @param message Логируемое сообщение
 * @param block Если указан, вызовется дополнительно внутри обработчика
 */
fun createExceptionHandler(message: String, block: (()-> Unit)? = null): CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, message)
        // Runs after the warning is logged; with a null block, the handler only logs.
        block?.invoke()
    }
}
