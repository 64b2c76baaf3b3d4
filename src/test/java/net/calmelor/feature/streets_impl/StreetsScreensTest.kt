/*
 * Exercises the streets list, subgroup and search screens against one group of three cameras
 * seeded before each test, with the network and the streets feature rebuilt and a new user signed
 * in. The list tests open the streets graph in SectionActivity, wait for the rows, tap one, and
 * wait until the backend's stream log shows the realtime playlist request for camera 771. They
 * start Koin before and stop it after. The search tests host the search fragment through open,
 * find its SearchView by walking the view tree and submit queries. shown and findView read the
 * rows and views back.
 */
package net.calmelor.feature.streets_impl

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.section.ui.SectionActivity
import java.time.Duration
import net.calmelor.android.feature.streets_impl.R
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.streets_impl.presentation.main.StreetsMainListFragment
import net.calmelor.feature.streets_impl.presentation.main.group.StreetsGroupListFragment
import net.calmelor.feature.streets_proxy_injector.StreetsFeatureProxyInjector
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.offScreen
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.feature.yard_impl.screenRect
import net.calmelor.feature.yard_impl.touch
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streams
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "Streets online" screens on the camera service of the stand-in backend: a group's list, in the
 * app's section screen on the streets graph, opens a camera in the player, which asks for its
 * low-latency live stream; the search screen finds cameras by name.
 */
@RunWith(RobolectricTestRunner::class)
class StreetsScreensTest {

    /** Stands for the fragment navigator: records the destinations opened and their arguments. */
    @Navigator.Name("fragment")
    private class RecordingNavigator : Navigator<NavDestination>() {
        /**
         * Each navigate call appends the destination and its arguments, so the last pair is the
         * most recent navigation.
         */
        val opened = mutableListOf<Pair<NavDestination, Bundle?>>()
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) =
            destination.also { opened += it to args }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * One recorder per test instance, used by every controller that open builds for fragment
     * destinations.
     */
    private val navigator = RecordingNavigator()

