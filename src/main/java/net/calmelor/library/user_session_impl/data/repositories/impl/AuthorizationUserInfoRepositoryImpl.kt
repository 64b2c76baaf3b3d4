/*
 * Exposes the authorization state held in UserSessionLocalDataSource. isAuthed and hasPhone are
 * worked out from the stored token and phone, and the three updates pass values to the data source
 * unchanged.
 */
package net.calmelor.library.user_session_impl.data.repositories.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import net.calmelor.library.user_session_api.model.authorization.AuthSession
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.data.repositories.AuthorizationUserInfoRepository

internal class AuthorizationUserInfoRepositoryImpl @Inject constructor(
    private val localDataSource: UserSessionLocalDataSource
) : AuthorizationUserInfoRepository {
    /**
     * Any non-empty bearer token counts as authorized; its content and expiry are not checked
     * here.
     */
    override val isAuthed: Boolean
        get() = bearerToken.length > 0

    override val authPhone: String
        get() = localDataSource.authPhone

    override val type: String
        get() = localDataSource.authType

    override val typeObservable: Flow<String>
        get() = localDataSource.authTypeObservable

    /**
     * A phone counts as present only when it is non-empty and not PHONE_EMPTY. For example "12345"
     * gives true, while "" and "0" give false.
     */
    override val hasPhone: Boolean
        get() = authPhone.length > 0 && authPhone != PHONE_EMPTY

    override val bearerToken: String
        get() = localDataSource.bearerToken

    override val gsmTokenId: String
        get() = localDataSource.idGsmToken

    override fun updateAuthSession(session: AuthSession) {
        // The whole session goes to the data source's sync overload, which decides which of the
        // stored values it changes.
        localDataSource.sync(session)
    }

    override fun updateIdGsmToken(token: String) {
        localDataSource.idGsmToken = token
    }

    override fun updateAuthType(type: String) {
        localDataSource.authType = type
    }

    companion object {
        /** Значение телефона, означающее его отсутствие */
        private const val PHONE_EMPTY = "0"
    }
}
