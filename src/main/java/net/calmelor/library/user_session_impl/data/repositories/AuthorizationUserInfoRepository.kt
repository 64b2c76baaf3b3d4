package net.calmelor.library.user_session_impl.data.repositories

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.user_session_api.model.authorization.AuthSession

/**
 * Authorization state of the session; typeObservable emits the authorization type as a flow.
 */
interface AuthorizationUserInfoRepository {
    /** @return значение флага аутентификации */
    val isAuthed: Boolean

    /** @return Логин */
    val authPhone: String

    /** @return true если такой номер телефона есть */
    val hasPhone: Boolean

    /**
     * @return Возвращает тип авторизации
     */
    val type: String

    /**
     * @return Возвращает тип авторизации
     */
    val typeObservable: Flow<String>

    /**
     * @return Токен
     */
    val bearerToken: String

    /**
     * @return Токен идентификатор
     */
    val gsmTokenId: String

    /** Обновляет сессию авторизации */
    fun updateAuthSession(session: AuthSession)

    /**
     * Обновляет идентификатор токена авторизации
     */
    fun updateIdGsmToken(token: String)

    /**
     * Обновляет тип авторизации
     */
    fun updateAuthType(type: String)

}
