/*
 * Drives the sockets screen against a local MQTT broker. It points the feature at that broker,
 * signs a new user in on the shared backend, gives them one configured socket and hosts
 * SmartSocketsFragment in a bare activity. It then waits for the socket to show OFF, clicks its
 * card, and waits for the broker to record ON and for the list to follow.
 */
package net.calmelor.feature.smart_sockets_impl.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import net.calmelor.android.feature.smart_sockets_impl.R
import net.calmelor.android.feature.smart_sockets_impl.databinding.FragmentSmartSocketsBinding
import net.calmelor.feature.smart_sockets_api.data.DeviceStatus
import net.calmelor.feature.smart_sockets_impl.di.SmartSocketsComponentProvider
import net.calmelor.feature.smart_sockets_impl.presentation.adapters.SmartSocketsAdapter
import net.calmelor.stubs.backend.CityServicesRoutes
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.SocketBrokerStandIn
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Switching a socket from the sockets screen: the screen asks each socket its state over MQTT
 * (the broker stand-in plays the broker and the socket) and a tap on an off socket turns it on.
 */
@RunWith(RobolectricTestRunner::class)
class SocketPowerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started as each test instance is built, so the broker is already listening when the test
     * reads its url.
     */
    private val broker = SocketBrokerStandIn().start()

    @After
    fun closeBroker() {
        broker.close()
        // Together with the reset below, this makes the next build of the feature use another
        // broker address than this closed one.
        System.setProperty("calmelor.mqtt.broker", "tcp://127.0.0.1:1")
        SmartSocketsComponentProvider.reset()
    }

    @Test
    fun `a tap on a socket that is off switches it on`() {
        // Must come before the reset below, so the rebuilt MQTT client reads this url.
        System.setProperty("calmelor.mqtt.broker", broker.url)
        // The feature's MQTT client keeps the broker it was built with.
        SmartSocketsComponentProvider.reset()
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // The socket belongs to the signed-in user's id, and its deviceId is the key the final
        // check looks up in the broker's power map.
        CityServicesRoutes.of(SharedBackend.state).sockets +=
            CityServicesRoutes.SocketRecord(960, user.id, "Чайник", "2026-01-01 10:00:00", 333333).apply {
                deviceId = "socket-000960"
                isConfig = 1
                dateActiveCode = "2026-01-01 10:05:00"
            }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val fragment = SmartSocketsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = FragmentSmartSocketsBinding.bind(fragment.requireView()).smartSocketsList
        val adapter = list.adapter as SmartSocketsAdapter
        // singleOrNull keeps the wait going while the list is empty or holds more than one socket.
        waitUntil { adapter.currentList.singleOrNull()?.status == DeviceStatus.OFF }

        // A RecyclerView creates no children until it is measured and laid out, so getChildAt(0)
        // below depends on this 1080 by 1920 pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.socketCard).performClick()
        // The broker's record is awaited first, so a command that was never sent fails here, apart
        // from a screen that never updates.
        waitUntil { broker.power["socket-000960"] == "ON" }
        waitUntil { adapter.currentList.single().status == DeviceStatus.ON }
    }
}
