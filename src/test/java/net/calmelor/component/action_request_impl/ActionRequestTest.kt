/*
 * Gets the request manager from the action-request feature over SharedBackend and flips the
 * POST_NOTIFICATIONS grant through Robolectric's application shadow. It then shows
 * RequestNotificationFragment on a plain AppCompatActivity. Pressing the secondary button is the
 * decline, after which needNotificationRequest must become false while the permission stays
 * denied.
 */
package net.calmelor.component.action_request_impl

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.action_request_impl.R
import net.calmelor.android.feature.action_request_impl.databinding.FragmentActionRequestBinding
import net.calmelor.component.action_request_impl.presentation.notification.RequestNotificationFragment
import net.calmelor.component.action_request_proxy_injector.ActionRequestProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The notifications permission prompt: asked for while notifications are not allowed, until the
 * user picks "don't show again" on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActionRequestTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `the notifications prompt is asked for until declined on its screen`() {
        SharedBackend.use()
        val manager = ActionRequestProxyInjector.getFeature(app).requestManager
        // With the permission not granted, a request is needed.
        assertTrue(runBlocking { manager.needNotificationRequest() })
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(runBlocking { manager.needNotificationRequest() })
        // Denied again, so a later false answer can only come from the stored decline, not from a
        // grant.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = RequestNotificationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val screen = FragmentActionRequestBinding.bind(fragment.requireView())
        assertEquals(app.getString(R.string.action_request_notification_title), screen.actionRequestTitle.text.toString())

        screen.actionRequestButtonSecondary.performClick()
        // Idling the main looper runs the work the click posted, so the activity's finishing state
        // can be read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The decline is stored asynchronously, so the answer is polled every 20 ms for up to 60
        // seconds, and the assert then fails if it never turned false.
        val deadline = System.currentTimeMillis() + 60_000
        while (runBlocking { manager.needNotificationRequest() } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(runBlocking { manager.needNotificationRequest() })
    }
}
