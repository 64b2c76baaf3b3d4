/*
 * Assembles the personal card from two sources: account number, profile flag and full address are
 * read from UserSessionFeatureApi on every call, while the status title and type come from the
 * ServiceStatus argument, the type choosing both icon and text color through
 * StatusResourceManager.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.card

import com.calmelor.extensions.empty

import javax.inject.Inject

import net.calmelor.feature.personal_account_api.data.personal_card.PersonalCardViewDataImpl
import net.calmelor.feature.personal_account_impl.presentation.utils.StatusResourceManager
import net.calmelor.library.core_common_ui.personal_card.data.PersonalCardViewData
import net.calmelor.library.status_api.model.ServiceStatus
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class GetPersonalCardUseCaseImpl @Inject constructor(
    private val statusResourceManager: StatusResourceManager,
    private val userSessionFeatureApi: UserSessionFeatureApi
) : GetPersonalCardUseCase {

    private fun getPersonalAccount(): String? =
        userSessionFeatureApi.userSessionInfo().user?.accountNum

    private fun getHasPersonalization(): Boolean =
        userSessionFeatureApi.profileInfo().hasProfile

    private fun getAddress(): String =
        userSessionFeatureApi.addressUserInfo().addressFull

    /**
     * A null status or a session without a user does not fail: missing values fall back to
     * String.empty(), and that same fallback type is passed to StatusResourceManager for both the
     * icon and the color.
     */
    override suspend fun invoke(params: ServiceStatus?): PersonalCardViewData {
        return PersonalCardViewDataImpl(
            personalAccount = getPersonalAccount() ?: String.empty(),
            text = params?.title ?: String.empty(),
            hasPersonalization = getHasPersonalization(),
            address = getAddress(),
            icon = statusResourceManager.getStatusIcon(params?.type ?: String.empty()),
            color = statusResourceManager.getStatusTextColor(params?.type ?: String.empty())
        )
    }

}
