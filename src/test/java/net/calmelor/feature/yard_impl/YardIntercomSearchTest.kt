/*
 * Builds a building with 26 intercoms on the shared backend, signs a user in, and shows the
 * intercom-list navigation graph in a bare AppCompatActivity. It then drives the toolbar search
 * through to the details screen. Each wait calls frame() and looks its views up afresh, because
 * fragments and menu items appear asynchronously. The private helpers walk the view and fragment
 * trees recursively: menuItem finds toolbar items in every ActionMenuView, fragments flattens
 * nested child managers, and texts collects the displayed strings. @After signs out, stops Koin
 * and unpauses the choreographer.
 */
package net.calmelor.feature.yard_impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import io.sellmair.evas.Events
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.compose.frame
import net.calmelor.voiplib.VoipLib
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The intercom list of a building with more intercoms than the search threshold offers a
 * search; the intercom found by its address opens on its details screen.
 */
@RunWith(RobolectricTestRunner::class)
class YardIntercomSearchTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned inside the test; menuItem and fragments read it, so they may be called only after
     * that.
     */
    private lateinit var activity: AppCompatActivity

    @After
    fun signOut() {
        SharedBackend.signOut(app)
        stopKoin()
        // Restores normal frame delivery for later tests after the pause set in the test.
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun `an intercom found by its address opens on its details screen`() {
        // A screen an earlier test left open may animate without end: frames come only as the clock
        // moves, so the waits don't spin on them.
        ShadowChoreographer.setPaused(true)
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            })
        }
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        // One main porch-1 entrance, 24 more for porches 2 to 25, and a gate: 26 relays in all.
        // Only the gate's address contains "калитка".
        SharedBackend.state.yardData.addRelay(RelayRecord("search-$building-0", "ул. Речная, подъезд 1", building, main = true, porch = 1))
        (2..25).forEach { SharedBackend.state.yardData.addRelay(RelayRecord("search-$building-$it", "ул. Речная, подъезд $it", building, porch = it)) }
        SharedBackend.state.yardData.addRelay(RelayRecord("search-$building-gate", "ул. Речная, калитка", building))
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
        SharedBackend.syncSession(app, user)
        // The yard page loads the building's intercoms before its list is opened.
        runBlocking { YardDataFeatureProxyInjector.getFeature(app).yardIntercomRepository().refreshIntercomData("$building") }

        activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        val host = NavHostFragment.create(R.navigation.nav_graph_yard_intercoms_list)
        // commitNow attaches the host synchronously. As the primary navigation fragment, its
        // controller owns the graph.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The search button exists only once the list screen has set up its menu, so it is polled.
        waitUntil { frame(); menuItem(R.id.yard_menu_search_btn)?.isVisible == true }
        shadowOf(activity).clickMenuItem(R.id.yard_menu_search_btn)

        waitUntil { frame(); menuItem(R.id.yardSearchView) != null }
        // The search field exists only in the expanded action view, so the item is expanded before
        // the query is set; true submits the query.
        val search = menuItem(R.id.yardSearchView)!!.also { it.expandActionView() }.actionView as SearchView
        search.setQuery("Речная, калитка", true)
        // The results list sits in a fragment nested under the nav host, hence the search over all
        // fragments at every depth.
        val found = { fragments().firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.intercomsSearchRV) } }
        waitUntil { frame(); found()?.findViewHolderForAdapterPosition(0) != null }
        // All 26 addresses share the street, but only the gate matches the full query, so exactly
        // one result is expected.
        assertEquals(1, found()!!.adapter!!.itemCount)

        // The card takes no press in the first second after boot (its click guard); a user is slower.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        found()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.intercomListCard).performClick()
        val details = { fragments().firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.intercomDetailContent) } }
        // The details text must include the gate's address, which shows that the found card, not
        // another, was opened.
        waitUntil { frame(); details()?.let(::texts)?.contains("ул. Речная, калитка") == true }
    }

    /**
     * Returns null when no menu holds the id; the waits above rely on that.
     */
    private fun menuItem(id: Int) = actionMenus(activity.window.decorView).firstNotNullOfOrNull { it.menu.findItem(id) }

    /**
     * Depth-first over the view tree; leaf views other than ActionMenuView contribute nothing.
     */
    private fun actionMenus(view: View): List<ActionMenuView> = when (view) {
        is ActionMenuView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { actionMenus(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each fragment is followed by every fragment of its child manager, to any depth.
     */
    private fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * EditText and Button extend TextView, so their text is included too; groups are read in child
     * order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
