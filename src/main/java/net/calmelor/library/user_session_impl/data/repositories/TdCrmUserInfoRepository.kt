package net.calmelor.library.user_session_impl.data.repositories

import net.calmelor.library.user_session_api.model.tdcrm.TdAuthInfo

/**
 * Authorization data for the client account. getTdCrmAuthed is true exactly when auth info is
 * stored; updateTdCrmAuthInfo accepts null, which is passed straight to the data source.
 */
interface TdCrmUserInfoRepository {

    /**
     * Получение информации об авторизации в "Личном кабинете клиента"
     *
     * @return true, если пользователь авторизован
     */
    val getTdCrmAuthed: Boolean

    /**
     * Получение информации об авторизации в "Личном кабинете клиента"
     *
     * @return Данные об авторизации или null
     */
    val tdCrmAuthInfo: TdAuthInfo?

    /**
     * Обновление пользовательских данных об авторизации в "Личном кабинете клиента"
     *
     * @param authInfo Данные для авторизации
     */
    fun updateTdCrmAuthInfo(authInfo: TdAuthInfo?)

    /**
     * Получение токена авторизации в "Личном кабинете клиента"
     *
     * @return Токен авторизации
     */
    val tdCrmToken: String

    /**
     * Получение последней доступной даты
     */
    val tdCrmAccessEnd: String

    /**
     * Получение id пользователя "Личного кабинета клиента"
     *
     * @return id пользователя
     */
    val tdCrmUser: Int
}
