/*
 * Reacts to invalid or revoked authorization by logging out through LogoutManager and showing a
 * non-cancelable alert, whose OK button navigates to the given section as a single task. Invalid
 * auth always logs out and alerts. Revocation acts only when the revoked user ID matches the
 * current session's; it first records an analytics event and sets the auth type. The alert and the
 * navigation both run on the supplied activity.
 */
package net.calmelor.library.logout_impl

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Provider
import net.calmelor.android.library.logout_impl.R
import net.calmelor.component.dialog_impl.presentation.AlertState
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_analytics.events.AnalyticsEvent
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.logout_api.AuthorizationRevokeHandler
import net.calmelor.library.logout_impl.manager.LogoutManager
import net.calmelor.library.user_session_api.UserSessionFeatureApi

internal class AuthorizationRevokeHandlerImpl @Inject constructor(
    private val context: Context,
    private val analytics: Provider<AnalyticsApi>,
    private val sectionNavigator: SectionNavigator,
    private val userSessionFeatureApi: UserSessionFeatureApi,
    private val logoutManager: LogoutManager
) : AuthorizationRevokeHandler {

    override fun handleInvalidAuth(
        currentActivity: Activity,
        destination: AppSection,
        params: Map<String, Any>?
    ) {
        logoutManager.logout()
        showAuthAlert(currentActivity, destination, params)
    }

    override fun handleAuthRevoked(
        currentActivity: Activity?,
        destination: AppSection,
        userId: String?,
        params: Map<String, Any>?
    ) {
        // The session user ID is converted to a string before comparing. A null userId argument
        // never equals it, so revocations without an ID, or for another user, do nothing.
        val currentUserId = userSessionFeatureApi.userSessionInfo.invoke().userId.toString()
        if (currentUserId == userId) {
            analytics.get().trackApi().trackEvent(AnalyticsEvent.LOGOUT_BY_OWNER)

            // The analytics event and the auth-type update happen even when no live activity is
            // given; only logout and the alert depend on one.
            userSessionFeatureApi.userSessionUpdater().updateAuthType("revokedByOwner")
            currentActivity?.let { activity ->
                if (activity.isDestroyed.not()) {
                    logoutManager.logout()
                    showAuthAlert(activity, destination, params)
                }
            }
        }
    }

    private fun showAuthAlert(
        currentActivity: Activity,
        destination: AppSection,
        params: Map<String, Any>?
    ) {
        // Precondition: the activity must be an AppCompatActivity; any other Activity makes this
        // cast throw ClassCastException.
        val activityHost = currentActivity as AppCompatActivity

        // Because cancelable is false, OK is the action tied to navigation. Title and button text
        // are read from the injected context, not the activity.
        activityHost.showStateAlert(
            title = context.getString(R.string.auth_token_revocation_title),
            subtitle = context.getString(R.string.auth_token_revocation),
            positiveAction = context.getString(net.calmelor.android.library.core_common_ui.R.string.button_ok) to {
                navigateToAuthScreen(
                    currentActivity,
                    destination,
                    params
                )
            },
            cancelable = false,
            alertState = AlertState.QUESTION
        )
    }

    private fun navigateToAuthScreen(
        currentActivity: Activity,
        destination: AppSection,
        params: Map<String, Any>?
    ) {
        // Passes destination and params unchanged to single-task section navigation.
        sectionNavigator.toSectionSingleTask(currentActivity, destination, params)
    }
}
