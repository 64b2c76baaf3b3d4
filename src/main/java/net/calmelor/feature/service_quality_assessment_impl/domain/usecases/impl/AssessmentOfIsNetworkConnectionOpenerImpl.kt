/*
 * Shows the network-connection questionnaire fragment at most once per two-hour window and keeps
 * the time of the last showing in private SharedPreferences, so the limit holds across app
 * restarts. On each invoke the stored timestamp is checked first. If enough time has passed, a
 * questionnaire-view analytics event is tracked, the fragment is shown through showOnce, and the
 * current time is stored. Any further call inside the window then does nothing.
 */
package net.calmelor.feature.service_quality_assessment_impl.domain.usecases.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import net.calmelor.feature.service_quality_assessment_api.AssessmentOfIsNetworkConnectionOpener
import net.calmelor.feature.service_quality_assessment_impl.analytics.AssessmentOfIsNetworkConnectionAnalyticsEvent
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.isnetworkconnection.AssessmentIsNetworkConnectionFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

class AssessmentOfIsNetworkConnectionOpenerImpl @Inject constructor(private val context: Context,
                                                                    private val analyticsApi: AnalyticsApi
                                                                    ) : AssessmentOfIsNetworkConnectionOpener {
    override operator fun invoke(fragmentManager: FragmentManager,
                                 afterAuth: AfterAuth,
                                 listener: () -> Unit) {
        // The timestamp is written only after the fragment has been shown, so a skipped call never
        // moves the next allowed time forward.
        if (afterAuth != null && isNeedShow()) {
            analyticsApi.trackApi().trackEvent(event = AssessmentOfIsNetworkConnectionAnalyticsEvent.QUESTIONNAIRE_VIEW)
            AssessmentIsNetworkConnectionFragment.newInstance(afterAuth, listener).showOnce(fragmentManager)
            showDialogTime = System.currentTimeMillis()
        }
    }

    private fun isNeedShow(): Boolean {
        val curTime = System.currentTimeMillis()
        // The comparison is strict, so exactly 7,200,000 ms after the last showing still counts as
        // too soon; only later calls show the dialog again.
        return curTime - showDialogTime > SHOW_DIALOG_INTERVAL
    }

    /**
     * The getter returns -1 when nothing has been stored yet, so on the first call curTime - (-1)
     * far exceeds the interval and the dialog is shown.
     */
    private var showDialogTime: Long
        get() = getSharedPrefs().getLong(KEY_SHOW_DIALOG_TIME, -1)
        set(value) {
            getSharedPrefs().edit { putLong(KEY_SHOW_DIALOG_TIME, value) }
        }

    private fun getSharedPrefs(): SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "QUESTIONNAIRE_PREF_NAME"
        private const val KEY_SHOW_DIALOG_TIME = "KEY_SHOW_DIALOG_TIME"
        // Two hours in milliseconds: 60 * 60 * 2 * 1000 = 7,200,000.
        private const val SHOW_DIALOG_INTERVAL = 60L * 60L * 2L * 1000L
    }
}
