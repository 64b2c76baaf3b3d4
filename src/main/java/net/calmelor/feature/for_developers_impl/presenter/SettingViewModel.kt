/*
 * Builds the text for a developer settings screen. It covers device, app, user id, session tokens
 * and push token, and formats each from a string resource into Spanned, with a plain-text copy for
 * sharing. It also exposes the current host from ChangeHostScenario. A host choice is staged from
 * a list position by one call and applied by a separate call. Logout is passed through to the
 * logout feature.
 */
package net.calmelor.feature.for_developers_impl.presenter

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Build
import android.text.Spanned

import androidx.lifecycle.ViewModel

import com.calmelor.extensions.empty

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import net.calmelor.analytics.DeviceInfo
import net.calmelor.android.feature.for_developers_impl.R
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.for_developers_impl.domain.ChangeHostScenario
import net.calmelor.library.core_common_ui.spannedtext.stringFormat
import net.calmelor.library.core_network.HostState
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi

class SettingViewModel @Inject constructor(
    deviceInfo: DeviceInfo,
    userSessionFeatureApi: UserSessionFeatureApi,
    private val logoutFeatureApi: LogoutFeatureApi,
    private val resourceProvider: ResourceProvider.Extension,
    private val changeHostScenario: ChangeHostScenario,
) : ViewModel() {

    /**
     * Computed once when the view model is built; the resource's placeholders take these build
     * values in the listed order.
     */
    val deviceInfo: Spanned = resourceProvider
        .string(
            R.string.about_device,
            Build.BRAND,
            Build.MODEL,
            Build.ID,
            Build.MANUFACTURER,
            Build.BRAND,
            Build.VERSION.SDK_INT,
            Build.VERSION.RELEASE,
        )
        .stringFormat()

    val deviceInfoText: String = this.deviceInfo.toString()

    val appInfo: Spanned = resourceProvider
        .string(
            R.string.for_developers_about_app,
            "${deviceInfo.appVersion}(${deviceInfo.buildVersion})",
        )
        .stringFormat()

    val appInfoText: String = appInfo.toString()

    /**
     * Like the user id and tdCrm token below, the value is read once at construction, so a later
     * change to the session is not shown until a new view model is created.
     */
    val bearerToken: Spanned = resourceProvider
        .string(
            R.string.for_developers_bearer_token,
            userSessionFeatureApi.authorizationUserInfo.invoke().bearerToken,
        )
        .stringFormat()

    val bearerTokenText = bearerToken.toString()

    val tdCrmToken: Spanned = resourceProvider
        .string(
            R.string.for_developers_tdcrm_token,
            userSessionFeatureApi.tdCrmUserInfo.invoke().tdCrmToken,
        )
        .stringFormat()

    val tdCrmTokenText = tdCrmToken.toString()

    val userId: Spanned = resourceProvider
        .string(
            R.string.for_developers_user_id,
            userSessionFeatureApi.userSessionInfo.invoke().userId,
        )
        .stringFormat()

    val userIdText = userId.toString()

    val host: StateFlow<HostState?> = changeHostScenario.host

    private val hostStringList = resourceProvider.stringArray(R.array.hosts)

    /**
     * Holds the choice staged by changeHost(position); only changeHost() applies it, and it stays
     * null until a position is picked.
     */
    private var currentHost: HostState? = null

    /**
     * Joins every section with a blank line between them. The push token is read from preferences
     * on each call, while the other sections stay fixed from construction.
     */
    fun getAllInfoText(context: Context) =
        "$deviceInfoText\n\n" +
                "$appInfoText\n\n" +
                "$userIdText\n\n" +
                "$bearerTokenText\n\n" +
                "${getPushToken(context)}\n\n" +
                tdCrmTokenText

    fun getPushToken(context: Context): Spanned {
        // When no token is stored, an empty string is used, so the resource still formats without
        // a null argument.
        val prefs: SharedPreferences = context.getSharedPreferences(SETTING_PUSH_TOKEN, MODE_PRIVATE)
        val value = prefs.getString(PREF_NAME_TOKEN, null)
        return resourceProvider.string(R.string.for_developers_push_token, value ?: String.empty())
            .stringFormat()
    }

    /**
     * Example: if entry 0 of the hosts array equals the prod_host string, position 0 stages PROD.
     * Position 1, or an out-of-range position such as 5 where getOrNull gives null, stages TEST.
     */
    internal fun changeHost(position: Int) {
        // Any entry other than the prod host is treated as the test host
        currentHost = if (hostStringList.getOrNull(position) == resourceProvider.string(R.string.prod_host)) {
            HostState.PROD
        } else {
            HostState.TEST
        }
    }

    /**
     * Does nothing if no position has been picked, so the stored host stays unchanged; otherwise
     * it persists and publishes the staged choice.
     */
    internal fun changeHost() {
        currentHost?.let { changeHostScenario(it) }
    }

    internal fun logout() {
        logoutFeatureApi.logoutUseCase.invoke()
    }

    companion object {
        private const val SETTING_PUSH_TOKEN = "_"
        /**
         * Key under which the push token is looked up in the preferences file that getPushToken
         * opens.
         */
        const val PREF_NAME_TOKEN = "token"
    }
}
