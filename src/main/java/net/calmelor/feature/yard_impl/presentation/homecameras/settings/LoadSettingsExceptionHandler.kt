/*
 * Logs a warning under the view model's class name whenever an uncaught coroutine exception
 * arrives here, then passes that exception to the optional callback.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

private class LoadSettingsExceptionHandler (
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
