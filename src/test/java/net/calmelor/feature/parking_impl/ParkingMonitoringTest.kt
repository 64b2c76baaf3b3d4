/*
 * Three tests build the monitoring and card view models from the factory the feature injects into
 * a parking item fragment, against car and camera records seeded per test on the backend. The
 * backend is taken with use() before the user is created and signed in, and the feature is set up
 * before injection. The await helper turns a LiveData of ApiResult into its first answer that is
 * not loading. Results are checked in two places: the car stored on the phone, read through
 * getMonitoringCar, and the backend's registered flag.
 */
package net.calmelor.feature.parking_impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.feature.parking_impl.core.api.ApiError
import net.calmelor.feature.parking_impl.core.api.ApiLoading
import net.calmelor.feature.parking_impl.core.api.ApiResult
import net.calmelor.feature.parking_impl.core.api.ApiSuccess
import net.calmelor.feature.parking_impl.core.db.monitoring.Monitoring
import net.calmelor.feature.parking_impl.data.MonitoringArea
import net.calmelor.feature.parking_impl.di.components.ParkingComponentProvider
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemFragment
import net.calmelor.feature.parking_impl.ui.parkingItem.ParkingItemViewModel
import net.calmelor.feature.parking_impl.ui.tabs.monitoring.ParkingMonitoringViewModel
import net.calmelor.feature.parking_proxy_injector.ParkingFeatureProxyInjector
import net.calmelor.stubs.backend.CarRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Car monitoring on a parking's camera, through the monitoring and card screens' view models
 * against the stand-in's monitoring service: the car picked on the picture is registered and kept
 * on the phone; "deregister all" takes every car of the user off, here and on the server.
 */
@RunWith(RobolectricTestRunner::class)
class ParkingMonitoringTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun `a car is registered for monitoring on a camera, an unknown one is not, and deregister all ends it`() {
        // The parking part of the backend state taken by use(); the records below are added to it.
        val parking = SharedBackend.use().state.parking
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Makes 9601 a monitoring camera; the domeSupport check below depends on it.
        parking.monitoringCameras += 9601
        // A car with this id on camera 9601, owned by the signed-in user, not yet registered.
        parking.cars["car-9601"] = CarRecord("car-9601", 9601, user.id)
        ParkingFeatureProxyInjector.getFeature(app)
        // The fragment is never attached; it is created only so the component fills its factory.
        val factory = ParkingItemFragment().also { ParkingComponentProvider.getComponent().inject(it) }.factory
        // A fresh ViewModelStore ties the models to no lifecycle. Both models come from the same
        // provider and factory.
        val models = ViewModelProvider(ViewModelStore(), factory)
        val monitoring = models[ParkingMonitoringViewModel::class.java]
        val card = models[ParkingItemViewModel::class.java]

        assertTrue((await(card.getMonitoringNotificationType(9601)) as ApiSuccess).data!!.domeSupport)
        // No car "car-0" was seeded, so the server answers 404.
        assertEquals(404, (await(monitoring.registerCarById("car-0")) as ApiError).statusCode)
        // On success the answer's data is the registered car's id.
        assertEquals("car-9601", (await(monitoring.registerCarById("car-9601")) as ApiSuccess).data)
        // Stores the car for camera 9601 on the phone. The four numbers are passed through as the
        // picked area.
        monitoring.addMonitoringCar(9601, MonitoringArea("car-9601", 10f, 20f, 110f, 90f))
        var car: Monitoring? = null
        // observeForever keeps the LiveData active without a lifecycle owner; car follows each
        // value it emits.
        monitoring.getMonitoringCar(9601).observeForever { car = it }
        waitUntil { car?.uuid == "car-9601" }
        assertTrue(parking.cars.getValue("car-9601").registered)

        // One call must clear both the stored car and the server's registered flag.
        card.deregisterAll()
        waitUntil { car == null }
        assertFalse(parking.cars.getValue("car-9601").registered)
    }

    @Test
    fun `deregister all takes each of the user's monitored cars off, not only the first`() {
        val parking = SharedBackend.use().state.parking
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        // Two cars on two cameras; no monitoring camera is needed just to register them.
        parking.cars["car-9602"] = CarRecord("car-9602", 9602, user.id)
        parking.cars["car-9603"] = CarRecord("car-9603", 9603, user.id)
        ParkingFeatureProxyInjector.getFeature(app)
        val factory = ParkingItemFragment().also { ParkingComponentProvider.getComponent().inject(it) }.factory
        val models = ViewModelProvider(ViewModelStore(), factory)
        val monitoring = models[ParkingMonitoringViewModel::class.java]
        val card = models[ParkingItemViewModel::class.java]
        assertTrue(await(monitoring.registerCarById("car-9602")) is ApiSuccess)
        assertTrue(await(monitoring.registerCarById("car-9603")) is ApiSuccess)

        // deregisterAll returns a job, so completion can be awaited.
        val job = card.deregisterAll()
        // The state lambda lists the cars still registered, for waitUntil to report with its
        // description.
        waitUntil("deregister all to finish", state = { "still registered: " + listOf("car-9602", "car-9603").filter { parking.cars.getValue(it).registered } }) { job.isCompleted }
        assertFalse(parking.cars.getValue("car-9602").registered)
        assertFalse(parking.cars.getValue("car-9603").registered)
    }

    @Test
    fun `a car monitored on a second camera leaves the first camera's car stored`() {
        // No cars are seeded on the backend here; the stored rows come from addMonitoringCar
        // alone.
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        ParkingFeatureProxyInjector.getFeature(app)
        val factory = ParkingItemFragment().also { ParkingComponentProvider.getComponent().inject(it) }.factory
        val monitoring = ViewModelProvider(ViewModelStore(), factory)[ParkingMonitoringViewModel::class.java]
        val cars = mutableMapOf<Int, Monitoring?>()
        // Cameras are handled in order, and each wait finishes before the next camera's car is
        // added.
        for (camera in listOf(9604, 9605)) {
            monitoring.addMonitoringCar(camera, MonitoringArea("car-$camera", 10f, 20f, 110f, 90f))
            monitoring.getMonitoringCar(camera).observeForever { cars[camera] = it }
            waitUntil { cars[camera] != null }
        }
        var first: Monitoring? = null
        // read tells a delivered null apart from no value delivered yet.
        var read = false
        monitoring.getMonitoringCar(9604).observeForever { first = it; read = true }
        waitUntil { read }
        // Adding the car for 9605 must not have replaced or removed the car stored for 9604.
        assertEquals("car-9604", first?.uuid)
    }

    /**
     * The observer is never removed, so later values keep overwriting result. The value returned
     * is whichever one was present when the wait ended.
     */
    private fun <T> await(data: LiveData<ApiResult<T>>): ApiResult<T> {
        var result: ApiResult<T>? = null
        data.observeForever { if (it !is ApiLoading) result = it }
        waitUntil { result != null }
        return result!!
    }
}
