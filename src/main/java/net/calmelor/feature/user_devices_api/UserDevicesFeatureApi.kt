/*
 * BaseApi contract that hands callers a Clear for user-device data and the use case that refreshes
 * devices.
 */
package net.calmelor.feature.user_devices_api

import net.calmelor.common.Clear
import net.calmelor.feature.user_devices_api.interactor.RefreshUserDevicesUseCase
import net.calmelor.library.core_injector.BaseApi

interface UserDevicesFeatureApi : BaseApi {
    fun userDevicesDataCleaner(): Clear
    fun refreshUserDevices(): RefreshUserDevicesUseCase
}
