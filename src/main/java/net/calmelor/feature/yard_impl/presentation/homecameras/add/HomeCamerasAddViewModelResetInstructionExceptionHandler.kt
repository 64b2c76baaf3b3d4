package net.calmelor.feature.yard_impl.presentation.homecameras.add

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class HomeCamerasAddViewModelResetInstructionExceptionHandler(
	private val message: String?, // сообщение об ошибке, выдаваемое в лог, если не задано - берется из сообщения исключения
	private val errorAction: ((Throwable) -> Unit)?, // дополнительное действие по ошибке
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		Timber.tag(HomeCamerasAddViewModel::class.simpleName.orEmpty())
			.w(message ?: exception.message ?: String.empty())
		// This runs after logging, so the warning is written even if the action throws.
		errorAction?.invoke(exception)
	}
}
