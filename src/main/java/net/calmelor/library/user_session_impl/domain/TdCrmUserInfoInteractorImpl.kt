/*
 * Builds TdCrmUserInfo from five TdCrmUserInfoRepository values on each invoke. Only one name
 * changes: the repository's getTdCrmAuthed property fills tdCrmAuthed. The auth info, token,
 * access end and user pass through under the same names.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.TdCrmUserInfoInteractor
import net.calmelor.library.user_session_api.model.tdcrm.TdCrmUserInfo
import net.calmelor.library.user_session_impl.data.repositories.TdCrmUserInfoRepository

internal class TdCrmUserInfoInteractorImpl @Inject constructor(
    private val repository: TdCrmUserInfoRepository
) : TdCrmUserInfoInteractor {

    override fun invoke() = TdCrmUserInfo(
        tdCrmAuthed = repository.getTdCrmAuthed,
        tdCrmAuthInfo = repository.tdCrmAuthInfo,
        tdCrmToken = repository.tdCrmToken,
        tdCrmAccessEnd = repository.tdCrmAccessEnd,
        tdCrmUser = repository.tdCrmUser
    )
}
