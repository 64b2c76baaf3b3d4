/*
 * Shows yard cameras on a map in the shared web view, with the page address taken from navigation
 * arguments, and reports separate analytics events for opening and closing the screen. Links from
 * the page whose screen name is the stream player open the native player with the share button
 * enabled, and every other link goes to the base fragment's handling.
 */
package net.calmelor.feature.webview_impl.presenter.yardvideomap

import androidx.navigation.fragment.navArgs

import net.calmelor.analytics.interfaces.BaseEvent
import net.calmelor.android.feature.webview_impl.R
import net.calmelor.feature.webview_impl.analytics.ScreenEvent
import net.calmelor.feature.webview_impl.presenter.WebViewFragment
import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common.utils.getScreenNameFromUrl
import net.calmelor.library.core_navigation.section.AppSection

/**
 * Карта видеонаблюдения за двор
 */
class YardVideoControlMapFragment : WebViewFragment() {

    override val titleId: Int = R.string.yard_video_control_map_title

    override val analyticsScreen: BaseEvent = ScreenEvent.YARD_CAMERAS_ON_MAP_SCREEN_VIEW

    override val analyticsBackClick: BaseEvent = ScreenEvent.YARD_CAMERAS_ON_MAP_SCREEN_CLOSE

    private val args: YardVideoControlMapFragmentArgs by navArgs()

    override val url: String by lazy { args.url }

    /**
     * Returns true for a link handled here; any other screen name falls through to the inherited
     * handling.
     */
    override fun openDeepLinkUrl(deeplinkUrl: String): Boolean {
        return when (getScreenNameFromUrl(deeplinkUrl)) {
            // Плеер видеонаблюдения за двор
            AppSection.STREAM_PLAYER.screenName -> {
                // Открываем плеер с включенной кнопкой "поделиться"
                val params = mutableMapOf<String, Any>(
                        "hasShareBtn" to true
                )
                // Added after the default, so a hasShareBtn parameter in the link replaces true;
                // for example, a link with hasShareBtn=false passes that value on.
                params.putAll(getParamsFromUrl(deeplinkUrl))
                sectionNavigator.toSection(requireActivity(), AppSection.STREAM_PLAYER, params, false)
                true
            }
            else -> super.openDeepLinkUrl(deeplinkUrl)
        }
    }
}
