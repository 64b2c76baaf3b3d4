package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

/**
 * Обработчик исключенений для запускаемых корутин
 *
 * @param key ключ элемента контекста
 * @param message сообщение для записи в лог
 * @param errorAction действие для ошибки
 */
class SafetyLaunchExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val message: String?,
    private val errorAction: ((Throwable) -> Unit)?,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * This logs a warning under the view model's tag, then passes the exception to errorAction if
     * one was given.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The explicit message wins over the exception's own message. An empty string is used when
        // both are null.
        val message = message ?: exception.message ?: String.empty()
        Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName ?: "").w(message)
        errorAction?.invoke(exception)
    }
}
