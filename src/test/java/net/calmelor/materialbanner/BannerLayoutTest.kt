/*
 * Tests BannerLayout shown without animation. Its message and right button show the given texts, a
 * click on the right button runs its action, and a banner set not cancelable stays visible after
 * the click with its overlay visible.
 */
package net.calmelor.materialbanner

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BannerLayoutTest {

    /**
     * The banner is made in an AppCompat light theme wrapped around the application, not in the
     * application's own theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun `banner shows its message, runs the right button's action, and is covered while it can't be closed`() {
        val banner = BannerLayout(context)
        var confirmed = false

        banner.setMessage("Подтвердите адрес")
        banner.setRightButton("Подтвердить", false) { confirmed = true }
        banner.setCancelable(false)
        // Shown without animation, so the visibility checks below need no looper advance.
        banner.showWithoutAnimation()
        banner.findViewById<Button>(R.id.right_banner_button).performClick()

        assertEquals("Подтвердите адрес", banner.findViewById<TextView>(R.id.banner_message).text.toString())
        assertEquals("Подтвердить", banner.findViewById<Button>(R.id.right_banner_button).text.toString())
        assertTrue(confirmed)
        assertEquals(View.VISIBLE, banner.visibility)
        // The overlay stays visible while the banner cannot be closed, and the right button's
        // click did not hide the banner.
        assertEquals(View.VISIBLE, banner.findViewById<View>(R.id.banner_overlay).visibility)
    }
}
