/*
 * Performs logout wholly through ApiTokenRevoker, so any failure there reaches the caller
 * unchanged.
 */
package net.calmelor.feature.parental_control_impl.domain

import javax.inject.Inject

import net.calmelor.feature.parental_control_api.SessionLogoutUseCase

class SessionLogoutUseCaseImpl @Inject constructor(
    private val tokenRevoker: ApiTokenRevoker
) : SessionLogoutUseCase {

    /**
     * params may be null or Unit, and it is not read.
     */
    override suspend operator fun invoke(params: Unit?) {
        tokenRevoker.revoke()
    }
}
