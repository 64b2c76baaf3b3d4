/*
 * Wraps each authentication API call in a cold Flow that sends one request and emits one mapped
 * Result. Login and phone-auth responses go through the shared ResultMapper, while confirm-data
 * and confirm-code responses go through ConfirmCodeApiResultMapper. Nothing runs until a flow is
 * collected, and each new collection repeats the request. The phone-based calls normalize the
 * number with getValidPhoneNumber before sending it.
 */
package net.calmelor.feature.auth_impl.domain.repository.impl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import net.calmelor.feature.auth_impl.api.AuthApiService
import net.calmelor.feature.auth_impl.data.AuthIdData
import net.calmelor.feature.auth_impl.data.AuthRequestData
import net.calmelor.feature.auth_impl.data.AuthType
import net.calmelor.feature.auth_impl.data.ConfirmData
import net.calmelor.feature.auth_impl.data.ConfirmRequest
import net.calmelor.feature.auth_impl.domain.mappers.ConfirmCodeApiResultMapper
import net.calmelor.feature.auth_impl.domain.repository.AuthRepository
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.utils.getValidPhoneNumber
import net.calmelor.library.user_session_api.model.authorization.AuthSession

class AuthRepositoryImpl @Inject constructor(
    private val api: AuthApiService,
    private val resultMapper: ResultMapper,
    private val confirmCodeApiResultMapper: ConfirmCodeApiResultMapper
) : AuthRepository {

    /**
     * This is set here rather than injected, and every flow below moves its upstream work onto it
     * through flowOn.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun authByLogin(
        login: String,
        password: String,
        deviceId: String
    ): Flow<Result<AuthSession>> {
        return flow {
            val result = api.authByLogin(
                AuthRequestData(
                    login = login,
                    password = password,
                    deviceId = deviceId
                )
            )

            // Because flowOn covers the whole builder, both the network call and this mapping run
            // on the IO dispatcher, not in the collector's context.
            emit(resultMapper.map(result))
        }.flowOn(ioDispatcher)
    }

    override fun authByPhone(
        authId: String,
        userId: String,
        deviceId: String
    ): Flow<Result<AuthSession>> {
        return flow {
            val result = api.authByPhone(
                authId = authId,
                userId = userId,
                deviceId = deviceId
            )

            emit(resultMapper.map(result))
        }.flowOn(ioDispatcher)
    }

    override fun authGetConfirmData(
        phone: String,
        deviceId: String,
        authType: AuthType?
    ): Flow<Result<ConfirmData>> {
        return flow {
            // When authType is null, the safe call sends a null authType in the request.
            val request = ConfirmRequest(
                phone = getValidPhoneNumber(phone),
                deviceId = deviceId,
                authType = authType?.value
            )

            val result = api.authGetConfirmData(request)
            emit(confirmCodeApiResultMapper.mapConfirm(result))
        }.flowOn(ioDispatcher)
    }

    override fun sendConfirmCode(
        phone: String,
        confirmCode: String?,
        authId: String?
    ): Flow<Result<AuthIdData>> {
        return flow {
            // Normalization happens inside the flow, so it runs on the IO dispatcher at collection
            // time.
            val validPhoneNumber = getValidPhoneNumber(phone)

            val result = api.authConfirmPhone(
                phone = validPhoneNumber,
                confirmCode = confirmCode,
                authId = authId
            )

            // This call uses map, not mapConfirm as in authGetConfirmData, because this mapper
            // yields AuthIdData here.
            emit(confirmCodeApiResultMapper.map(result))
        }.flowOn(ioDispatcher)
    }
}
