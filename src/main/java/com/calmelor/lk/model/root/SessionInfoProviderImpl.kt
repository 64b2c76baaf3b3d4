/*
 * Each property queries the user session API or the device info afresh on every read, so nothing
 * is cached here.
 */
package com.calmelor.lk.model.root

import com.calmelor.extensions.empty
import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType
import javax.inject.Inject

class SessionInfoProviderImpl @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val deviceInfo: DeviceInfo
) : SessionInfoProvider {

    /**
     * This is false when no user is loaded, since a null type never equals ABONENT.
     */
    override val isAbonent: Boolean
        get() = userSessionFeatureApi.userSessionInfo().user?.abonentType == AbonentType.ABONENT

    override val userId: String
        get() = userSessionFeatureApi.userSessionInfo().userId.toString()

    /**
     * If the address, flat or region is missing, this falls back to String.empty() instead of
     * null.
     */
    override val regionId: String
        get() = userSessionFeatureApi.addressUserInfo().address?.flat?.regionId?.toString() ?: String.empty()

    override val deviceId: String
        get() = deviceInfo.getUniqueDeviceId()
}
