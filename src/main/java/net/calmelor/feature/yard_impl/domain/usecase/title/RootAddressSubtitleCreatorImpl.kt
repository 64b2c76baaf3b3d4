/*
 * Builds the root screen's address subtitle and its tap target from the user session. It exposes
 * both as state flows that start out as an empty address with a null alias and a null section.
 * Each updateData call reads the address and profile info on the IO dispatcher and then emits new
 * values. Collectors only ever see the latest value, and a new value equal to the current one is
 * not emitted again.
 */
package net.calmelor.feature.yard_impl.domain.usecase.title

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.feature.yard_api.model.RootAddressSubtitleCreator
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class RootAddressSubtitleCreatorImpl @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension,
    private val userSession: UserSessionFeatureApi,
) : RootAddressSubtitleCreator {

    override val spannableAddressText: MutableStateFlow<AddressAliasModel?> = MutableStateFlow(AddressAliasModel(String.empty(), null))
    override val navigationSection: MutableStateFlow<AppSection?> = MutableStateFlow(null)

    override suspend fun updateData() {
        // The user session reads run on the IO dispatcher, so callers may start this from any
        // context.
        withContext(Dispatchers.IO) {
            val addressUserInfo = userSession.addressUserInfo()
            val profileInfo = userSession.profileInfo()

            // The subtitle links to the contract management section only when a profile exists.
            // With no profile the section is null.
            val targetSection =
                if (profileInfo.hasProfile) {
                    AppSection.PROFILE_MANAGE_CONTRACT
                } else {
                    null
                }

            val newTitle = AddressAliasModel(
                address = addressUserInfo.addressFull,
                alias = addressUserInfo.address?.alias
            )

            // The address is emitted before the section, so a collector may briefly see the new
            // address paired with the old section.
            spannableAddressText.emit(newTitle)
            navigationSection.emit(targetSection)
        }
    }
}
