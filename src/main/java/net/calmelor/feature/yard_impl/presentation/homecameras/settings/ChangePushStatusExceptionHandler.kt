/*
 * Installed as a coroutine context element under the CoroutineExceptionHandler key, it logs each
 * uncaught exception as a warning tagged with the view model's name and then calls the optional
 * errorAction.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.settings

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class ChangePushStatusExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The constructor message is preferred, then the exception's message, then String.empty().
        val msg = message ?: exception.message ?: String.empty()
        Timber.tag(HomeCamerasSettingsViewModel::class.simpleName.orEmpty()).w(msg)
        errorAction?.invoke(exception)
    }
}
