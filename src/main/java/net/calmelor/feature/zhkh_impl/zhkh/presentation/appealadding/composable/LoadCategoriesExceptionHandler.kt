/*
 * Acts as the coroutine exception handler for category loading: it logs the failure as a warning,
 * then passes it to an optional callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

private class LoadCategoriesExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text is the given message, else the exception's own message, else empty; the
        // callback runs only after logging.
        Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
