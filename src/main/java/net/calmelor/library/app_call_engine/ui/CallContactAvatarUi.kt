package net.calmelor.library.app_call_engine.ui

/** Блок аватара контакта на экране звонка. */
sealed interface CallContactAvatarUi {

    /** Скрыть блок аватара. */
    data object Hidden : CallContactAvatarUi

    /**
     * Показать аватар с заданным стилем.
     */
    data class Visible(
        val style: CallContactAvatarStyle,
    ) : CallContactAvatarUi
}
