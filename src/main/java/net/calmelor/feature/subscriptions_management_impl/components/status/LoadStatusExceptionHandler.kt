/*
 * Coroutine exception handler used when loading the subscription status: it logs a warning tagged
 * with the view model's class name, then passes the exception to an optional callback.
 */
package net.calmelor.feature.subscriptions_management_impl.components.status

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Обработчик исключений. Пока что ничего не показываем
 */
internal class LoadStatusExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Prefers the given message, then the exception's own message, then String.empty(), so the
        // logger never receives null.
        val errorMessage = message ?: exception.message ?: String.empty()
        Timber.tag(SubscriptionStatusViewModel::class.simpleName.orEmpty()).w(errorMessage)
        errorAction?.invoke(exception)
    }
}
