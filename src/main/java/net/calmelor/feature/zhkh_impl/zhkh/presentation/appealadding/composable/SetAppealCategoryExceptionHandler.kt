/*
 * Handles exceptions in the category-setting coroutine by logging a warning under the view model's
 * class-name tag and then calling errorAction.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SetAppealCategoryExceptionHandler(
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag(AddAppealViewModelNew::class.simpleName.orEmpty())
            .w(message ?: exception.message ?: String.empty())
        // When errorAction is null, the failure is only logged.
        errorAction?.invoke(exception)
    }
}
