/*
 * Exercises sharing a clip from the user's yard camera, on Robolectric against a backend object
 * shared by every test in the class. shareScreen creates a fresh user and gives that user a yard
 * camera. It then signs the user in and wires ShareVideoViewModel by hand from the module's API
 * service, repository, use case, state builder and analytics provider. request then drives that
 * view model: it observes its manifest and dialog-state LiveData, calls getManifest and blocks
 * until the dialog state settles. The remaining tests build fragments directly on a themed
 * AppCompatActivity, check the expired-link bottom sheet and the preview message, and need no view
 * model.
 */
package net.calmelor.feature.yard_share_video_impl

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Provider
import net.calmelor.android.feature.yard_share_video_impl.R
import net.calmelor.android.library.core_navigation.R as NavigationR
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.yard_share_video_impl.api.ShortManifest
import net.calmelor.feature.yard_share_video_impl.api.VideoInfo
import net.calmelor.feature.yard_share_video_impl.data.ShareVideoRepository
import net.calmelor.feature.yard_share_video_impl.data.source.ShareVideoCloudSource
import net.calmelor.feature.yard_share_video_impl.di.modules.YardShareVideoModule
import net.calmelor.feature.yard_share_video_impl.domain.usecases.ShareVideoUseCaseImpl
import net.calmelor.feature.yard_share_video_impl.presentation.ShareVideoViewModel
import net.calmelor.feature.yard_share_video_impl.presentation.bottom_sheet.LinkNotAvailableBottomSheet
import net.calmelor.feature.yard_share_video_impl.presentation.preview_screen.PreviewVideoFragment
import net.calmelor.feature.yard_share_video_impl.presentation.state.ShareVideoStateBuilderImpl
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.view
import net.calmelor.feature.yard_share_video_proxy_injector.YardShareVideoFeatureProxyInjector
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonComponentProvider
import net.calmelor.library.core_network.di.CoreNetworkComponent
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.skyplayer.R as PlayerR
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streets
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
import net.calmelor.stubs.backend.signOut

/** Sharing a clip of the user's yard camera: the link, its preview, and a link that has expired. */
@RunWith(RobolectricTestRunner::class)
class ShareVideoTest {

