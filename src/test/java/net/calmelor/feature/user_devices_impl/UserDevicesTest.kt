/*
 * Exercises the devices view model without any screen: the fragment is created only to be injected
 * with its view-model factory, and the model's list is watched by a forever observer. Each action
 * (load, revoke one, revoke all) is followed by a wait on the list size and a check of the
 * backend's tokens and records; after loading, the notifications badge count is checked as well.
 */
package net.calmelor.feature.user_devices_impl

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.feature.user_devices_impl.di.components.UserDevicesComponentProvider
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesFragment
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesViewModel
import net.calmelor.feature.user_devices_impl.presentation.adapter.UserDeviceItem
import net.calmelor.feature.user_devices_proxy_injector.UserDevicesFeatureProxyInjector
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.stubs.backend.DeviceRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.devices
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * "My devices" through UserDevicesViewModel against the stand-in server: the signed-in devices are
 * listed (this one first), one other device is signed out, then all others are.
 */
@RunWith(RobolectricTestRunner::class)
class UserDevicesTest {

    /**
     * A getter, so each access returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // Other tests leave these features built over their own application's database.
    @Before
    @After
    fun reset() {
        UserDevicesFeatureProxyInjector.resetFeature()
        NotificationsFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the devices are listed, one is signed out, then all the others`() {
        SharedBackend.use()
        val state = SharedBackend.state
        val user = SharedBackend.newUser()
        val own = SharedBackend.signIn(app, user)
        val tablet = state.signIn(user)
        val laptop = state.signIn(user)
        state.devices += listOf(
            DeviceRecord(user.id, own, "Pixel 8", "Android 14", "sms", "2026-12-14 10:00:00", "d-own"),
            DeviceRecord(user.id, tablet, "Galaxy Tab", "Android 13", "sms", "2026-12-10 08:00:00", "d-tab"),
            DeviceRecord(user.id, laptop, "iPad", "iPadOS 17", "login", "2026-12-01 08:00:00", "d-ipad"),
        )

        UserDevicesFeatureProxyInjector.getFeature(app)
        val fragment = UserDevicesFragment()
        // The fragment is never attached; injection only fills its factory, which the next line
        // reads.
        UserDevicesComponentProvider.getComponent().inject(fragment)
        // A fresh ViewModelStore gives this test its own view model, owned by no activity or
        // fragment.
        val viewModel = ViewModelProvider(ViewModelStore(), fragment.factory)[UserDevicesViewModel::class.java]
        var items = emptyList<UserDeviceItem>()
        // observeForever needs no lifecycle owner, so items always holds the latest list posted.
        viewModel.devicesItems.observeForever(Observer { items = it })
        // The list may hold other item kinds beside device rows; only DeviceItem entries are
        // counted.
        fun devices() = items.filterIsInstance<UserDeviceItem.DeviceItem>().map { it.device }

        viewModel.loadDevices()
        waitUntil { devices().size == 3 }
        // The session signed in through the app is expected at the top.
        assertEquals("d-own", devices().first().deviceId)
        val badge = NotificationsFeatureProxyInjector.getFeature(app).getCountNotificationsByKey()
        // The badge count is written after the devices the list reads, so it may come a moment later
        waitUntil { runBlocking { badge.invoke(NotificationKey.USER_DEVICES.key) }?.count == 3 }

        // The device is picked from the shown list, so the model is handed an object it produced
        // itself.
        viewModel.revokeByDevice(devices().single { it.deviceId == "d-tab" })
        waitUntil { devices().size == 2 }
        // The tablet's token no longer resolves on the backend.
        assertNull(state.userByToken(tablet))

        viewModel.revokeAllDevices()
        waitUntil { devices().size == 1 }
        // Revoke-all leaves only this session's device record for the user.
        assertEquals(listOf("d-own"), state.devices.filter { it.userId == user.id }.map { it.deviceId })
        assertNull(state.userByToken(laptop))
    }
}
