package net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder

import net.calmelor.component.dialog_impl.presentation.DialogState

/**
 * Фабрика для [DialogState] при оплате через QR
 */
interface SbpPayStateBuilder {

    /**
     * Установить деллегат для клика "Выбрать другой способо" из [buildFailNotFound]
     */
    fun setSelectDelegate(delegate: () -> Unit): SbpPayStateBuilder

    /**
     * Установить деллегат для клика "Отмена" из [buildFailNotFound]
     */
    fun setCancelDelegate(delegate: () -> Unit): SbpPayStateBuilder

    /**
     * Прелоадер при запросе ссылки с сервера
     */
    fun buildLoading(): DialogState.Loading

    /**
     * Редирект на QR для оплаты
     * @param link - ссылка для перехода на QR
     */
    fun buildRedirectPay(link: String): DialogState.Navigate

    /**
     * Диалог неуспешной оплаты при отсутствии банков/кошельков
     * на устройстве для пользователя для СБП
     */
    fun buildFailNotFound(): DialogState.Failure
}
