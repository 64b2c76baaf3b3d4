package net.calmelor.library.core_navigation

/**
 * Утилита для построения deep-link URI экранов звонка.
 */
object OrderCallDeepLinks {

    private const val HOST = "isapp://lk"

    /**
     * Собрать deep-link на экран ожидания ответа абонента.
     *
     * Пример:
     * ```
     * OrderCallDeepLinks.build("ELEVATOR", 12345)
     * // -> "isapp://lk?screen=OrderCall&order_type=ELEVATOR&order_id=12345"
     * ```
     *
     * @param orderType строковое значение типа заказа
     * @param orderId идентификатор заказа
     */
    fun build(orderType: String, orderId: Int): String {
        return "$HOST?screen=${Components.ORDER_CALL}&order_type=$orderType&order_id=$orderId"
    }
}
