/*
 * Coroutine exception handler that writes a warning for each uncaught exception under the view
 * model's class name as tag, then hands the exception to errorAction when one is given.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ChangeSleepModeExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A non-null constructor message replaces the exception's message in the log.
        val msg = message ?: exception.message ?: String.empty()
        Timber.tag(HomeCamerasSettingsViewModel::class.simpleName.orEmpty()).w(msg)
        errorAction?.invoke(exception)
    }
}
