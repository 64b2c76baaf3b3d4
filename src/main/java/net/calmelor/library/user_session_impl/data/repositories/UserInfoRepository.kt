package net.calmelor.library.user_session_impl.data.repositories

import net.calmelor.library.user_session_api.model.userinfo.User
import net.calmelor.library.user_session_api.model.userinfo.UserProperties

/**
 * General user data: id, user object, groups, legal status and the next-month planning flag. In
 * the implementation, update methods write a field only when the new value differs from the stored
 * one.
 */
interface UserInfoRepository {
    /**
     * Получаем информацию о переходе на след. месяц
     *
     * @return Возвращаем значения из переменной isOpenedPlanning
     */
    val isOpenedPlanning: Boolean

    /**
     * Обновляем информацию о переходе на след. месяц.
     *
     * @param isOpen Значение признака перехода на след. месяц
     */
    fun updateOpenedPlanning(isOpen: Boolean)

    /**
     * Проверка на наличие тарифа
     *
     * @return значение true и false
     */
    fun hasTariff(): Boolean

    /**
     * ID пользователя
     *
     * @return возвращяет id пользователя
     */
    val userId: Long

    /**
     * Данные о пользователе
     *
     * @return Если Null - значит нет данных.
     */
    val user: User?


    /**
     * Информация о принадлежности пользователя к группам
     *
     * @return Если Null - значит нет данных.
     */
    val userGroups: List<Int>?

    /** Получение статуса пользователя */
    val userLawStatus: String?

    /***
     * Метод для обновления инфы по пользователю
     *
     * @param properties свойства пользователя специального вида, приходящие с сервера при авторизации
     */
    fun updateUserProperties(properties: UserProperties)

    /**
     * Обновление информации по пользователю
     *
     * @param userInfo
     */
    fun updateUserInfo(userInfo: User)
    /**
     * Delegates to the data source's clearData(); what gets wiped is decided there.
     */
    fun clearUserData()
}
