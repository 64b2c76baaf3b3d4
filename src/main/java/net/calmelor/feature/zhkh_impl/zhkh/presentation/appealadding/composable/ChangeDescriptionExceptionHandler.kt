/*
 * Coroutine exception handler for description changes: it logs a warning tagged with the view
 * model's class name, then hands the exception to an optional callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class ChangeDescriptionExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The warning text is the given message if set, else the exception's own message, else an
        // empty string.
        Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty()).w(
            message ?: exception.message ?: String.empty()
        )

        errorAction?.invoke(exception)
    }

}
