/*
 * Lists the results a deep link can resolve to: a root page, an app section, a bottom-sheet
 * section or a web-view service, each carrying its parameters.
 */
package net.calmelor.library.core_navigation.section.deeplink

import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection
import net.calmelor.library.core_navigation.section.page.RootPage

sealed class DeepLinkRoute {

    class DeepLinkRootRoute(
        val page: RootPage?,
        val params: Map<String, String>
    ) : DeepLinkRoute()

    class DeepLinkSectionRoute(
        val screen: AppSection,
        val params: Map<String, String>,
    ) : DeepLinkRoute()

    class DeepLinkBottomSheetSectionRoute(
        val screen: BottomSheetSection,
        val params: Map<String, String>,
    ) : DeepLinkRoute()

    /**
     * Params hold mixed types, such as the Boolean full-screen flag, and section defaults to
     * SMART_WEB_VIEW.
     */
    class WebServiceRoute(
        val section: AppSection = AppSection.SMART_WEB_VIEW,
        val params: Map<String, Any>,
    ) : DeepLinkRoute()
}
