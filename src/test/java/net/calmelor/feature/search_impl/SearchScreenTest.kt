/*
 * Drives the search screen through Compose semantics under Robolectric. A signed-in user with one
 * seeded search entry opens the search navigation graph. The test finds the text field by its
 * SetText action, types a query, fires the field's IME action, and waits until the entry's title
 * and section appear among the rendered texts. The same screen then runs a query that matches
 * nothing and waits for the empty-state text. The feature injector is reset before and after the
 * test, and teardown also signs the user out, so the test starts with a fresh feature graph.
 */
package net.calmelor.feature.search_impl

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import net.calmelor.android.feature.search_impl.R
import net.calmelor.feature.search_proxy_injector.SearchProxyInjector
import net.calmelor.feature.tariffs_impl.composeFrames
import net.calmelor.feature.tariffs_impl.openTariffsGraph
import net.calmelor.stubs.backend.SearchEntryRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.search
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Search on its screen, opened on the search section's graph: a query typed in
 * the search field and searched shows the results under their section; one nothing matches shows
 * the empty state.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Resetting first means a feature component built by an earlier test class is not reused here.
     */
    @Before
    fun reset() = SearchProxyInjector.resetFeature()

    @After
    fun close() {
        SharedBackend.signOut(app)
        SearchProxyInjector.resetFeature()
    }

    /** The search field: the node that takes text. */
    private fun View.searchField(): SemanticsNode? {
        // Nodes from every Compose root in this view's tree, collected depth first. The list is
        // empty until the screen has composed, which is why the test polls until a field is found.
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { nodes += node; node.children.forEach(::collect) }
        fun walk(view: View) {
            // The unmerged tree is read so the text field's own node, which carries SetText, is
            // reached rather than a merged ancestor.
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(this)
        // Null while nothing on screen accepts text; the first node found in traversal order wins.
        return nodes.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    /** Types the query into the search field and presses the keyboard's search key. */
    private fun View.search(query: String) {
        // SetText only updates the field's state. The frames that follow let that state recompose
        // before the search key is pressed.
        searchField()!!.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        composeFrames()
        // The field is looked up again so the IME action runs against the tree as recomposed with
        // the new text.
        searchField()!!.config[SemanticsActions.OnImeAction].action!!()
    }

    @Test
    fun `a query shows its results by section, and one nothing matches the empty state`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        // One entry: its section, title, description and link. The first query matches the title.
        SharedBackend.state.search.entries += SearchEntryRecord("Дом", "Умный домофон", "Открыть дверь подъезда", "app://yard/intercom")
        // Builds the feature's component with the application before its graph is opened.
        SearchProxyInjector.getFeature(app)
        // The graph is hosted with the tariffs test helper; requireView throws if the hosting
        // fragment has no view yet.
        val screen = openTariffsGraph(R.navigation.search_graph).requireView()
        waitUntil("the search field") { screen.composeFrames(); screen.searchField() != null }

        screen.search("домофон")
        waitUntil("the results") { screen.composeFrames(); "Умный домофон" in screen.composeTexts() }
        // The section name is shown alongside the matching item, so results are presented under
        // their section.
        assertTrue("Дом" in screen.composeTexts())

        // A second search on the same screen must replace the previous results with the empty
        // state.
        screen.search("такси")
        waitUntil("the empty state") { screen.composeFrames(); "Ничего не нашлось" in screen.composeTexts() }
    }
}
