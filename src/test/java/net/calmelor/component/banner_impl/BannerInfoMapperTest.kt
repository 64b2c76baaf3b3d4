/*
 * Feeds hand-built BannerInfoResponse values through BannerInfoMapper and checks the resulting
 * canClose, iconStyleName and displayTime for given can_close and icon inputs.
 */
package net.calmelor.component.banner_impl

import net.calmelor.component.banner_impl.data.mappers.BannerInfoMapper
import net.calmelor.component.banner_impl.data.response.BannerInfoResponse
import net.calmelor.library.ui_kit.components.banner.data.IconStyle
import org.junit.Assert.assertEquals
import org.junit.Test

/** The selling banner's rules: only can_close 0 forbids closing; icon and display time fall back. */
class BannerInfoMapperTest {

    /**
     * Only can_close and icon vary. The !! fails the test if map returns null for these inputs.
     */
    private fun banner(canClose: Int?, icon: String?) =
        BannerInfoMapper().map(BannerInfoResponse(1, icon, "Кино", "Подарок", "lk://tv", backgroundImage = null, canClose = canClose))!!

    @Test
    fun `only a zero can_close keeps the banner open, and unknown icons become the warning icon`() {
        assertEquals(false, banner(0, "CLOSE_ICON").canClose)
        // Any can_close other than 0, including 2 and null, allows closing.
        assertEquals(true, banner(2, null).canClose)
        assertEquals(true, banner(null, null).canClose)
        assertEquals(IconStyle.EXCLAMATION_CARROT, banner(1, "SPARKLES").iconStyleName)
        assertEquals(IconStyle.NO_ICON, banner(1, null).iconStyleName)
        // The response gives no display time, yet the mapped banner has 10.
        assertEquals(10, banner(1, null).displayTime)
    }
}
