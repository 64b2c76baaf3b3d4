/*
 * Handles exceptions in the address-setting coroutine by logging a warning under the view model's
 * class-name tag and then passing the exception to the optional errorAction callback.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SetAddressExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The logged text is the fixed message if given, otherwise the exception's message,
        // otherwise String.empty().
        Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty()).w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
