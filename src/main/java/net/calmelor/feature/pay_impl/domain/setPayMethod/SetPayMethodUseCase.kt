package net.calmelor.feature.pay_impl.domain.setPayMethod

import net.calmelor.feature.pay_impl.data.PaymentType

/**
 * Сохранение выбранного пользователем метода оплаты в хранилище.
 */
interface SetPayMethodUseCase {
    /**
     * Not suspending, so saving the method needs no coroutine scope.
     */
    operator fun invoke(type: PaymentType)
}
