/*
 * Builds the banner state from the current session user's abonent type.
 */
package com.calmelor.lk.ui.root.screens.home.banner.state

import javax.inject.Inject

import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.userinfo.AbonentType

class BannerStateFactory @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi,
) {

    internal fun create(): BannerState {
        // With no signed-in user the type is null, which never equals ABONENT, so the balance
        // stays hidden.
        val type = userSessionFeatureApi.userSessionInfo().user?.abonentType
        return BannerState(type == AbonentType.ABONENT)
    }

}
