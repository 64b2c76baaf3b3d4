/*
 * Robolectric tests that drive the favourites editor against the stub backend, then read Home's
 * services from the services library. signIn resets the network and both proxy injectors, signs a
 * fresh user in and refreshes services, so the editor has a list to show. close destroys the host
 * activity and resets the customization feature again. Each test first calls openEditor, which
 * opens the sheet with a callback that counts closes and waits for its EditorFragment to hold used
 * items. The helpers read names from the editor's two lists, and homeOrder waits on the home
 * services flow.
 */
package net.calmelor.component.customization_impl

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.calmelor.android.component.customization_impl.R
import net.calmelor.component.customization_api.data.EditorAnalyticsType
import net.calmelor.component.customization_api.data.EditorType
import net.calmelor.component.customization_impl.presentation.editor.BottomSheetEditorFragment
import net.calmelor.component.customization_impl.presentation.editor.EditorFragment
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorAdapter
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorDragManager
import net.calmelor.component.customization_proxy_injector.CustomizationFeatureProxyInjector
import net.calmelor.feature.profile_impl.findText
import net.calmelor.library.services_proxy_injector.ServicesLibraryProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * Editing the home screen's services: the editor sheet, opened through the
 * customization feature's proxy injector as the favourites block's settings button does, lists the
 * services on Home; dragged into a new order, one taken off and saved, Home shows that order. The
 * pinned city portal can't be taken off, and reset drops the saved order.
 */
@RunWith(RobolectricTestRunner::class)
class HomeEditorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by openEditor; close ends its lifecycle when present.
     */
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Lazy, so the user is made on first use in signIn, after SharedBackend.use() and the network
     * reset. JUnit builds a new instance per test, so each test gets its own user.
     */
    private val user by lazy { SharedBackend.newUser() }
    /**
     * A getter rather than a stored value. A val would be read at construction, before signIn
     * resets the injector; this reads the injector's feature at each use.
     */
    private val library get() = ServicesLibraryProxyInjector.getFeature(app)
    /**
     * Counted by the close callback given to the editor; tests wait for it to reach 1 after Save
     * or Reset.
     */
    private var closed = 0

    @Before
    fun signIn() {
        SharedBackend.use()
        SharedBackend.resetNetwork()
        ServicesLibraryProxyInjector.resetFeature()
        CustomizationFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        runBlocking { library.servicesInteractor.refresh() }
    }

    @After
    fun close() {
        host?.pause()?.stop()?.destroy()
        CustomizationFeatureProxyInjector.resetFeature()
    }

    private fun openEditor(): Pair<BottomSheetEditorFragment, EditorFragment> {
        host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }
            .setup()
        val activity = host!!.get()
        CustomizationFeatureProxyInjector.getFeature(app).customization()
            .invoke(activity, EditorType.FAVORITES, EditorAnalyticsType.FAVORITES_MAIN) { closed++ }
        lateinit var sheet: BottomSheetEditorFragment
        // Polls until the sheet is among the activity's fragments and its child fragments include
        // an EditorFragment; also keeps the sheet found on the passing check.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetEditorFragment>().firstOrNull()
                ?.also { sheet = it }?.childFragmentManager?.fragments?.any { it is EditorFragment } == true
        }
        val editor = sheet.childFragmentManager.fragments.filterIsInstance<EditorFragment>().single()
        // Used items arrive asynchronously, so the editor is returned only once it has some.
        waitUntil { editor.getUsedItems().isNotEmpty() }
        return sheet to editor
    }

    private val EditorFragment.usedList get() = requireView().findViewById<RecyclerView>(R.id.editorUsingItems)
    private fun EditorFragment.used() = getUsedItems().map { it.serviceName }
    /**
     * Reads only the rows attached to the list (childCount), not every adapter item, by their
     * itemName text.
     */
    private fun EditorFragment.available() = requireView().findViewById<RecyclerView>(R.id.editorUnUsingItems)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.itemName).text.toString() } }
    /**
     * Clicks the row's action area; the holder must be laid out, or the !! fails.
     */
    private fun EditorFragment.tapUsed(position: Int) =
        usedList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.actionArea).performClick()

    /**
     * Takes the first emission whose names pass check within 10 seconds, else withTimeout throws,
     * and returns its names.
     */
    private fun homeOrder(check: (List<String>) -> Boolean) = runBlocking {
        withTimeout(10_000) { library.servicesToShowProvider.homeServices.first { list -> check(list.map { it.name }) } }.map { it.name }
    }

    @Test
    fun `a service taken off and the rest dragged into a new order, once saved, is the order on Home`() {
        val (sheet, editor) = openEditor()
        assertEquals(listOf("Gorod", "ChatHome", "Intercom"), editor.used())

        val list = editor.usedList
        // onMove is called directly instead of a touch drag: moving the holder at 2 onto 1 turns
        // Gorod, ChatHome, Intercom into Gorod, Intercom, ChatHome.
        EditorDragManager(editor.usedItemsAdapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            .onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        waitUntil { editor.used() == listOf("Gorod", "Intercom", "ChatHome") }
        // Tapping position 2 takes ChatHome off; the available list shows it by its display name,
        // Чат дома.
        editor.tapUsed(2)
        waitUntil { editor.used() == listOf("Gorod", "Intercom") && editor.available() == listOf("Чат дома") }

        sheet.requireView().findText("Сохранить")!!.performClick()
        waitUntil { closed == 1 }
        assertEquals(listOf("Gorod", "Intercom"), homeOrder { it == listOf("Gorod", "Intercom") })
    }

    @Test
    fun `a row that showed the pinned city portal shows the drag handle when the list uses it for a movable service`() {
        val (_, editor) = openEditor()
        // Position 0 holds Gorod, the pinned city portal, whose drag handle is hidden.
        val row = editor.usedList.findViewHolderForAdapterPosition(0) as EditorAdapter.EditorHolder
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.editorManage).visibility)
        // As the list binds a row it takes back when another row scrolls in
        editor.usedItemsAdapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.editorManage).visibility)
    }

    @Test
    fun `the pinned city portal can't be taken off and reset drops the saved order`() {
        // The saved order is seeded before the editor opens and leaves ChatHome out, so ChatHome
        // starts in the available list.
        runBlocking(Dispatchers.IO) { library.favoriteServicesRepository.updatePositions(user.id, listOf("Gorod", "Intercom")) }
        val (sheet, editor) = openEditor()
        waitUntil { editor.used() == listOf("Gorod", "Intercom") }

        // Tapping the pinned Gorod leaves both lists as they were.
        editor.tapUsed(0)
        waitUntil { editor.available() == listOf("Чат дома") }
        assertEquals(listOf("Gorod", "Intercom"), editor.used())

        sheet.requireView().findText("Сбросить")!!.performClick()
        waitUntil { closed == 1 }
        // Without a saved order and with fewer than twelve home services, Home has none
        assertEquals(emptyList<String>(), homeOrder { it.isEmpty() })
    }
}
