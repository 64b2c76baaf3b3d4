/*
 * Launches a coroutine with a CoroutineExceptionHandler added to the given context. Uncaught
 * failures are logged as Timber warnings tagged with the reified type's simple name, then passed
 * to the optional errorAction. The caller's message overrides the exception's own, and empty text
 * is used if both are null.
 */
package net.calmelor.common.presentation

import com.calmelor.extensions.empty
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

inline fun <reified T> CoroutineScope.safetyLaunch(
    message: String? = null,
    context: CoroutineContext = EmptyCoroutineContext,
    noinline errorAction: ((Throwable) -> Unit)? = null,
    crossinline scopeAction: suspend () -> Unit
) =
    launch(
        context = context + CoroutineExceptionHandler { _, e ->
            val msg = message
                ?: e.message
                ?: String.empty()
            // Anonymous classes have no simple name, so the tag falls back to an empty string.
            Timber.tag(T::class.simpleName ?: "").w(msg)
            errorAction?.invoke(e)
        }
    ) { scopeAction() }
