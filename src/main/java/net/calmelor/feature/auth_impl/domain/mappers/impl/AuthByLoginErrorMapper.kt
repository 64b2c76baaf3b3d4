/*
 * Chooses a localized error message for login-and-password sign-in from the response code, reading
 * the text through the injected resource provider.
 */
package net.calmelor.feature.auth_impl.domain.mappers.impl

import javax.inject.Inject
import net.calmelor.android.feature.auth_api.R
import net.calmelor.android.feature.auth_impl.R as NetworkR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.auth_impl.domain.mappers.AuthErrorMapper

class AuthByLoginErrorMapper @Inject constructor(
    private val resourceProvider: ResourceProvider.Extension
) : AuthErrorMapper {

    override fun map(code: Int?): String {
        // Any code in 400..499, e.g. 401, means rejected credentials; null means no response code
        // at all; anything else, e.g. 500, gets the generic processing error.
        val resId = when (code) {
            in 400..499 -> R.string.auth_screen_incorrect_login_or_password
            null -> NetworkR.string.auth_check_internet_connection
            else -> NetworkR.string.auth_screen_error_on_processing_response
        }
        return resourceProvider.string(resId)
    }
}
