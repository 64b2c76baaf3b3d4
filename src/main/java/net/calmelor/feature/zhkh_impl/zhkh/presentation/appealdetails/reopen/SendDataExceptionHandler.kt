/*
 * Coroutine exception handler that sendData installs on its launch. An exception escaping that
 * coroutine is logged at warning level under the view model's class name, with the supplied
 * message taking precedence over the exception's message, and errorAction receives it when one is
 * given.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class SendDataExceptionHandler(
  private val message: String? = null,
  private val errorAction: ((Throwable) -> Unit)? = null
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Timber.tag(AppealReopenViewModel::class.simpleName ?: "")
      .w(message ?: exception.message ?: String.empty())
    errorAction?.invoke(exception)
  }
}
