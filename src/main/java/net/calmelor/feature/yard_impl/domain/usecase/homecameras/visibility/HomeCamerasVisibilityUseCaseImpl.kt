/*
 * Decides whether home cameras are shown, taking the answer from a different source depending on
 * the build.
 */
package net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility

import javax.inject.Inject

import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class HomeCamerasVisibilityUseCaseImpl @Inject constructor(
        private val userSessionFeatureApi: UserSessionFeatureApi,
        private val remoteConfig: RemoteSettingsConfigManager,
        private val appConfig: AppConfig
) : HomeCamerasVisibilityUseCase{

    override operator fun invoke(): Boolean {
        // Builds with this app config flag set ignore remote settings and use the current
        // session's isFizik value, which is read again on every call.
        if (appConfig.isHuaweiBuild){
            return userSessionFeatureApi.userSessionInfo.invoke().isFizik
        }
        // All other builds rely only on the remote settings flag.
        return remoteConfig.getPersonalCamsEnabled()
    }
}
