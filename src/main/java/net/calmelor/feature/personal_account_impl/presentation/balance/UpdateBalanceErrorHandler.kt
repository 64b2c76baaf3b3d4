/*
 * Logs, as warnings, uncaught exceptions of the updateBalance coroutine that runs on
 * Dispatchers.IO, so a failed refresh does not crash the app.
 */
package net.calmelor.feature.personal_account_impl.presentation.balance

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Being keyed by CoroutineExceptionHandler lets it be combined with a dispatcher using + in a
 * launch context.
 */
internal object UpdateBalanceErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(PersonalBalanceViewModel::class.simpleName.orEmpty())
            .w(exception.message ?: String.empty())
    }
}
