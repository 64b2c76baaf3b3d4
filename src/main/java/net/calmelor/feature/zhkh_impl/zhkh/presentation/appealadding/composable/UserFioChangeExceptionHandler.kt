/*
 * Handler for uncaught failures in the coroutine that changes the user's full name. It writes a
 * warning under the view model's class name, using the given message or else the exception's own
 * text, and then runs the optional error callback with the throwable.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик ошибок для изменения полного имени пользователя
 */
class UserFioChangeExceptionHandler(
	private val message: String?,
	private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty())
			.w(message ?: exception.message ?: String.empty())

		// Without a callback, a failed name change produces only the warning log.
		errorAction?.invoke(exception)
	}
}
