/*
 * Answers editor access from remote config on each call. The app's debug flag chooses which config
 * set is read, and nothing is cached, so the result follows the current remote settings.
 */
package net.calmelor.feature.favorites.domain.usecase.impl

import javax.inject.Inject
import net.calmelor.feature.favorites.domain.usecase.GetAccessEditorUseCase
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi

internal class GetAccessEditorUseCaseImpl @Inject constructor(
    private val remoteConfigManager: RemoteSettingsApi,
    private val appConfig: AppConfig
) : GetAccessEditorUseCase {

    override fun invoke(): Boolean = remoteConfigManager.remoteConfigApi.getRC(appConfig.isDebugMode)
        .getFavoriteEditorAccess()
}
