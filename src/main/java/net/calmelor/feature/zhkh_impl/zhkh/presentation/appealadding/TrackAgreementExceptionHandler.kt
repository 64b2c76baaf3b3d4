/*
 * Exception handler with a caller-chosen message and optional reaction: it logs a warning tagged
 * with the view model's class name, then forwards the exception to the callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class TrackAgreementExceptionHandler(
    context: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val message: String?,
    private val errorAction: ((throwable: Throwable) -> Unit)?
) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Timber.tag applies to this one call; the text falls back to the exception's message,
        // then to empty, with no stack trace.
        Timber.tag(AddAppealViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // The callback runs after logging and gets the original exception.
        errorAction?.invoke(exception)
    }

}
