/*
 * Gets a Yandex smart home code in two network steps on the IO dispatcher. The device id and the
 * session's user and profile ids form the request body. The yard API trades that body for a token.
 * The token then authorizes the Sokol API call that returns the code.
 */
package net.calmelor.feature.yard_data_impl.data.repository.smart_home

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeBody
import net.calmelor.feature.yard_data_api.api.model.yandex.YandexCodeModel
import net.calmelor.feature.yard_data_api.api.repository.smart_home.SmartHomeRepository
import net.calmelor.feature.yard_data_impl.data.YardApiService
import net.calmelor.feature.yard_data_impl.data.api.SokolApiService
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class SmartHomeRepositoryImpl @Inject constructor(
    private val yardApiService: YardApiService,
    private val sokolApiService: SokolApiService,
    private val deviceInfo: DeviceInfo,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : SmartHomeRepository {

    /**
     * Neither call is wrapped in try/catch, so network or session errors reach the caller as
     * exceptions. Success is the only Result this method builds.
     */
    override suspend fun getYandexSmartHomeCode(sessionDuration: Int): Result<YandexCodeModel> = withContext(Dispatchers.IO) {
        val yandexCodeBody = YandexCodeBody(
            uniqueDeviceId = deviceInfo.getUniqueDeviceId(),
            userId = userSessionFeatureApi.userSessionInfo().userId,
            profileId = userSessionFeatureApi.profileInfo().profileId,
            sessionDuration = sessionDuration
        )
        val token = yardApiService.authYandex(yandexCodeBody).token
        // This call must come after authYandex, because its Bearer header uses that call's token.
        val yandexCode = sokolApiService.getYandexSmartHomeCode("Bearer $token")
        // The code and its until value are copied into the domain model unchanged.
        return@withContext Result.Success(YandexCodeModel(yandexCode.code, yandexCode.until))
    }
}
