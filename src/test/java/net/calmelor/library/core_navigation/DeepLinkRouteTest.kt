/*
 * Checks DeepLinkNavigateSelectorImpl, which turns a link into a section route, a root-page route,
 * a bottom-sheet route or null. It is built from the section, root-page, web-service and
 * bottom-sheet selectors; the web-service one reads the app's services through the remote-settings
 * component.
 */
package net.calmelor.library.core_navigation

import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionSelector
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSectionSelector
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkNavigateSelectorImpl
import net.calmelor.library.core_navigation.section.deeplink.DeepLinkRoute
import net.calmelor.library.core_navigation.section.page.RootPage
import net.calmelor.library.core_navigation.section.page.RootPageSelectorImpl
import net.calmelor.library.core_navigation.section.webservice.WebServiceSelector
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouteTest {

    /**
     * The same selectors the routing code combines; only the web-service selector needs the
     * application, for the remote-settings component.
     */
    private val selector = DeepLinkNavigateSelectorImpl(
        SectionSelector(),
        RootPageSelectorImpl(),
        WebServiceSelector(GetAppServicesUseCaseImpl(RemoteSettingsComponent.get(RuntimeEnvironment.getApplication()))),
        BottomSheetSectionSelector(),
    )

    @Test
    fun `a link opens its section, root page or bottom sheet with the link's params`() {
        // The input is an HTML anchor; the link is taken from its href, and the lower-case
        // "chatstp" still matches CHAT.
        val section = selector.deepLinkRoute("""<a href="isapp://lk?screen=chatstp&title=7">чат</a>""")
                as DeepLinkRoute.DeepLinkSectionRoute
        assertEquals(AppSection.CHAT, section.screen)
        // Params other than screen ride along in the route.
        assertEquals("7", section.params["title"])
        // "Home" names a root page, so a root route comes back, not a section route.
        assertEquals(RootPage.HOME, (selector.deepLinkRoute("isapp://lk?screen=Home") as DeepLinkRoute.DeepLinkRootRoute).page)
        assertEquals(
            BottomSheetSection.HOME_CHAT,
            (selector.deepLinkRoute("isapp://lk?screen=ChatHome") as DeepLinkRoute.DeepLinkBottomSheetSectionRoute).screen
        )
        // A screen nothing claims gives null.
        assertNull(selector.deepLinkRoute("isapp://lk?screen=NoSuchScreen"))
    }
}
