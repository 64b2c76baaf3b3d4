/*
 * Holds the toolbar's address and optional navigation section as state flows. They start as an
 * empty address and no section, and change only when updateData runs. That call reads the
 * session's address and profile info on the IO dispatcher and emits both values.
 */
package net.calmelor.feature.services_impl.domain.services.usecases

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.calmelor.component.personalization_api.data.AddressAliasModel
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetServicesToolbarSubtitleUseCase @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi
) {

    private val _spannableAddressText = MutableStateFlow(
        AddressAliasModel(
            address = String.empty(),
            alias = null
        )
    )
    val address: StateFlow<AddressAliasModel> = _spannableAddressText.asStateFlow()

    private val _navigationSection = MutableStateFlow<AppSection?>(null)
    val navigationSection: StateFlow<AppSection?> = _navigationSection.asStateFlow()

    /**
     * This is read from the session on every access, so it can differ from the address flow until
     * updateData runs.
     */
    val hasProfileAddress: Boolean get() = userSessionFeatureApi.addressUserInfo().hasAddress

    suspend fun updateData() {
        withContext(Dispatchers.IO) {
            val addressInfo = userSessionFeatureApi.addressUserInfo()

            val profileInfo = userSessionFeatureApi.profileInfo()

            // Only users with a profile get a navigation target; otherwise null is emitted,
            // clearing any earlier section.
            val navigation = if (profileInfo.hasProfile) {
                AppSection.PROFILE_MANAGE_CONTRACT
            } else {
                null
            }

            val addressText = AddressAliasModel(
                address = addressInfo.addressFull,
                alias = addressInfo.address?.alias
            )
            // The address is emitted before the section, so a collector combining both can briefly
            // see the new address with the old section.
            _spannableAddressText.emit(addressText)
            _navigationSection.emit(navigation)
        }
    }
}
