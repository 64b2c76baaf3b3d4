/*
 * Coroutine exception handler for the subscription status observation coroutine: it logs a warning
 * under the view model's class name and then forwards the exception to an optional callback.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class ObserveStatusExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Falls back from the given message to the exception's message, then to String.empty().
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(SubscriptionStatusViewModel::class.simpleName.orEmpty()).w(errorMessage)
        errorAction?.invoke(exception)
    }
}
