package net.calmelor.feature.history_call_impl.presenter.history

import net.calmelor.component.dialog_impl.presentation.DialogState

/**
 * Конструктор состояний окна истории звонков
 */
interface HistoryStateBuilder {

    /**
     * Делегат закрытия кнопки отмена
     *
     * @param delegate закрытие кнопки
     */
    fun setFinishDelegate(delegate: () -> Unit): HistoryStateBuilder

    /**
     * Делегат закрытия кнопки перепопытка загрузки
     *
     * @param delegate закрытие кнопки
     */
    fun setRefreshDelegate(delegate: () -> Unit): HistoryStateBuilder

    /**
     * Постройка состояния диалога индикации загрузки истории звонков
     */
    fun buildLoadingState(): DialogState.Loading

    /**
     * Постройка состояния диалога ошибки загрузки истории звонков
     */
    fun buildErrorState(): DialogState.Failure
}
