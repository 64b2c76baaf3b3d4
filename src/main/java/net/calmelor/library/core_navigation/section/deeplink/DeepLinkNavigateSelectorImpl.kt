/*
 * Resolves deep links, given either as a URL string or as an Android Intent, into DeepLinkRoute
 * values. Both entry points reduce their input to a screen name plus a string parameter map and
 * pass these to getRoute. getRoute first checks a few fixed names, then asks four injected
 * selectors, in a fixed priority order, what kind of destination the name denotes. It wraps the
 * match in the corresponding route subtype. An empty or unrecognised name yields null.
 */
package net.calmelor.library.core_navigation.section.deeplink

import android.content.Intent
import android.os.Bundle

import java.util.regex.Pattern

import javax.inject.Inject

import net.calmelor.library.core_common.utils.getParamsFromUrl
import net.calmelor.library.core_common.utils.getScreenNameFromUrl
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionSelector
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSectionSelector
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_navigation.section.page.RootPageSelector
import net.calmelor.library.core_navigation.section.webservice.WebServiceSelector
import net.calmelor.library.core_remote_settings.data.MenuService

class DeepLinkNavigateSelectorImpl @Inject constructor(
    private val sectionSelector: SectionSelector,
    private val rootPageSelector: RootPageSelector,
    private val webServiceSelector: WebServiceSelector,
    private val bottomSheetSectionSelector: BottomSheetSectionSelector,
) : DeepLinkNavigateSelector {

    override fun deepLinkRouteFromIntent(intent: Intent): DeepLinkRoute? {
        // A data URI takes precedence over the data_string extra, and either one is parsed exactly
        // like a URL through deepLinkRoute.
        val dataString = intent.dataString ?: intent.extras?.getString(Constants.DATA_STRING)
        if (dataString != null) {
            return deepLinkRoute(dataString)
        }

        // This is reached only when no URL is present. The tag extra names the screen, and every
        // String extra, including tag itself, becomes a parameter.
        intent.extras?.getString(Constants.TAG)?.let { screen ->
            return getRoute(screen, getParamsFromIntent(intent))
        }
        return null
    }

    override fun deepLinkRoute(url: String): DeepLinkRoute? {
        // When no href is found, the raw string is parsed unchanged.
        val filteredUrl = filterHtmlTag(url) ?: url
        return getRoute(
            screen = getScreenNameFromUrl(filteredUrl),
            params = getParamsFromUrl(filteredUrl)
        )
    }

    /**
     * Fixed screen names are checked before any selector lookup. A Stories link without an id is
     * not caught here and falls through to the selectors.
     */
    private fun getRoute(screen: String, params: Map<String, String>): DeepLinkRoute? {
        return when {
            // A story link with an id opens the story page full screen in the web view
            screen == Constants.STORIES && !params[Constants.PARAM_ID].isNullOrEmpty() -> {
                val storyUrl = "${Constants.STORIES_BASE_URL}${params[Constants.PARAM_ID]}${Constants.STORIES_URL_PARAMS}"
                return DeepLinkRoute.WebServiceRoute(
                    params = mutableMapOf(Constants.PARAM_IS_FULL_SCREEN to true, Constants.PARAM_URL to storyUrl)
                )
            }

            // OrderCall and NeuroCall map to fixed sections in any letter case, and the link
            // params are passed through unchanged.
            screen.equals(Constants.ORDER_CALL, ignoreCase = true) -> {
                return DeepLinkRoute.DeepLinkSectionRoute(
                    AppSection.ORDER_CALL,
                    params
                )
            }

            screen.equals(Constants.NEURO_CALL, ignoreCase = true) -> {
                return DeepLinkRoute.DeepLinkSectionRoute(
                    AppSection.CHAT_GPT_CALL,
                    params
                )
            }

            else -> {
                // Because getScreen returns Any?, the branch is chosen by runtime type. An empty
                // or unknown name lands in else and gives null.
                when (val section = getScreen(screen)) {
                    is RootPage -> {
                        // The page is resolved again from the raw tag rather than taken from
                        // section, and DeepLinkRootRoute accepts a null page.
                        val rootPage = RootPage.fromPageTag(screen)
                        DeepLinkRoute.DeepLinkRootRoute(
                            page = rootPage,
                            params = params
                        )
                    }

                    is BottomSheetSection -> {
                        DeepLinkRoute.DeepLinkBottomSheetSectionRoute(
                            screen = section,
                            params = params,
                        )
                    }

                    is AppSection -> {
                        DeepLinkRoute.DeepLinkSectionRoute(
                            screen = section,
                            params = params,
                        )
                    }

                    is MenuService -> {
                        // A menu entry with a URL opens in the web view, titled with its label,
                        // and the link's own params are dropped. An entry without a URL is looked
                        // up as an app section by its name.
                        if (!section.url.isNullOrEmpty()) {
                            DeepLinkRoute.WebServiceRoute(
                                params = mutableMapOf<String, Any>(
                                    Pair(
                                        Constants.PARAM_TITLE,
                                        section.label
                                    )
                                ).apply {
                                    // url is read again through let because a property declared in
                                    // another module cannot be smart-cast to non-null.
                                    section.url?.let { this[Constants.PARAM_URL] = it }
                                },
                            )
                        } else {
                            // If no AppSection has the entry's name, the whole result is null.
                            AppSection.getAppSection(section.name)?.let {
                                DeepLinkRoute.DeepLinkSectionRoute(
                                    screen = it,
                                    params = params,
                                )
                            }
                        }
                    }

                    else -> {
                        null
                    }
                }
            }
        }
    }

    private fun getScreen(screen: String): Any? {
        return if (screen.isEmpty()) null
        else {
            // The lookup order decides ties. A tag known to several selectors resolves first to a
            // web-service entry, then to a bottom sheet, then to an app section, and only last to
            // a root page.
            getWebServicePage(screen)
                ?: getBottomSheetSection(screen)
                ?: getSection(screen)
                ?: getRootPage(screen)
        }
    }

    private fun getParamsFromIntent(intent: Intent): Map<String, String> {
        val extras: Bundle = intent.extras ?: return emptyMap()
        return mutableMapOf<String, String>().apply {
            // Bundle.getString returns null for non-String values, so extras of other types are
            // left out.
            extras.keySet().forEach { key ->
                extras.getString(key)?.let { value ->
                    put(key, value)
                }
            }
        }
    }

    private fun getWebServicePage(tag: String): MenuService? {
        return webServiceSelector.selectWebServiceFromTag(tag)
    }

    private fun getRootPage(tag: String): RootPage? {
        return rootPageSelector.getPageFromTag(tag)
    }

    private fun getSection(tag: String): AppSection? {
        return sectionSelector.selectScreenByTag(tag)
    }

    private fun getBottomSheetSection(tag: String): BottomSheetSection? {
        return bottomSheetSectionSelector.selectScreenByTag(tag)
    }

    // Takes the href target when the link arrives wrapped in an HTML anchor
    private fun filterHtmlTag(url: String): String? {
        val matcher = Pattern.compile(Constants.FILTER_HTML_TAG_PATTERN).matcher(url)
        return if (matcher == null || !matcher.find() || matcher.groupCount() <= 0) {
            null
        } else {
            matcher.group(1)
        }
    }

    object Constants {
        const val DATA_STRING = "data_string"
        const val TAG = "tag"

        const val PARAM_ID = "id"
        const val PARAM_TITLE = "title"
        const val PARAM_URL = "url"
        const val PARAM_IS_FULL_SCREEN = "is_fullscreen"

        const val FILTER_HTML_TAG_PATTERN = "href=\"(.*?)\""
        const val STORIES_BASE_URL = "https://stories.example/story/"
        const val STORIES_URL_PARAMS = "?show_panel=1"

        const val STORIES = "Stories"
        const val ORDER_CALL = "OrderCall"
        const val NEURO_CALL = "NeuroCall"
    }
}
