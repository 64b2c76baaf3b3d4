/*
 * Runs the tdCrm authenticator on the IO dispatcher, but only when the user session reports that
 * the user is not yet tdCrm-authenticated.
 */
package net.calmelor.feature.yard_impl.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmName("AuthTdCrmLaunch")
internal suspend fun YardMainViewModel.authTdCrmLaunch() = withContext(Dispatchers.IO) {
    val info = userSession.tdCrmUserInfo()
    // When the user is already authenticated, it returns without ever obtaining the authenticator.
    if (info.tdCrmAuthed) return@withContext

    val authenticator = callFeatureApi.tdAuthenticator()
    authenticator.auth()
}
