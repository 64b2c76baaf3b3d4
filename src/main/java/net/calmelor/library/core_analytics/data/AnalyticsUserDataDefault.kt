package net.calmelor.library.core_analytics.data

import javax.inject.Inject
import net.calmelor.analytics.model.AnalyticUserType
import net.calmelor.analytics.model.AnalyticsUserAddress
import net.calmelor.analytics.model.AnalyticsUserData
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class AnalyticsUserDataDefault @Inject constructor(
    private val featureApi: UserSessionFeatureApi,
) : AnalyticsUserData {

    /**
     * A missing address or flat gives null city and building ids, but the region becomes the
     * literal string "null", since toString() on null returns "null".
     */
    override fun getAddress(): AnalyticsUserAddress {
        return AnalyticsUserAddress(
            featureApi.addressUserInfo().address?.cityId,
            featureApi.addressUserInfo().address?.buildingId,
            featureApi.addressUserInfo().address?.flat?.regionId.toString()
        )
    }

    override fun getGroups(): List<Int> {
        return featureApi.userSessionInfo().userGroups
    }

    override fun getId(): String {
        return featureApi.userSessionInfo().userId.toString()
    }

    override fun getLawStatus(): String {
        return featureApi.userSessionInfo().userLawStatus
    }

    /**
     * With no profile this returns the string "null", not an empty id.
     */
    override fun getProfileId(): String {
        return featureApi.profileInfo().profile?.id.toString()
    }

    override fun getRoleId(): String? {
        return featureApi.userSessionInfo().user?.roleId
    }

    /**
     * Exhaustive over AbonentType, so a new abonent type must be mapped here. A missing user maps
     * to UNKNOWN.
     */
    override fun getType(): AnalyticUserType {
        return when (featureApi.userSessionInfo().user?.abonentType) {
            null -> AnalyticUserType.UNKNOWN

            AbonentType.ABONENT -> AnalyticUserType.ABONENT

            AbonentType.INTERVERSION -> AnalyticUserType.INTERVERSION

            AbonentType.NON_ABONENT -> AnalyticUserType.NON_ABONENT
        }
    }
}
