package net.calmelor.library.app_call_engine.ui

/** Тип оформления аватара контакта. */
enum class CallContactAvatarStyle {
    /**
     * Hidden carries no style; a style applies only to Visible.
     */
    CONTACT,
    ERROR,
}
