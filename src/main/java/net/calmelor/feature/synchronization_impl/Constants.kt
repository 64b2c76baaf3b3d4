package net.calmelor.feature.synchronization_impl

/**
 * Идентификатор дочерней подписки двор
 */
internal const val SUBSCRIPTIONS_ID_YARD: Int = 121

/**
 * Ключ состояния родительского контроля
 */
internal const val PARENTAL_CONTROL_STATE_KEY: String = "parental_control_state"

/**
 * Тэг класса для записи логов ошибок
 */
internal const val ERROR_TAG: String = "Synchronization"
