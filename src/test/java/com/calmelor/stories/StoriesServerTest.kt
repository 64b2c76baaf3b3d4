/*
 * Runs the stories library against the shared backend, wired the way the app does it. Before each
 * test the user signs in, and StoriesConfiguration gets a repository over AppApiServiceModule's
 * stories API plus client data carrying the session's bearer token. Two stories are then added on
 * the backend. After each test the stories are cleared and the user signs out. One test follows a
 * tap in HomeStoriesFragment into StoriesBrowserActivity. The other edits StoriesFavoriteActivity
 * and checks the favourites the backend ends up holding.
 */
package com.calmelor.stories

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.di.AppApiServiceModule
import com.calmelor.lk.ui.stories.StoriesRemoteRepositoryImpl
import com.calmelor.lk.ui.stories.StoryClientData
import com.calmelor.lk.ui.stories.source.StoriesRemoteSource
import com.calmelor.lk.ui.views.OfflineFragmentImpl
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.favorite.StoriesFavoriteActivity
import com.calmelor.stories.home.HomeStoriesFragment
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.google.android.material.appbar.MaterialToolbar
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.StoryRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.stories
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stories against the stand-in's stories service, as the app joins the
 * library: its repository over AppApiServiceModule's StoriesApiService and the client data Home
 * hands over.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesServerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val backend = SharedBackend.use()
    private val user = SharedBackend.newUser()

    @Before
    fun start() {
        // The network is reset before sign-in, and the stories API is built only after both.
        SharedBackend.resetNetwork()
        SharedBackend.signIn(app, user)
        val network = CoreProxyInjector.getNetworkComponent(app).networkClientApi()
        val api = AppApiServiceModule().provideStoriesApiService(network)
        StoriesConfiguration.init(app, StoriesRemoteRepositoryImpl(StoriesRemoteSource(api)))
        val session = UserSessionFeatureProxyInjector.getFeature(app)
        // Client data built from the signed-in session's bearer token, the app's package, the
        // backend's base URL and the user's id.
        StoriesConfiguration.client = StoryClientData(
            session.authorizationUserInfo().bearerToken, app.packageName, "1.0", backend.baseUrl, OfflineFragmentImpl(), user.id, null,
        )
        // The story added first, 901, is the one the home-row test expects at position 0.
        backend.state.stories.stories += listOf(StoryRecord(901, "Тариф дня", "${backend.baseUrl}story/901"), StoryRecord(902, "Кино дома", "${backend.baseUrl}story/902"))
    }

    @After
    fun stop() {
        // Clears the stories added in start, since the list lives on the shared backend.
        backend.state.stories.stories.clear()
        SharedBackend.signOut(app)
    }

    @Test
    fun `a story tapped in the home row opens its page in the browser with the user's session, and the close button closes it`() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val homeRow = HomeStoriesFragment()
        // commitNow attaches the fragment synchronously, so update runs on an attached fragment
        // with its view in place.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, homeRow).commitNow()
        homeRow.update()
        val row = host.findViewById<RecyclerView>(R.id.stories)
        // Waits for both stories and a bound first row. findViewHolderForAdapterPosition is null
        // until that row exists.
        waitUntil("the stories in the home row") { (row.adapter?.itemCount ?: 0) >= 2 && row.findViewHolderForAdapterPosition(0) != null }
        row.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.story_root).performClick()

        val story = Robolectric.buildActivity(StoriesBrowserActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = shadowOf(story.findViewById<WebView>(R.id.webView))
        // The browser loads the first story's page with show_panel=1 appended.
        assertEquals("${backend.baseUrl}story/901?show_panel=1", page.lastLoadedUrl)
        // The session's bearer token and the user's id must arrive as extra headers on the page
        // load.
        assertEquals(UserSessionFeatureProxyInjector.getFeature(app).authorizationUserInfo().bearerToken, page.lastAdditionalHttpHeaders["Authorization"])
        assertEquals(user.id.toString(), page.lastAdditionalHttpHeaders["X-Api-User-Id"])

        story.findViewById<View>(R.id.btnClose).performClick()
        // The activity must be finishing right after the click, with no looper idling needed.
        assertTrue(story.isFinishing)
    }

    @Test
    fun `the favourites list the user's marked stories, and one removed in edit mode is unmarked on the server`() {
        // Both stories are marked on the backend before the activity opens.
        backend.state.stories.favouritesOf(user.id) += listOf(901, 902)
        val activity = Robolectric.buildActivity(StoriesFavoriteActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.stories_favorite_recycler)
        waitUntil("the two favourites") { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // The edit-mode switch is the ToggleButton serving as the toolbar menu item's action view.
        val toggle = activity.findViewById<MaterialToolbar>(R.id.stories_favorite_toolbar).menu.findItem(R.id.change_mode).actionView as ToggleButton

        toggle.isChecked = true
        // Only in edit mode does each row get a remove image. The wait is for the second row's
        // image.
        waitUntil("the remove marks") { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<android.view.View>(R.id.story_remove_image) != null }
        (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.story_title).text == "Тариф дня" }
            .findViewById<android.view.View>(R.id.story_remove_image).performClick()
        // The list must drop to one item locally before edit mode ends.
        waitUntil("one favourite left") { list.adapter?.itemCount == 1 }
        toggle.isChecked = false

        // Passes only when the backend's favourites for the user are exactly 902, with 901 gone.
        waitUntil("the favourite unmarked on the server") { backend.state.stories.favouritesOf(user.id) == setOf(902) }
    }
}