    /**
     * The Robolectric application, used for every injector lookup and for signing in and out.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * VideoInfo takes clip start and end as strings in this day.month.year hours:minutes:seconds
     * form, formatted from epoch milliseconds.
     */
    private val clipTime = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())

    /**
     * Runs after every test, so no test starts with the session the previous one signed in.
     */
    @After
    fun signOut() = SharedBackend.signOut(RuntimeEnvironment.getApplication())

    /** A signed-in user with a yard camera, and the share screen's view model as its module builds it. */
    private fun shareScreen(): Pair<String, ShareVideoViewModel> {
        // use() returns the backend whose state the following lines change; the network client
        // later built from the app talks to it.
        val backend = SharedBackend.use()
        // A new user on each call, so cameras given in one test are not seen by another.
        val user = SharedBackend.newUser()
        // The camera id is derived from the user id, so it is unique per user, and type "yard"
        // marks it as a yard camera.
        val camera = backend.state.streets.addCamera(CameraRecord("y-${user.id}", "Двор", type = "yard"))
        // Links the camera to the user, so the share request below is for a camera the signed-in
        // user owns.
        backend.state.streets.giveCamera(user, camera.id)
        // The network is reset before signing in, and the API service is built only after both
        // steps.
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        // Built through the module's own provider over the core network client, so requests go the
        // same way as in the app.
        val api = YardShareVideoModule.provideYardShareVideoApiService(CoreNetworkComponent.get(app).networkClientApi())
        // One analytics component, handed out unchanged by the Provider below on every get().
        val analytics = CoreProxyInjector.getAnalyticsComponent(app)
        // The camera id is returned with the view model, because callers need it to build
        // VideoInfo and navigation arguments.
        return camera.id to ShareVideoViewModel(
            UserSessionFeatureProxyInjector.getFeature(app),
            ShareVideoUseCaseImpl(ShareVideoRepository(ShareVideoCloudSource(api))),
            ShareVideoStateBuilderImpl(CommonComponentProvider.initAndGet(app).resourceProvider()),
            Provider<AnalyticsApi> { analytics },
        )
    }

    /** Asks for the clip's manifest and waits for the link or the dialog state that ends the request. */
    private fun request(viewModel: ShareVideoViewModel, info: VideoInfo): Pair<ShortManifest?, DialogState?> {
        // Written by the observers below and read after the wait; manifest stays null if the
        // request fails.
        var manifest: ShortManifest? = null
        var state: DialogState? = null
        val manifestObserver = Observer<ShortManifest> { manifest = it }
        val stateObserver = Observer<DialogState?> { state = it }
        // observeForever needs no lifecycle owner; neither observer is removed, so both stay
        // attached for the view model's life.
        viewModel.shortManifest.observeForever(manifestObserver)
        viewModel.stateBuilder.observeForever(stateObserver)
        viewModel.getManifest(info)
        // Polls until a state other than Loading arrives: Dismiss after a link, Failure after a
        // refusal.
        waitUntil { state != null && state !is DialogState.Loading }
        return manifest to state
    }

    @Test
    fun `a five-minute clip gets a link that the app counts as available`() {
        // The view model is used directly; the camera id goes into the clip's VideoInfo.
        val (cameraId, viewModel) = shareScreen()
        val now = System.currentTimeMillis()

        // Start is 600,000 ms (10 minutes) ago and end 300,000 ms (5 minutes) ago, so the clip is
        // 5 minutes long.
        val (manifest, state) = request(viewModel, VideoInfo(cameraId, clipTime.format(now - 600_000), clipTime.format(now - 300_000)))

        // Dismiss is the state that closes the loading dialog once a link came back.
        assertTrue(state is DialogState.Dismiss)
        // The URL is also the assertion message; it must lie under the backend's archive path for
        // this camera, "archive/cam<id>/".
        assertTrue(manifest!!.fullURL!!, manifest.fullURL!!.startsWith("${SharedBackend.use().baseUrl}archive/cam$cameraId/"))
        // The expiry date the server returned is checked with the feature's own link rule, not by
        // the test.
        assertTrue(YardShareVideoFeatureProxyInjector.getFeature(app).link().isAvailable(manifest.expiredDate!!))
    }

    @Test
    fun `the share screen opened from the player is headed by its title`() {
        // Only the signed-in user and camera are needed here; the view model is unused.
        val (cameraId, _) = shareScreen()
        // Opens the share graph as a navigation section, with the camera passed under the "camera
        // id" key.
        val activity = openSection(NavigationR.id.yard_share_video_graph, bundleOf("camera id" to cameraId))
        // Runs the main-looper tasks the navigation posted, so the screen is laid out before
        // measuring.
        shadowOf(Looper.getMainLooper()).idle()

        // A top of 0 means the title is the first thing in its parent.
        assertEquals(0, activity.view(R.id.title)!!.top)
    }

    @Test
    fun `a clip longer than fifteen minutes is refused with the too-long dialog`() {
        // The view model is driven directly for a clip whose length the feature must refuse.
        val (cameraId, viewModel) = shareScreen()
        val now = System.currentTimeMillis()

        // Start 1,800,000 ms (30 minutes) ago, end 600,000 ms (10 minutes) ago: a 20-minute clip,
        // above the fifteen-minute limit.
        val (manifest, state) = request(viewModel, VideoInfo(cameraId, clipTime.format(now - 1_800_000), clipTime.format(now - 600_000)))

        // No manifest is posted when the clip is refused.
        assertEquals(null, manifest)
        // The refusal arrives as a Failure dialog state whose title is the too-long message.
        assertEquals("Слишком длинный фрагмент", (state as DialogState.Failure).title)
    }

    @Test
    fun `an expired link is not available and the link-not-available sheet is shown`() {
        // Taken from the feature injector; this test needs no sign-in or backend state.
        val feature = YardShareVideoFeatureProxyInjector.getFeature(app)
        // The theme is set on the activity before setup() runs onCreate; Material bottom sheets
        // inflate only under a MaterialComponents theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()

        // A date long past is reported as not available.
        assertFalse(feature.link().isAvailable("01.01.2020 10:00"))
        // provideFragment puts the sheet into the given fragment manager; the transaction runs on
        // the next idle.
        feature.dialog().provideFragment(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        // isAdded reports the sheet as present in the same manager it was added to.
        assertTrue(feature.dialog().isAdded(activity.supportFragmentManager))
        // Checks that the sheet is attached and that its dialog is actually showing.
        assertTrue(activity.supportFragmentManager.fragments.any { it is LinkNotAvailableBottomSheet && it.dialog!!.isShowing })
    }

    @Test
    fun `the preview plays the link in the player and tells until when it is available`() {
        // The same themed activity as above, which hosts the preview fragment.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }
            .setup().get()
        // Arguments under the keys the fragment reads: the stream URL and the expiry text.
        val preview = PreviewVideoFragment().apply {
            arguments = bundleOf("preview url" to "http://127.0.0.1:9/archive/clip.m3u8", "preview expired date" to "20.05.2031 12:30")
        }

        // commitNow attaches the fragment synchronously into the activity's content view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, preview).commitNow()
        // Runs the tasks the fragment posted while starting, so the message view is filled in.
        shadowOf(Looper.getMainLooper()).idle()

        // The message view is in the player library's layout, so its id comes from the player's R.
        val message = activity.findViewById<TextView>(PlayerR.id.video_fragment_message)
        // The message is a fixed prefix followed by the expiry text exactly as passed in the
        // arguments.
        assertEquals("Ссылка доступна до 20.05.2031 12:30", message.text.toString())
    }
}
