/*
 * Gives access to the client-account authorization held in UserSessionLocalDataSource: the
 * TdAuthInfo object and its token, access end and user id, each read straight from the data
 * source.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import net.calmelor.library.user_session_api.model.tdcrm.TdAuthInfo
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.TdCrmUserInfoRepository

internal class TdCrmUserInfoRepositoryImpl @Inject constructor(
    private val localDataSource: UserSessionLocalDataSource
) : TdCrmUserInfoRepository {

    /**
     * Authorization is judged only by whether TdAuthInfo is stored, not by the token or the access
     * end value.
     */
    override val getTdCrmAuthed: Boolean
        get() = localDataSource.tdCrmAuthInfo != null

    override val tdCrmAuthInfo: TdAuthInfo?
        get() = localDataSource.tdCrmAuthInfo

    override fun updateTdCrmAuthInfo(authInfo: TdAuthInfo?) {
        // Null is accepted and passed on to the data source's sync overload. What sync stores
        // decides the value of getTdCrmAuthed.
        localDataSource.sync(authInfo)
    }

    override val tdCrmToken: String
        get() = localDataSource.tdCrmToken

    override val tdCrmAccessEnd: String
        get() = localDataSource.tdCrmAccessEnd

    override val tdCrmUser: Int
        get() = localDataSource.tdCrmUser
}
