/*
 * Reads each value from the user session, the address info or the device info on every property
 * access, so nothing is cached here. A missing user or address gives false flags or empty strings.
 * The promotions API is resolved through a Provider only when isPlanningConnected is read, so it
 * is not created just to build this class.
 */
package net.calmelor.feature.favorites.domain.provider.impl

import com.calmelor.extensions.empty
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.analytics.DeviceInfo
import net.calmelor.feature.favorites.domain.provider.FavoriteUserInfoProvider
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

internal class FavoriteUserInfoProviderImpl @Inject constructor(
    private val promotionsFeatureApi: Provider<PromotionsFeatureApi>,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val deviceInfo: DeviceInfo
) : FavoriteUserInfoProvider {

    override val isAbonent
        get() = userSessionFeatureApi.userSessionInfo().user?.abonentType == AbonentType.ABONENT

    override val isPlanningConnected get() = promotionsFeatureApi.get().planningRepository().isPlanningConnected()

    override val isInversion get() = userSessionFeatureApi.userSessionInfo().user?.abonentType == AbonentType.INTERVERSION

    override val buildingId get() = userSessionFeatureApi.addressUserInfo().address?.buildingId.orEmpty()

    override val userId get() = userSessionFeatureApi.userSessionInfo().userId.toString()

    /**
     * A null address, flat or regionId all fall back to an empty string.
     */
    override val regionId get() = userSessionFeatureApi.addressUserInfo().address?.flat?.regionId?.toString()
        ?: String.empty()

    override val deviceId get() = deviceInfo.uniqueDeviceId
}
