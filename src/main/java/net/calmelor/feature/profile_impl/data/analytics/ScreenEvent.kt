package net.calmelor.feature.profile_impl.data.analytics

import net.calmelor.analytics.interfaces.Screen

/**
 * Each value is the screen name exposed through Screen. It is kept apart from the constant name,
 * so the two can differ.
 */
enum class ScreenEvent(override val value: String) : Screen {

    /**
     * Название экрана, который видит пользователь после нажатия на вкладку "Профиль"
     */
    PROFILE_MAIN("ProfileMain"),

    /**
     * Название экрана для редактирования данных профиля.
     */
    @Suppress("DirtyMapping")
    PROFILE_EDIT("ProfileEdit"),

    /**
     * Название экрана для подключения/отключения номера телефона.
     */
    @Suppress("DirtyMapping")
    PROFILE_ADDRESS("ProfileAddress"),

    /**
     * Название экрана для настроек приложения.
     */
    PROFILE_SETTINGS_NEW("ProfileSettingsNew")
}
