/*
 * Fills placeholders in URL templates from the current user session and parses strings into Uri
 * values, returning null if parsing throws. Each fill reads the session again, so the result
 * reflects the session state at the time of the call.
 */
package net.calmelor.library.core_common.utils

import android.net.Uri
import com.calmelor.extensions.empty
import javax.inject.Inject
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class UrlUtils @Inject constructor(
    private val userSessionFeatureApi: UserSessionFeatureApi
) {
    fun makeUrlWithToken(url: String): String {
        return url.replace(ACCESS_TOKEN, userSessionFeatureApi.authorizationUserInfo().bearerToken, false)
    }

    fun makeUrlWithPhone(url: String): String {
        return if (userSessionFeatureApi.authorizationUserInfo().isAuthed) {
            url.replace(PHONE, userSessionFeatureApi.authorizationUserInfo().authPhone, false)
        } else {
            // When signed out, the whole "&phone=[phone]" pair is removed, so a template must
            // carry the phone placeholder in exactly that form for it to be cleared.
            url.replace(PHONE_QUERY, String.empty(), false)
        }
    }

    fun uriFromString(url: String): Uri? = try {
        Uri.parse(url)
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val ACCESS_TOKEN = "[access-token]"
        private const val PHONE = "[phone]"
        private const val PHONE_QUERY = "&phone=$PHONE"
    }
}
