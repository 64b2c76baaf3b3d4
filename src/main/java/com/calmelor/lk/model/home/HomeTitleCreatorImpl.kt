/*
 * Fills the home header flows from user session and profile data. Until updateData runs, the flows
 * hold an empty address alias, an empty title and a null route. Each updateData call reads the
 * session address info and then emits the title, the address and the route in that order.
 */
package com.calmelor.lk.model.home

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.library.core_navigation.NavigationRoute
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class HomeTitleCreatorImpl @Inject constructor(
        private val resourceProvider: ResourceProvider.Extension,
        private val userSessionFeatureApi: UserSessionFeatureApi,
        private val profile: ProfileUtils,
        private val personalizationFeatureApi: PersonalizationFeatureApi
) : HomeTitleCreator {

    override val address: MutableStateFlow<AddressAliasModel> = MutableStateFlow(
        AddressAliasModel(String.empty(), null)
    )

    override val navigationSection: MutableStateFlow<NavigationRoute?> = MutableStateFlow(null)

    override val titleText: MutableStateFlow<String> = MutableStateFlow(String.empty())


    override suspend fun updateData() {
        val info = userSessionFeatureApi.addressUserInfo.invoke()

        // The alias is null when the session has no address object, but the full address text is
        // still used.
        val alias = AddressAliasModel(info.addressFull, info.address?.alias)

        titleText.emit(profile.firstName)
        address.emit(alias)
        navigationSection.emit(getNavigationRoute())
    }

    /**
     * Users who have a profile are sent to the contract management app section, and all other
     * users go to the profile root page.
     */
    private fun getNavigationRoute(): NavigationRoute {
        if (userSessionFeatureApi.profileInfo.invoke().hasProfile) {
            return NavigationRoute.NavigationAppSection(AppSection.PROFILE_MANAGE_CONTRACT)
        } else {
            return NavigationRoute.NavigationRootPage(RootPage.PROFILE)
        }
    }
}
