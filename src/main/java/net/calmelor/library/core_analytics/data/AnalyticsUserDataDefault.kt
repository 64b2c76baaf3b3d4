/*
 * Adapts the user session feature API to the analytics user data contract. Every property is a
 * getter that queries featureApi again on each read, so values follow the current session rather
 * than a snapshot taken at injection.
 */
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
     * A null address gives null city and building ids. A missing flat or regionId still passes
     * through toString, so it becomes the text "null", not a null value.
     */
    override val address: AnalyticsUserAddress
        get() = AnalyticsUserAddress(
            featureApi.addressUserInfo().address?.cityId,
            featureApi.addressUserInfo().address?.buildingId,
            featureApi.addressUserInfo().address?.flat?.regionId.toString()
        )

    override val groups: List<Int>?
        get() = featureApi.userSessionInfo().userGroups

    override val id: String
        get() = featureApi.userSessionInfo().userId.toString()

    override val lawStatus: String?
        get() = featureApi.userSessionInfo().userLawStatus

    /**
     * A null profile turns into the string "null" through the nullable toString.
     */
    override val profileId: String
        get() = featureApi.profileInfo().profile?.id.toString()

    override val roleId: String?
        get() = featureApi.userSessionInfo().user?.roleId

    /**
     * A null user or abonent type maps to UNKNOWN. The when has no else, so a new AbonentType
     * constant stops compilation until it is mapped here.
     */
    override val type: AnalyticUserType
        get() = when (featureApi.userSessionInfo().user?.abonentType) {
            null -> AnalyticUserType.UNKNOWN

            AbonentType.ABONENT -> AnalyticUserType.ABONENT

            AbonentType.INTERVERSION -> AnalyticUserType.INTERVERSION

            AbonentType.NON_ABONENT -> AnalyticUserType.NON_ABONENT
        }
}
