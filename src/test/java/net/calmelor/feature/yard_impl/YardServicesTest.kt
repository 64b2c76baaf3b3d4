/*
 * Checks two yard services against the shared backend: the points-of-sale sheet for home cameras,
 * and the home-camera wizard's serial check. Before each test a fresh Koin context provides an
 * Events bus and the notification managers, the yard data feature and component are reset, and a
 * new user is signed in. The wizard test gets its view model factory from a YardElevatorFragment
 * injected through the yard component. After each test Koin is stopped and the call feature is
 * reset.
 */
package net.calmelor.feature.yard_impl

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.calmelor.lk.navigator.bottom.GetBottomSheetUseCaseImpl
import io.sellmair.evas.Events
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSection
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.feature.streets_api.data.CameraInfo
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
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
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.parking
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardServices
import net.calmelor.voiplib.VoipLib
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
import org.robolectric.Shadows.shadowOf

/** The home-camera wizard's serial check and the points of sale of home cameras (their sheet). */
@RunWith(RobolectricTestRunner::class)
class YardServicesTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: UserRecord

    private val factory by lazy {
        YardComponentProvider.initAndGet(app)
        // The fragment is never attached. It is only injected so that its view model factory can
        // be read.
        YardElevatorFragment().also { YardComponentProvider.getComponent().inject(it) }.factory
    }

    @Before
    fun signIn() {
        // startKoin fails while another Koin context is running, so any context left over from an
        // earlier test is stopped first.
        stopKoin()
        startKoin {
            modules(module {
                single { Events() }
                // Koin singles are built on first request, so this manager reads the user session
                // feature only when something asks for it.
                single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
                single<NotificationServiceManager> { NotificationServiceManagerImpl(app) }
            })
        }
        // use() comes before newUser, so the new user is created in the backend state this test
        // works with.
        SharedBackend.use()
        user = SharedBackend.newUser()
        VoipLib.context = app
        SharedBackend.resetNetwork()
        // The feature and the component are reset so that later calls build them anew, rather than
        // handing back instances from an earlier test.
        YardDataFeatureProxyInjector.resetFeature()
        YardComponentProvider.reset()
        // Sign-in comes last, after every reset.
        SharedBackend.signIn(app, user)
    }

    @After
    fun stopEvents() {
        // Besides this stop, @Before also calls stopKoin, so each test starts Koin in a clean
        // state.
        stopKoin()
        // The call feature this test built holds this test's session; later tests build their own.
        CallFeatureProxyInjector.resetFeature()
    }

    @Test
    fun `the points of sale of home cameras are listed under the offer`() {
        // The list is cleared so the sheet shows exactly these two entries. The second entry has
        // no price and passes a link by name.
        SharedBackend.state.yardServices.run {
            pointsOfSale.clear()
            pointsOfSale += PointOfSaleRecord("Салон связи", "пр. Ленина, 10", "3 990 ₽")
            pointsOfSale += PointOfSaleRecord("Маркетплейс", "Доставка на дом", link = "https://shop.example/cam")
            salesOffer = "Камера со скидкой"
        }
        // The sheet as the app's bottom-sheet section opens it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
        // The sheet comes from the same use case the app's bottom-sheet section uses. It is given
        // an empty argument map and shown under a tag.
        GetBottomSheetUseCaseImpl().getBottomSheet(BottomSheetSection.POINTS_OF_SALES, emptyMap())
            .show(activity.supportFragmentManager, "PointsOfSales")

        // The wait is keyed on the second entry's name, and the texts are then read once.
        // containsAll ignores order and extra texts, and the whole list becomes the failure
        // message.
        activity.await { "Маркетплейс" in activity.texts() }
        val shown = activity.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Камера со скидкой", "Салон связи", "пр. Ленина, 10", "3 990 ₽", "Маркетплейс", "Доставка на дом")))
    }

    @Test
    fun `the wizard moves on with a free camera serial and shows why a connected one can't be added`() {
        // The serials include the user id so they stay unique in the shared state. For example,
        // user 42 gets the taken serial "SN-TAKEN-42" and the free serial "SN-42".
        val taken = "SN-TAKEN-${user.id}"
        SharedBackend.state.yardServices.takenSerials += taken
        val wizard = factory.create(HomeCamerasAddViewModel::class.java)

        wizard.checkCamera(listOf("SN-${user.id}"), isManually = true)
        // The assert below repeats this condition as an explicit JUnit check.
        waitUntil { wizard.onNextPage.value == HomeCamerasAddPage.LINE_SECOND }
        assertEquals(HomeCamerasAddPage.LINE_SECOND, wizard.onNextPage.value)

        // The same view model is reused after it has moved to the second page. The taken serial
        // must open a dialog.
        wizard.checkCamera(listOf(taken), isManually = true)
        waitUntil { wizard.dialogState.value != null }
        // The cast throws if the dialog state is anything other than Failure. The subtitle must
        // name the exact serial.
        assertEquals("Камера $taken уже подключена", (wizard.dialogState.value as DialogState.Failure).subtitle)
    }
}
