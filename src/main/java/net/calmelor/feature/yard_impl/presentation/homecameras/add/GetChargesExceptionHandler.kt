/*
 * A coroutine context element that receives exceptions left uncaught in the coroutine it is
 * installed in. It logs a warning and then hands the throwable to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.calmelor.extensions.empty
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class GetChargesExceptionHandler(
	private val message: String?,
	private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// A non-null constructor message takes precedence over the exception's own message, and
		// String.empty() is the last fallback.
		val description = message ?: exception.message ?: String.empty()
		Timber.tag(HomeCamerasAddViewModel::class.simpleName.orEmpty()).w(description)
		errorAction?.invoke(exception)
	}
}
