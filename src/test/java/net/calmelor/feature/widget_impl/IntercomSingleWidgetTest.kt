/*
 * Runs the one-door widget end to end in Robolectric: the widget is placed, its configure activity
 * is started with the widget id, a door row and the save button are clicked, and the naming dialog
 * is filled in. The configure activity's broadcasts are replayed into the widget by hand, and its
 * views are read back through the AppWidgetManager shadow. A second test saves a door straight
 * through the widget's scenario and checks that the header survives an options-changed update with
 * views recreated.
 */
package net.calmelor.feature.widget_impl

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
import net.calmelor.android.component.dialog_impl.databinding.DialogStateBinding
import net.calmelor.android.feature.widget_impl.R
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.widget_impl.intercom.IntercomSingleWidget
import net.calmelor.feature.widget_impl.intercom.presenter.activity.IntercomSingleWidgetConfigureActivity
import net.calmelor.library.core_common.intercom.DoorInfo
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The one-intercom widget: placed on the home screen its configure screen lists the user's
 * intercoms; the chosen door, renamed, shows on the widget, and the widget's open button asks to
 * open that door.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomSingleWidgetTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a door chosen on the configure screen shows on the widget and its button asks for it`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The relay is placed in the user's own building so the configure screen lists it with the
        // building's other doors.
        SharedBackend.state.yardData.addRelay(RelayRecord("w-77", "ул. Мира, 7", user.address!!.buildingId, porch = 2))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(IntercomSingleWidget::class.java, R.layout.domofon_widget)

        // The configure intent carries the widget id the chosen door is saved for.
        val configure = Robolectric.buildActivity(IntercomSingleWidgetConfigureActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val screen = configure.supportFragmentManager.findFragmentById(R.id.widgetDomofonFrame)!!
        val list = screen.requireView().findViewById<RecyclerView>(R.id.widgetRecyclerView)
        // The building's other doors are listed as well: pick this one by its address.
        fun door() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textListItem)?.text?.toString() == "ул. Мира, 7" }
        // Each try measures and lays out the list at 1080 by 20000 px; a RecyclerView has child
        // views only for laid-out rows, and the tall height lets many rows exist at once.
        waitUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            door() != null
        }
        // Clicks the row's item view, not its address text, to select the door.
        door()!!.findViewById<View>(R.id.listWidgetItem).performClick()
        screen.requireView().findText("Сохранить")!!.performClick()
        // Advances the main looper two seconds so posted work runs before the naming dialog is
        // looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // The dialog is a child fragment of the configure screen; binding its view gives typed
        // access to its field and button.
        val dialog = DialogStateBinding.bind(screen.childFragmentManager.findFragmentByTag("StateDialogFragment")!!.requireView())
        dialog.editTextState.stateEditText.setText("Мой подъезд")
        // Confirming the name is followed by a wait for the activity to finish with RESULT_OK.
        dialog.editTextState.primaryButtonDialog.performClick()
        waitUntil { configure.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(configure).resultCode)

        // The home screen hands the configure screen's update request to the widget.
        IntercomSingleWidget().onReceive(app, shadowOf(app).broadcastIntents.last { it.action == IntercomSingleWidget.ACTION_UPDATE_ALL })
        // The header shows the name given in the dialog, not the door's address.
        waitUntil { widgets.getViewFor(id).findViewById<TextView>(R.id.widgetHeaderTxt).text.toString() == "Мой подъезд" }
        // The click fires the button's pending intent, which the shadow records among the
        // broadcasts read next.
        widgets.getViewFor(id).findViewById<View>(R.id.widgetOpenBtn).performClick()
        val press = shadowOf(app).broadcastIntents.last { it.action == IntercomSingleWidget.ACTION_ON_CLICK }
        // The press carries the relay id and the widget id; 0 is only the default if the id is
        // missing.
        assertEquals("w-77", press.getStringExtra(IntercomSingleWidget.PORCH_ID))
        assertEquals(id, press.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }

    @Test
    fun `a resized widget still shows its door`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(IntercomSingleWidget::class.java, R.layout.domofon_widget)
        val widget = widgets.getAppWidgetProviderFor(id) as IntercomSingleWidget
        // Stores the door for this widget through the widget's own scenario, with no configure
        // screen.
        widget.scenario.saveDoor(DoorInfo("ул. Мира, 7", "w-77", "Мой подъезд"), id)
        // The update-all broadcast redraws the widget from the stored door.
        widget.onReceive(app, Intent(IntercomSingleWidget.ACTION_UPDATE_ALL))
        val header = { widgets.getViewFor(id).findViewById<TextView>(R.id.widgetHeaderTxt).text.toString() }
        waitUntil { header() == "Мой подъезд" }

        // The home screen replaces the widget's views with each update it is given.
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // An options change with an empty options bundle stands for a resize.
        widget.onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, Bundle()))
        // Checked with no wait, so the header must already be set when onReceive returns.
        assertEquals("Мой подъезд", header())
    }
}
