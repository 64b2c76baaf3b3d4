/*
 * Configurable coroutine exception handler: it logs a warning under the view model's class name,
 * then passes the exception to an optional callback so the caller can react.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SafetyLaunchExceptionHandler(
    context: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val message: String?,
    private val errorAction: ((throwable: Throwable) -> Unit)?
) :
    AbstractCoroutineContextElement(context), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Message order is the given text, else the exception's message, else empty; no throwable
        // goes to Timber, so no stack trace.
        Timber.tag(AddAppealViewModel::class.simpleName ?: "")
            .w(message ?: exception.message ?: String.empty())
        // A null callback means log only.
        errorAction?.invoke(exception)
    }

}
