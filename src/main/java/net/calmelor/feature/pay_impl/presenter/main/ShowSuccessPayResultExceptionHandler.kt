/*
 * Coroutine exception handler that writes a warning under the view model's class-name tag and then
 * forwards the exception to errorAction, if one was supplied.
 */
package net.calmelor.feature.pay_impl.presenter.main

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class ShowSuccessPayResultExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(SharedPayViewModel::class.simpleName ?: "").w(message ?: exception.message ?: String.empty())
        // When errorAction is null, the failure is only logged and nothing else reacts to it.
        errorAction?.invoke(exception)
    }
}
