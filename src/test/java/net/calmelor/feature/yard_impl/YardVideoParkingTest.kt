package net.calmelor.feature.yard_impl

import io.melvimex.evas.Events
import kotlinx.coroutines.runBlocking
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesViewModel
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingViewModel
import net.calmelor.feature.yard_impl.presentation.video.YardVideoViewModel
import net.calmelor.feature.yard_impl.presentation.video.adapters.ExpandedItems
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.ElevatorRecord
import net.calmelor.stubs.backend.ParkingRecord
import net.calmelor.stubs.backend.PointOfSaleRecord
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.yardServices
import net.calmelor.voiplib.VoipLib
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The yard cameras' list with a group's daily report (job 8), and the parking and elevator of the
 * user's building (job 9), through the yard view models.
 */
@RunWith(RobolectricTestRunner::class)
class YardVideoParkingTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord

    private val factory by lazy {
        YardComponentProvider.initAndGet(app)
        YardElevatorFragment().also { YardComponentProvider.getComponent().inject(it) }.factory
    }

    @Before
    fun signIn() {
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
                single<NotificationServiceManager> { NotificationServiceManagerImpl(app) }
            })
        }
        SharedBackend.use()
        user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
        VoipLib.context = app
        SharedBackend.resetNetwork()
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        SharedBackend.signIn(app, user)
    }

    @After
    fun stopEvents() = stopKoin()

    @Test
    fun `the yard cameras are listed in their group, and the group's daily report is read`() = runBlocking {
        val group = "${user.id}7"
        SharedBackend.state.streets.run {
            addGroup(group, "Двор", parentId = null)
            addCamera(CameraRecord("yard-$group", "Въезд во двор", type = "yard", groupIds = listOf(group)))
            giveCamera(user, "yard-$group")
        }
        YardDataFeatureProxyInjector.getFeature(app).yardVideoRepository().refreshCamsListWithGroup()
        val video = factory.create(YardVideoViewModel::class.java)
        video.videoList.observeForever { }
        val named = { video.videoList.value.orEmpty().filterIsInstance<ExpandedItems.Parent<*>>().any { it.id == group } }
        waitUntil("the group in the video list", named)

        val parent = video.videoList.value.orEmpty().filterIsInstance<ExpandedItems.Parent<*>>().single { it.id == group }
        assertEquals("Двор", parent.name)
        assertEquals(listOf("Въезд во двор"), parent.childItems.map { (it.data as CameraInfo).camName })
        assertEquals("2026-12-14, «Двор»: Въезд во двор", video.getReport(group, "2026-12-14"))
        assertNull(video.getReport("${group}0", "2026-12-14"))
    }

    @Test
    fun `the parking and, once the remote setting turns elevators on, the elevator of the user's building are shown`() = runBlocking {
        val building = user.address!!.buildingId
        assertTrue(UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().syncUserSession(true))
        SharedBackend.state.parking.addParking(ParkingRecord(building * 10 + 1, "Шлагбаум у дома", "ул. Лифтовая, 1", 55.0, 61.4, 40, 12, building))
        val yard = YardDataFeatureProxyInjector.getFeature(app)
        yard.yardMainRepository().refreshParkingData()
        val parking = factory.create(YardParkingViewModel::class.java)
        parking.parkingInfo.observeForever { }
        val shown = { parking.parkingInfo.value?.map { it.parkingName to it.freeCountSpaces } }
        waitUntil { shown() == listOf("Шлагбаум у дома" to 12) }

        SharedBackend.state.yardServices.elevators += ElevatorRecord("Лифт подъезда 1", "ул. Лифтовая, 1", building, "https://lift.example/$building")
        SharedBackend.state.services.remoteConfig["yard_elevator_enabled"] = "true"
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        waitUntil { fetched != null }
        assertEquals(true, fetched)

        yard.yardElevatorRepository().refreshElevator()
        val elevator = factory.create(YardElevatorViewModel::class.java)
        elevator.yardElevator.observeForever { }
        waitUntil { elevator.yardElevator.value?.let { it.name to it.url } == ("Лифт подъезда 1" to "https://lift.example/$building") }
    }
}
