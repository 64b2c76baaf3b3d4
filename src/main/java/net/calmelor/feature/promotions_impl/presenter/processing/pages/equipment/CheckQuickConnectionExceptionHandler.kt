package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment

import com.calmelor.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Обработчик ошибок при проверке возможности быстрого подключения.
 *
 * @param message      Дополнительное сообщение.
 * @param errorAction  Действие при возникновении ошибки.
 */
internal class CheckQuickConnectionExceptionHandler(
    private val message: String? = null,
    private val errorAction: ((Throwable) -> Unit)? = null,
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    val resultMessage = message ?: throwable.message ?: String.empty()

    Timber.tag(ChoiceOfEquipmentViewModel::class.simpleName.orEmpty()).w(resultMessage)
    /**
     * errorAction runs only after the warning is logged, so the log entry exists even if the
     * callback itself throws.
     */
    errorAction?.invoke(throwable)
})
