package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Обработчик ошибок при раскрытии/сворачивании секции оборудования.
 *
 * @param message        Дополнительное сообщение.
 * @param errorAction    Действие при возникновении ошибки.
 */
internal class ExpandSectionExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    val resultMessage = message ?: throwable.message ?: String.empty()

    /**
     * The message passed in overrides the exception text; errorAction is optional and receives the
     * original throwable.
     */
    Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty()).w(resultMessage)
    errorAction?.invoke(throwable)
})
