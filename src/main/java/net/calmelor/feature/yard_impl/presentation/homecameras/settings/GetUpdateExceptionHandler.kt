/*
 * Coroutine exception handler that logs a warning tagged with the view model's class name, then
 * hands the exception to an optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

private class GetUpdateExceptionHandler(
    private val message: String?,
    private val errorAction: ((throwable: Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(HomeCamerasSettingsViewModel::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        errorAction?.invoke(exception)
    }
}
