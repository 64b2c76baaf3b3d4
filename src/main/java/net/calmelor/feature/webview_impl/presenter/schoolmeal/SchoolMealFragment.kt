/*
 * Points the shared web view screen at the school meal page, with a fixed title resource and
 * analytics event.
 */
package net.calmelor.feature.webview_impl.presenter.schoolmeal

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment

class SchoolMealFragment : WebViewFragment() {

    /**
     * A getter, so remote config is queried on each read, not once.
     */
    override val url: String get() = remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode).getSchoolMealUrl()

    override val titleId: Int? = R.string.school_meal_screen_title

    override val analyticsScreen: BaseEvent = ScreenEvent.SCHOOL_MEAL
}