    @Before
    fun signIn() {
        val backend = SharedBackend.use()
        backend.state.streets.run {
            addGroup("77", "Магнитогорск", parentId = null)
            addCamera(CameraRecord("772", "Проспект Ленина", 53.40, 58.98))
            addCamera(CameraRecord("771", "Набережная", 53.41, 58.97))
            addCamera(CameraRecord("773", "Площадь Ленина", 53.42, 58.99))
            // Seeded as 772, 771, 773, not in id order, so the order later asserted follows the
            // service.
            groups.getValue("77").members += listOf("772", "771", "773")
        }
        // Components built by tests before may hold another session: built anew, they read this one.
        SharedBackend.resetNetwork()
        StreetsFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, SharedBackend.newUser())
    }

    @Test
    fun `a group's list shows its cameras in the service's order and a tapped camera plays its low-latency live stream`() {
        startAppKoin() // the app's events the player reads
        // The streets section as the app's section navigator opens it on a group.
        val activity = Robolectric.buildActivity(
            SectionActivity::class.java,
            Intent().setClassName(app, SectionActivity::class.java.name)
                .putExtra(SectionNavigator.GRAPH_ID_KEY, com.calmelor.lk.R.id.streets_graph).putExtra("camId", "77"),
        ).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.streetsMainList) }
        // list() returns null until the list screen is inflated, so the wait tests childCount
        // through a safe call.
        waitUntil("the group's cameras") { list()?.childCount == 3 }
        assertEquals(listOf("Проспект Ленина", "Набережная", "Площадь Ленина"), shown(list()))

        // Position 1 is Набережная, camera 771, whose realtime stream path the wait below looks
        // for.
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil("the camera's low-latency live stream") {
            SharedBackend.state.streams.requests.any { it.path == "/streams/771/realtime.m3u8" }
        }
        // Stops the Koin context started at the top, so the next startAppKoin starts a new one.
        stopKoin()
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `a subgroup's cameras lie apart from the questions button, and a finger takes each`() {
        // Group 77 becomes the only member of a new root group 76, so opening 76 shows one
        // subgroup row that leads to the three cameras.
        SharedBackend.state.streets.run { addGroup("76", "Урал", parentId = null).members += "77" }
        startAppKoin() // the app's events the player reads
        val activity = openSection(com.calmelor.lk.R.id.streets_graph, bundleOf("camId" to "76"))
        // Returns the view of the first resumed fragment of the class, skipping any screen still
        // held but not resumed.
        fun shownIn(screen: Class<*>) = activity.fragments().firstOrNull { screen.isInstance(it) && it.isResumed }?.view
        val groups = { shownIn(StreetsMainListFragment::class.java)?.findViewById<RecyclerView>(R.id.streetsMainList) }
        waitUntil("the subgroup") { groups()?.childCount == 1 }
        touch(groups()!!.getChildAt(0))
        val group = { shownIn(StreetsGroupListFragment::class.java) }
        val list = { group()?.findViewById<RecyclerView>(R.id.streetsMainList) }
        // Also waits for the first row to have a height, since the layout checks below need
        // measured rows.
        waitUntil("the subgroup's cameras") { list()?.childCount == 3 && list()!!.getChildAt(0).height > 0 }
        val questions = group()!!.findViewById<View>(net.calmelor.android.library.core_common_ui.R.id.questions)
        // Expects offScreen to report none of the questions button and the three rows.
        assertEquals(emptyList<View>(), offScreen(listOf(questions) + (0 until 3).map { list()!!.getChildAt(it) }))
        // The button's screen rectangle must not overlap the list's, so neither covers the other.
        assertFalse(Rect.intersects(screenRect(questions), screenRect(list()!!)))
        // The chevron must be laid out with a height and must carry a drawable.
        assertFalse(list()!!.getChildAt(0).findViewById<android.widget.ImageView>(R.id.streetsListChevron).run { height == 0 || drawable == null })

        touch(questions)
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is null when nothing was started, which fails this comparison with
        // the chat section's graph id.
        assertEquals(AppSection.CHAT.graphResId, shadowOf(app).nextStartedActivity?.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        // Row 1 is camera 771 here too, since the subgroup lists group 77 in its seeded order.
        touch(list()!!.getChildAt(1))
        waitUntil("the camera's low-latency live stream") {
            SharedBackend.state.streams.requests.any { it.path == "/streams/771/realtime.m3u8" }
        }
        stopKoin()
    }

    @Test
    fun `the search screen lists the group's cameras whose name holds the typed words`() {
        val (fragment, _) = open("StreetsSearchFragment", R.id.streetsSearchFragment, bundleOf("camId" to "77"))
        // findView throws until a SearchView is in the window, so runCatching turns the lookup
        // into a retry condition.
        waitUntil("the search field") { runCatching { findView(fragment.requireActivity().window.decorView, SearchView::class.java) }.isSuccess }
        val search = findView(fragment.requireActivity().window.decorView, SearchView::class.java)
        // Submits at once. The lower-case ленина is expected to match names holding Ленина, so the
        // test expects a case-insensitive match.
        search.setQuery("ленина", true)

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.streetsSearchList)
        waitUntil("the cameras found") { list.childCount == 2 }
        // Набережная lacks the word, so two of the three cameras remain, in seeded order.
        assertEquals(listOf("Проспект Ленина", "Площадь Ленина"), shown(list))
    }

    @Test
    fun `a search that finds nothing after one that found cameras shows none of them, with its message`() {
        val (fragment, _) = open("StreetsSearchFragment", R.id.streetsSearchFragment, bundleOf("camId" to "77"))
        waitUntil("the search field") { runCatching { findView(fragment.requireActivity().window.decorView, SearchView::class.java) }.isSuccess }
        val search = findView(fragment.requireActivity().window.decorView, SearchView::class.java)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.streetsSearchList)
        search.setQuery("ленина", true)
        waitUntil("the cameras found") { list.childCount == 2 }

        search.setQuery("вокзал", true)
        // itemCount is checked, not childCount, so the adapter itself must hold no cameras, not
        // only show none.
        waitUntil("no camera left") { list.adapter!!.itemCount == 0 }
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(fragment.requireView().findViewById<View>(R.id.streetsSearchInfo).isShown)
    }

    @Test
    fun `a search field cleared before its search runs shows no cameras`() {
        val (fragment, _) = open("StreetsSearchFragment", R.id.streetsSearchFragment, bundleOf("camId" to "77"))
        waitUntil("the search field") { runCatching { findView(fragment.requireActivity().window.decorView, SearchView::class.java) }.isSuccess }
        val search = findView(fragment.requireActivity().window.decorView, SearchView::class.java)
        // false sets the text without submitting, so only the screen's reaction to text changes
        // can start a search.
        search.setQuery("ленина", false)
        search.setQuery("", false)
        // Advances the looper's clock two seconds, so tasks the screen posted with a delay of up
        // to that run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // 50 rounds of 20 ms give about a second of real time.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // time for a search sent to answer
        assertEquals(0, fragment.requireView().findViewById<RecyclerView>(R.id.streetsSearchList).adapter!!.itemCount)
    }

    /** Opens the screen (a fragment of streets_impl by its class name) as the destination given. */
    private fun open(screen: String, destination: Int, args: Bundle): Pair<Fragment, NavHostController> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        // StreetsSearchFragment resolves to the search package and any other name to main.group.
        // The class needs a public constructor with no arguments.
        val fragment = Class.forName("net.calmelor.feature.streets_impl.presentation.${screenPackage(screen)}.$screen")
            .getDeclaredConstructor().newInstance() as Fragment
        fragment.arguments = args
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator(navigator)
            navigatorProvider.addNavigator("dialog", RecordingNavigator())
            graph = navInflater.inflate(R.navigation.streets_graph)
            // Puts the destination on the controller's back stack before the fragment is attached.
            navigate(destination, args)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the fragment's navigation calls reach this controller and its recorders.
        Navigation.setViewNavController(fragment.requireView(), nav)
        return fragment to nav
    }

    private fun screenPackage(screen: String) = if (screen.startsWith("StreetsSearch")) "search" else "main.group"

    /**
     * Reads only the attached children, so a list longer than the screen yields just its laid-out
     * rows.
     */
    private fun shown(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<android.widget.TextView>(R.id.streetsListAddress).text.toString()
    }

    /**
     * Depth-first: returns root if it has the type, else the first match among the children in
     * order. A subtree without one throws, and runCatching swallows that before the next child is
     * tried; the return inside it leaves findView with the match.
     */
    private fun <T : View> findView(root: View, type: Class<T>): T {
        if (type.isInstance(root)) return type.cast(root)!!
        if (root is ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return findView(root.getChildAt(i), type) }
        }
        throw NoSuchElementException(type.simpleName)
    }
}
