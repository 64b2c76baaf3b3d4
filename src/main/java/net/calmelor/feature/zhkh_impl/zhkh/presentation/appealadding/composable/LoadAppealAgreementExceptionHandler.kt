/*
 * Coroutine exception handler for agreement loading: it logs a warning tagged with the view
 * model's class name, then forwards the exception to an optional callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class LoadAppealAgreementExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message falls back from the given text to the exception's message, then to an empty
        // string.
        Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty()).w(
            message ?: exception.message ?: String.empty()
        )

        errorAction?.invoke(exception)
    }

}
