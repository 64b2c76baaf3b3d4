/*
 * Opens TvPlayerFragment in a bare AppCompatActivity with arguments pointing at a SharedBackend
 * stream path, then checks the hosted PlayerFragment's controller, its ExoPlayer and the request
 * the backend recorded. open signs in a new user, rebuilds the tv feature, adds the fragment with
 * commitNow and waits for the backend to see a request for the path. It returns the controller and
 * token, and stores the player view and last request in fields the tests read afterwards.
 */
package net.calmelor.feature.tv_impl

import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.feature.tv_impl.presentation.player.TvPlayerFragment
import net.calmelor.feature.tv_impl.presentation.player.TvPlayerFragmentArgs
import net.calmelor.feature.tv_proxy_injector.TvFeatureProxyInjector
import net.calmelor.skyplayer.PlayerController
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.exoplayer.CustomExoPlayer
import net.calmelor.skyplayer.fragments.PlayerFragment
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streams
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Watching a TV channel in TvPlayerFragment: the hosted player asks the stand-in for the live
 * stream or the recording with the user's token, and its button pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class TvPlayerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun `the live channel plays its stream with the user's token and the button pauses it`() {
        // The live stream must start playing; the play-pause button then stops the controller and
        // clears playWhenReady, and the request carried the token signIn returned as a Bearer
        // header.
        val (controller, token) = open(isLive = true, file = "live.m3u8")
        assertTrue(controller.playingLive)
        val exo = (controller.basePlayer as CustomExoPlayer).exo
        assertTrue(exo.playWhenReady)

        playerView.findViewById<ImageButton>(R.id.btn_play_pause).performClick()
        assertFalse(controller.isPlaying)
        assertFalse(exo.playWhenReady)
        assertEquals("Bearer $token", lastRequest.authorization)
    }

    @Test
    fun `a past program plays its recording and not the live stream`() {
        // A recording file name, so the controller must not report live playback while still
        // starting playback.
        val (controller, _) = open(isLive = false, file = "archive-1700000000.m3u8")
        assertFalse(controller.playingLive)
        assertTrue((controller.basePlayer as CustomExoPlayer).exo.playWhenReady)
    }

    /**
     * Both are set by open and read only after it returns.
     */
    private lateinit var playerView: android.view.View
    private lateinit var lastRequest: net.calmelor.stubs.backend.StreamRequest

    /** Opens the player as the channel card does, and waits for the stream to be asked for. */
    private fun open(isLive: Boolean, file: String): Pair<PlayerController, String> {
        val backend = SharedBackend.use()
        val user = SharedBackend.newUser()
        val token = SharedBackend.signIn(app, user)
        // The feature is reset and rebuilt after sign-in, so its component is created with this
        // user signed in.
        TvFeatureProxyInjector.resetFeature()
        TvFeatureProxyInjector.getFeature(app)
        // Built from the user id: user id 3 gives /streams/1003/live.m3u8.
        val path = "/streams/${1000 + user.id}/$file"
        // The Material theme is set before setup because the player's Material views need it when
        // the layout inflates.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        val fragment = TvPlayerFragment().apply {
            // The trailing slash is trimmed because path already starts with one.
            arguments = TvPlayerFragmentArgs("Новости 24", isLive, "${backend.baseUrl.trimEnd('/')}$path").toBundle()
        }
        // commitNow adds the fragment synchronously, so its view and the hosted player exist
        // before the wait.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { backend.state.streams.requests.any { it.path == path } }
        // The last matching request is the one the authorization check reads.
        lastRequest = backend.state.streams.requests.last { it.path == path }
        // Exactly one PlayerFragment is expected in the activity's fragment manager.
        val player = activity.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
        playerView = player.requireView()
        return checkNotNull(player.playerController) to token
    }
}
