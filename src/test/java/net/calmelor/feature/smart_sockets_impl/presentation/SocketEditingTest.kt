/*
 * Three tests of a socket's editor and imitation. The first seeds a socket record and renames it
 * through the editor sheet in the sockets section. It then builds the imitation view model with
 * the factory the component injects into an editor fragment, and checks the record after each
 * step. The second gives the view model a use case that always answers NoInternet, with no backend
 * involved. The third hosts the imitation fragment for an id the backend has no record of, clicks
 * its switch and checks it stays off before and after a recreate.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.feature.smart_sockets_impl.domain.data.SmartDevice
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorFragment
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationFragment
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationFragmentArgs
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationViewModel
import net.calmelor.library.core_common.models.Result
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.CityServicesRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A socket's editor and imitation against the stand-in: the socket is renamed on its editor sheet,
 * then its imitation of presence is switched on through the imitation screen's view model. A switch
 * the server refuses goes back off, also after a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class SocketEditingTest {

    /**
     * Robolectric's application, used for sign-in and string lookups.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a socket is renamed and its imitation mode switched on`() {
        // No broker is reachable: the MQTT client is pointed at a closed local port.
        System.setProperty("calmelor.mqtt.broker", "tcp://127.0.0.1:1")
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The test keeps this record object and reads it afterwards, so the backend's edits must
        // land on this instance.
        val socket = CityServicesRoutes.SocketRecord(950, user.id, "Кухня", "2026-01-01 10:00:00", 222222)
        CityServicesRoutes.of(SharedBackend.state).sockets += socket
        // The socket's editor sheet, opened from its row on the sockets screen, renames it and closes back to the list
        val activity = openSection(AppSection.SMART_SOCKETS.graphResId)
        // The clock advances 50 ms per try; the wait ends once a row's powerOtherFunction view
        // exists.
        waitUntil("the socket's row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); activity.findViewById<View>(R.id.powerOtherFunction) != null }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Returns null when the editor fragment is gone or has no view, which the final wait uses
        // to see that the sheet has closed.
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<SocketEditorFragment>().firstOrNull()?.view
        activity.findViewById<View>(R.id.powerOtherFunction).performClick()
        waitUntil("the editor") { sheet()?.findText(app.getString(R.string.socket_rename)) != null }
        sheet()!!.findText(app.getString(R.string.socket_rename))!!.performClick()
        // The new name is set directly on the input before the save button is awaited.
        sheet()!!.findViewById<TextView>(R.id.renameInput).text = "Гостиная"
        waitUntil("the rename page") { sheet()!!.findText("Сохранить") != null }
        sheet()!!.findText("Сохранить")!!.performClick()
        // Both the list's destination and a closed sheet are required, so the wait does not end
        // mid-transition.
        waitUntil("the list") { host.navController.currentDestination?.id == R.id.smartSocketsFragment && sheet() == null }
        assertEquals("Гостиная", socket.name)

        // The editor fragment is created only to be injected and supply its factory. A fresh
        // ViewModelStore keeps the view model apart from any screen.
        val models = ViewModelProvider(ViewModelStore(), SocketEditorFragment().also { SmartSocketsComponentProvider.getComponent().inject(it) }.factory)

        val imitation = models[SocketImitationViewModel::class.java]
        var imitating: UIState<Boolean>? = null
        // observeForever keeps the LiveData active without a lifecycle owner and stores each new
        // state.
        imitation.imitationStatus.observeForever { imitating = it }
        // 950 is the seeded record's id, and true asks for imitation on.
        imitation.setImitationStatue(950, true)
        waitUntil { imitating is UIState.Success }
        assertEquals(UIState.Success(true), imitating)
        // The backend record's simulation field must now be 1.
        assertEquals(1, socket.simulation)
    }

    @Test
    fun `switching the imitation mode without internet ends in a failure, not in loading`() {
        // Ignores its arguments and always returns NoInternet, so no network is involved.
        val offline = object : EditSmartDeviceUseCase {
            override suspend fun invoke(id: Int, name: String?, simulation: Int?): Result<SmartDevice> = Result.NoInternet
        }
        // Built directly with the fake, without a factory.
        val imitation = SocketImitationViewModel(offline)
        var imitating: UIState<Boolean>? = null
        imitation.imitationStatus.observeForever { imitating = it }
        imitation.setImitationStatue(950, true)
        // A failure re-enables the imitation switch, which stays disabled while loading.
        waitUntil("the failure") { imitating is UIState.Failure }
    }

    @Test
    fun `the imitation switch the server refuses goes back off, also after a rotation`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup()
        // A socket the server does not know, so switching its imitation fails
        val socket = SmartDeviceUi(id = 951, name = "Кухня", backgroundColor = 0, textStatus = "", simulation = 0)
        // The fragment's arguments are built with its generated args class, as navigation would
        // pass them.
        val fragment = SocketImitationFragment().apply { arguments = SocketImitationFragmentArgs(socket).toBundle() }
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A function, not a value, because the switch view after recreate() is a new one.
        fun switch() = screen.get().findViewById<SwitchMaterial>(R.id.imitationSwitch)
        switch().performClick()
        // Returns the fragment's existing view model, the one the click just used.
        val status = ViewModelProvider(fragment)[SocketImitationViewModel::class.java].imitationStatus
        // The wait needs both the failure state and the switch enabled again.
        waitUntil("the switch's failure") { status.value is UIState.Failure && switch().isEnabled }
        // The refused switch must have gone back off.
        assertFalse(switch().isChecked)

        screen.recreate()
        // Runs the main looper's pending work, so the restored fragment has set up its switch
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // After the rebuild, the switch must still be off.
        assertFalse(switch().isChecked)
    }
}
