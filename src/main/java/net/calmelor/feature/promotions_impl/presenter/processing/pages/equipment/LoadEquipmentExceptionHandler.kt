package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Обработчик ошибок при загрузки списка оборудования.
 *
 * @param message        Дополнительное сообщение.
 * @param errorAction    Действие при возникновении ошибки.
 */
internal class LoadEquipmentExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    val resultMessage = message ?: throwable.message ?: String.empty()

    /**
     * Prefers the supplied message, then the exception message, then empty; logs a warning before
     * invoking errorAction.
     */
    Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty()).w(resultMessage)
    errorAction?.invoke(throwable)
})
