/*
 * Builds the list widget's RemoteViewsService with Robolectric, asks it for its view factory and
 * inflates each RemoteViews row to read its title and address. Doors are written straight into the
 * widget data store under a widget id and a user id, so no configure screen is needed. A second
 * test sends the row-click broadcast to a placed widget and watches the backend's tracked events.
 */
package net.calmelor.feature.widget_impl

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.widget_impl.intercom.IntercomListWidget
import net.calmelor.feature.widget_impl.intercom.list.IntercomListService
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.library.core_common.intercom.DomofonWidgetDataManager
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import net.calmelor.stubs.backend.signOut

/**
 * The intercom list widget's rows, as its RemoteViewsService builds them from the doors the
 * configure screen stored for that widget and user.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomListServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Signs out after each test so its session is not picked up by the next.
     */
    @After
    fun signOut() = SharedBackend.signOut(RuntimeEnvironment.getApplication())

    @Test
    fun `the list widget shows the stored doors of the signed-in user, and none of another user's`() {
        SharedBackend.use()
        val owner = SharedBackend.newUser()
        SharedBackend.signIn(app, owner)
        // The widget id is saved as the string "41" while rowsOf takes the number 41; both must
        // name the same widget for the rows to show. The second door has no alias.
        DomofonWidgetDataManager(app).saveListOfDoors(
            "41",
            listOf(DoorInfo("ул. Ленина, 5", "r-1", "Подъезд 1"), DoorInfo("ул. Ленина, 5", "r-2", null)),
            owner.id,
        )

        val rows = rowsOf(41)
        // Row 0 is the hidden placeholder; a door without an alias has an empty title.
        assertEquals(listOf("Подъезд 1" to "ул. Ленина, 5", "" to "ул. Ленина, 5"), rows.drop(1))

        // A new user signs in over the old session; the doors stay stored under the owner's id.
        SharedBackend.signIn(app, SharedBackend.newUser())
        // One row is only the placeholder: nothing stored for the new user's id is shown.
        assertEquals(1, rowsOf(41).size)
    }

    @Test
    fun `a tap on a door in the list widget is tracked as a press`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(IntercomListWidget::class.java, R.layout.domofon_list_widget)
        // Counting events first means only those sent after the tap are checked.
        val sent = SharedBackend.state.services.trackedEvents.size
        // The row's fill-in intent (relay and widget) on the list's click template.
        (widgets.getAppWidgetProviderFor(id) as IntercomListWidget).onReceive(app, Intent(IntercomListWidget.ACTION_ON_CLICK)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(IntercomListWidget.RELAY_ID, "r-1"))
        // Only events whose names start with WidgetList count; others sent meanwhile are ignored.
        val tracked = { SharedBackend.state.services.trackedEvents.drop(sent).map { it.name }.filter { it.startsWith("WidgetList") } }
        waitUntil { tracked().isNotEmpty() }
        // As a set, the same press sent more than once still passes.
        assertEquals(setOf("WidgetListOpenPress"), tracked().toSet())
    }

    /** The (title, address) of every row the widget's list factory gives. */
    private fun rowsOf(widgetId: Int): List<Pair<String, String>> {
        val intent = Intent(app, IntercomListService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // The same intent, carrying the widget id, goes both to the service and to
        // onGetViewFactory.
        val factory = Robolectric.buildService(IntercomListService::class.java, intent).create().get().onGetViewFactory(intent)
        // The factory is created before count and getViewAt are read, as a widget host would do.
        factory.onCreate()
        return (0 until factory.count).map { position ->
            val row = factory.getViewAt(position).apply(app, FrameLayout(app))
            row.findViewById<TextView>(R.id.listWidgetItemTitleName).text.toString() to
                row.findViewById<TextView>(R.id.listWidgetItemName).text.toString()
        }
    }
}
