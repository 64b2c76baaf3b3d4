package net.calmelor.feature.auth_impl.domain.repository

import kotlinx.coroutines.flow.Flow
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.model.authorization.AuthSession

/**
 * In the phone flow, sendConfirmCode and authByPhone both take an authId, and both phone steps and
 * authByLogin run against a Flow of Result.
 */
interface AuthRepository {

    /**
     * Отправка [phone] с [deviceId] для получения данных подтверждения
     */
    fun authGetConfirmData(
        phone: String,
        deviceId: String,
        authType: AuthType?
    ): Flow<Result<ConfirmData>>

    /**
     * Подтверждение номера телефона [confirmCode], а также получение
     * необходимых данных для авторизации
     */
    fun sendConfirmCode(
        phone: String,
        confirmCode: String?,
        authId: String?
    ): Flow<Result<AuthIdData>>

    /**
     * Метод получения токена авторизации
     */
    fun authByPhone(
        authId: String,
        userId: String,
        deviceId: String
    ): Flow<Result<AuthSession>>

    /**
     * Авторизация пользователя по логину и паролю
     */
    fun authByLogin(
        login: String,
        password: String,
        deviceId: String
    ): Flow<Result<AuthSession>>
}
