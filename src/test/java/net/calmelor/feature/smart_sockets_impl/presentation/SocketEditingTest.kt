package net.calmelor.feature.smart_sockets_impl.presentation

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.feature.smart_sockets_api.data.SmartDeviceUi
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorFragment
import net.calmelor.feature.smart_sockets_impl.presentation.editor.SocketEditorViewModel
import net.calmelor.feature.smart_sockets_impl.presentation.imitation.SocketImitationViewModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.CityServicesRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A socket's editor and imitation screens through their view models against the stand-in: the
 * socket is renamed, then its imitation of presence is switched on.
 */
@RunWith(RobolectricTestRunner::class)
class SocketEditingTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a socket is renamed and its imitation mode switched on`() {
        System.setProperty("calmelor.mqtt.broker", "tcp://127.0.0.1:1")
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val socket = CityServicesRoutes.SocketRecord(950, user.id, "Кухня", "2026-01-01 10:00:00", 222222)
        CityServicesRoutes.of(SharedBackend.state).sockets += socket
        SmartSocketsComponentProvider.initAndGet(app)
        val fragment = SocketEditorFragment().also { SmartSocketsComponentProvider.getComponent().inject(it) }
        val models = ViewModelProvider(ViewModelStore(), fragment.factory)

        val editor = models[SocketEditorViewModel::class.java]
        editor.setSmartDevice(SmartDeviceUi(id = 950, name = "Кухня", backgroundColor = 0, textStatus = ""))
        var state: EditorSocketsStates? = null
        editor.editorState.observeForever { state = it }
        editor.editDeviceName("Гостиная", null)
        waitUntil { state == EditorSocketsStates.EXIT }
        assertEquals("Гостиная", socket.name)

        val imitation = models[SocketImitationViewModel::class.java]
        var imitating: UIState<Boolean>? = null
        imitation.imitationStatus.observeForever { imitating = it }
        imitation.setImitationStatue(950, true)
        waitUntil { imitating is UIState.Success }
        assertEquals(UIState.Success(true), imitating)
        assertEquals(1, socket.simulation)
    }
}
