package net.calmelor.feature.yard_share_video_impl.presentation.state

import net.calmelor.component.dialog_impl.presentation.DialogState

/**
 * Интерфейс для построения состояний диалога для отображения ошибок при отправке видео.
 */
interface ShareVideoStateBuilder {

    /**
     * Установить действие на кнопку смены видео.
     */
    fun setErrorChangeDelegate(delegate: (() -> Unit)): ShareVideoStateBuilder

    /**
     * Установить действие на кнопку отмены отправки видео.
     */
    fun setErrorCancelDelegate(delegate: (() -> Unit)): ShareVideoStateBuilder

    /**
     * Построить состояние закрытия диалога.
     */
    fun buildDismissState(): DialogState.Dismiss

    /**
     * Построить состояние загрузки диалога.
     */
    fun buildLoadingState(): DialogState.Loading

    /**
     * Построить состояние ошибки диалога.
     */
    fun buildErrorState(): DialogState.Failure
}
