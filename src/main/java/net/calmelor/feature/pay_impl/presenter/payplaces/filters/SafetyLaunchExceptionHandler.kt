/*
 * Builds a coroutine exception handler that logs a warning and then runs an optional callback with
 * the exception.
 */
package net.calmelor.feature.pay_impl.presenter.payplaces.filters

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

fun SafetyLaunchExceptionHandler(
    errorMessage: String? = null,
    errorAction: ((Throwable) -> Unit)? = null
): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(PayPlacesFiltersViewModel::class.simpleName ?: "")
            .w(errorMessage ?: exception.message ?: String.empty())

        // The callback runs after logging and receives the same exception.
        errorAction?.invoke(exception)
    }
}
