/*
 * Checks the AppSection lookups by tag and alias and the navigation-graph ids each section
 * carries.
 */
package net.calmelor.library.core_navigation

import net.calmelor.android.library.core_navigation.R
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppSectionTest {

    @Test
    fun `a tag or alias finds its section ignoring case, an unknown tag none`() {
        // An upper-case tag still matches, since case is ignored.
        assertEquals(AppSection.CHAT, AppSection.getAppSection("CHATSTP"))
        // The tags in Components match too.
        assertEquals(AppSection.CHAT_GPT_CALL, AppSection.getAppSection(Components.CHAT_GPT_CALL))
        // "Bonus" is resolved through SectionSelector, not only by the enum's own tag.
        assertEquals(AppSection.PROMOTIONS_BONUS, SectionSelector().selectScreenByTag("Bonus"))
        // An unknown tag gives null, not a default section.
        assertNull(SectionSelector().selectScreenByTag("NoSuchScreen"))
    }

    @Test
    fun `sections carry the graph ids of their navigation graphs`() {
        assertEquals(R.id.chat_graph, AppSection.CHAT.graphResId)
        assertEquals(R.id.tariff_connection_main_nav_graph, AppSection.TARIFF_CONNECTION.graphResId)
        // The yard sections share one graph; the section, not the id, tells them apart
        assertEquals(
            listOf(AppSection.PERSONAL_CAM_ADD, AppSection.PERSONAL_CAM_ARCHIVE, AppSection.YARD,
                AppSection.GET_YARD_PERMISSION, AppSection.GRANT_YARD_PERMISSION).toSet(),
            AppSection.entries.filter { it.graphResId == R.id.nav_graph_yard }.toSet()
        )
    }
}
