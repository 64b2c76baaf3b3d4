package net.calmelor.feature.cinema_impl.presenter.main

/**
 * Милисикунды в секунде
 */
internal const val MILLIS_IN_SECOND = 1_000L

/**
 * Секунды в минуте
 */
internal const val SECONDS_IN_MINUTE = 60L

/**
 * Десять секунд
 */
internal const val TEN_SECONDS = 10L

/**
 * Время до следующего запроса статуса регистрации (в секундах)
 */
internal const val TIME_SEND_GET_STATUS = 30L
