/*
 * Assembles AuthorizationUserInfo from AuthorizationUserInfoRepository on each invoke. Three
 * values are renamed on the way: type becomes authType, typeObservable becomes authTypeObservable
 * and gsmTokenId becomes idGsmToken. The rest keep their repository names.
 */
package net.calmelor.library.user_session_impl.domain

import javax.inject.Inject

import net.calmelor.library.user_session_api.interactors.AuthorizationUserInfoInteractor
import net.calmelor.library.user_session_api.model.authorization.AuthorizationUserInfo
import net.calmelor.library.user_session_impl.data.repositories.AuthorizationUserInfoRepository

internal class AuthorizationUserInfoInteractorImpl @Inject constructor(
    private val repository: AuthorizationUserInfoRepository
) : AuthorizationUserInfoInteractor {

    override fun invoke() = AuthorizationUserInfo(
        isAuthed = repository.isAuthed,
        hasPhone = repository.hasPhone,
        authPhone = repository.authPhone,
        authType = repository.type,
        bearerToken = repository.bearerToken,
        authTypeObservable = repository.typeObservable,
        idGsmToken = repository.gsmTokenId
    )
}
