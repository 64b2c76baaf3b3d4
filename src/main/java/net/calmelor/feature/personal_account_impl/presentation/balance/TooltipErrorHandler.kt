/*
 * Logs uncaught exceptions from the getTooltip collection as warnings; once one arrives, that
 * collection has ended and no further tooltips are processed.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal object TooltipErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * A null message falls back to String.empty(), and the exception itself is dropped.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(PersonalBalanceViewModel::class.simpleName.orEmpty())
            .w(exception.message ?: String.empty())
    }
}
