/*
 * Coroutine exception handler used around the button-enabling work: it writes a warning under the
 * view model's class name, then passes the exception to an optional callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class IsButtonEnabledExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uses the given message first, then the exception's message, and an empty string when
        // both are null.
        Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty()).w(
            message ?: exception.message ?: String.empty()
        )

        errorAction?.invoke(exception)
    }

}
