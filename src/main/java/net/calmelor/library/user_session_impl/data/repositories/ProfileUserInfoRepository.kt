package net.calmelor.library.user_session_impl.data.repositories

import net.calmelor.library.user_session_api.model.PersonalizationOwnProfile

/**
 * Personalization profile of the user. In the implementation hasProfile follows profileId alone,
 * not the profile object, so the two are read separately.
 */
interface ProfileUserInfoRepository {

    /**
     * Данные о профиле персонализации пользователя
     * @return Если Null - значит нет профиля.
     */
    val profile: PersonalizationOwnProfile?

    /**
     * Наличие профиля персонализации
     * @return Возвращает true, если есть профиль
     */
    val hasProfile: Boolean

    /**
     * Идентификатор профиля персонализации
     * @return Возвращает ID или null
     */
    val profileId: Long?

    /**
     * Обновление пользовательского профиля
     *
     * @param profile Объект профиля пользователя
     */

    fun updateUserProfile(profile: PersonalizationOwnProfile)
}
