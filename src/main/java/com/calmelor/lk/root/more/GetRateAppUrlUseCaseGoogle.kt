/*
 * Returns the app-rating URL read from the remote settings manager and ignores the params
 * argument.
 */
package com.calmelor.lk.root.more

import com.calmelor.lk.model.root.more.GetRateAppUrlUseCase

import javax.inject.Inject

import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class GetRateAppUrlUseCaseGoogle @Inject constructor(private val remoteConfig: RemoteSettingsConfigManager) : GetRateAppUrlUseCase {
    override suspend fun invoke(params: Unit?): String = remoteConfig.getRateAppUrl()
}
