package net.calmelor.feature.home_chat_impl

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatViewModel
import net.calmelor.feature.home_chat_proxy_injector.HomeChatFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.user_session_api.model.address.Address
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.HomeChatRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.homeChats
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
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
 * The house chat: a building with a chat has one (its link kept for a day), and the "ChatHome"
 * sheet loads its links.
 */
@RunWith(RobolectricTestRunner::class)
class HomeChatTest {

    private val app = RuntimeEnvironment.getApplication()
    private val session get() = UserSessionFeatureProxyInjector.getFeature(app)

    @After
    fun signOut() = session.userSessionDataCleaner().clear()

    @Test
    fun `the sheet of a building with a chat gets its links, a building without one has no chat`() {
        SharedBackend.use()
        // The network component keeps the session it was first built with, which a test before may
        // have reset: built anew, it reads the session this test signs in to.
        SharedBackend.resetNetwork()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val buildingId = user.address!!.buildingId
        SharedBackend.state.homeChats[buildingId] = HomeChatRecord("https://t.me/dom", null, "https://example.org/rules")
        runBlocking {
            session.userSessionNetworkUpdater().updateUserAddress(
                Address("1", "$buildingId", "3", "4", "Челябинск, ул. Ленина, 5", false, null, null, false, null)
            )
        }
        val feature = HomeChatFeatureProxyInjector.getFeature(app)
        assertTrue(runBlocking { feature.hasHomeChat()("$buildingId") })
        assertFalse(runBlocking { feature.hasHomeChat()("${buildingId + 1000}") })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        feature.dialog().show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<HomeChatFragment>().single()
        val viewModel = ViewModelProvider(sheet, sheet.viewModelFactory)[HomeChatViewModel::class.java]
        waitUntil { viewModel.homeChatUrlState.value is UIState.Success }
        val links = (viewModel.homeChatUrlState.value as UIState.Success).data
        assertEquals("https://t.me/dom", links.telegramUrl)
        assertEquals(null, links.maxUrl)
        assertEquals(buildingId, links.buildingId)
        // The link is kept for a day: a chat the backend no longer has is still there
        SharedBackend.state.homeChats.remove(buildingId)
        assertTrue(runBlocking { feature.hasHomeChat()("$buildingId") })
    }
}
