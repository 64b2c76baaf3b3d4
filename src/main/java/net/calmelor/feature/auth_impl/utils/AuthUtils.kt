/*
 * Writes a new auth session through the user session updater. A SQLException is logged as a
 * warning and swallowed, so a failed write does not reach the caller.
 */
package net.calmelor.feature.auth_impl.utils

import java.sql.SQLException
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_api.model.authorization.AuthSession
import timber.log.Timber

// T only supplies the log tag for a failed update.
inline fun <reified T> saveAuthData(
    userSessionFeatureApi: UserSessionFeatureApi,
    authSession: AuthSession
) {
    // Exceptions other than SQLException still propagate.
    try {
        userSessionFeatureApi.userSessionUpdater().updateUserAuthSession(authSession)
    } catch (e: SQLException) {
        Timber.tag(T::class.java.simpleName).w(e, "Error on sync authSession")
    }
}
