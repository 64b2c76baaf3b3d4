package net.calmelor.library.app_call_engine.ui

/**
 * Intent-события пользователя на экране звонка.
 */
sealed interface CallIntent {

    /** Завершить звонок. */
    data object HangUp : CallIntent

    /** Ответить на входящий звонок. */
    data object PickUp : CallIntent

    /** Переключить захват микрофона. */
    data object ToggleMicrophone : CallIntent

    /** Переключить динамик / громкую связь. */
    data object ToggleSpeaker : CallIntent

    /** Открыть настройки. */
    data object OpenSettings : CallIntent
}
