/*
 * Turns the repository's cloud camera web socket link into one the caller can open by adding the
 * user's bearer token and the camera's serial number as query parameters. Failure and NoInternet
 * results pass through with their error fields unchanged, and the user session is read only on
 * success.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.getcloudcameraws

import android.net.Uri

import javax.inject.Inject

import net.calmelor.feature.yard_data_api.YardDataFeatureApi
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraWebSocket
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetCloudCameraWebSocketUseCaseImpl @Inject constructor(
    private val yardDataFeatureApi: YardDataFeatureApi,
    private val userSessionFeatureApi: UserSessionFeatureApi,
) : GetCloudCameraWebSocketUseCase {

    override suspend operator fun invoke(serialNumber: String): Result<HomeCameraWebSocket> {
        // The repository call takes no arguments, so the serial number enters the result only as a
        // query parameter below.
        val result = yardDataFeatureApi.homeCamerasRepository().getCloudCameraWebSocket()
        return when (result) {
            is Result.Failure -> {
                Result.Failure(result.errorMessage, result.errorBodyMessage, result.errorCode)
            }

            Result.NoInternet -> {
                Result.NoInternet
            }

            is Result.Success -> {
                val authorizationToken = userSessionFeatureApi.authorizationUserInfo().bearerToken
                Result.Success(
                    HomeCameraWebSocket(
                        link = Uri.parse(result.value?.link)
                            .buildUpon()
                            .appendQueryParameter(AUTH_KEY, authorizationToken)
                            .appendQueryParameter(SECRET_KEY, serialNumber)
                            .build()
                            .toString(),
                    )
                )
            }
        }
    }

    companion object {
        private const val AUTH_KEY = "authorization"
        private const val SECRET_KEY = "secret"
    }
}
