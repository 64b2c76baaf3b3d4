/*
 * Tests the yard page as openYardPage shows it, against relays seeded in the stub backend. Frames
 * stay paused, so every wait drives frame() itself. The first test checks the main card, the list,
 * the title and that each row lies on the screen. The second reads the service row's adapter for
 * its tiles. The third goes from the Face ID tile through the add sheet and a camera result to the
 * person the backend stores and the settings screen listing it. After each test the page is
 * closed, frames resume and the user signs out.
 */
package net.calmelor.feature.yard_impl

import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import net.calmelor.android.feature.face_id_impl.databinding.AddFaceIdFragmentBinding
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.feature.face_id_impl.presentation.addFaceId.AddFaceIdFragment
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment
import net.calmelor.feature.face_id_proxy_injector.FaceIdFeatureProxyInjector
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesAdapter
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.faceId
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.yardData
import net.calmelor.stubs.compose.frame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The yard page, opened as the root screen opens it, lists the intercoms of the user's
 * building; on the first visit after sign-in a smart intercom's service tiles show, the smart home's
 * with them.
 */
@RunWith(RobolectricTestRunner::class)
class YardScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closePage() = closeYardPage(app)

    @Test
    fun `the yard page lists the intercoms of the user's building`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        // A main relay on porch 2 for the card, and a gate with no porch for the list.
        SharedBackend.state.yardData.addRelay(RelayRecord("screen-$building", "ул. Ленина, подъезд 2", building, main = true, porch = 2))
        SharedBackend.state.yardData.addRelay(RelayRecord("gate-$building", "ул. Ленина, калитка", building))
        val activity = openYardPage(app, user)
        // These are lambdas re-read on each poll; orEmpty gives an empty list until the view
        // exists.
        val mainCard = { activity.view(R.id.yardMainIntercom)?.let(::texts).orEmpty() }
        val list = { activity.view(R.id.yardIntercomRV)?.let(::texts).orEmpty() }
        // Frames are paused, so each poll runs one frame to let the page render.
        activity.await { frame(); "ул. Ленина, подъезд 2" in mainCard() && "калитка" in list() }
        // The main intercom appears on its card only, not again as a list row.
        assertFalse(list().toString(), list().any { "подъезд 2" in it })
        // The raw porch field is never shown as text in the list.
        assertFalse(list().toString(), "porch" in list())
        assertEquals("Двор", activity.view(R.id.yardMainContent)!!.findViewById<TextView>(R.id.title).text.toString())
        // The main intercom's card and the list's rows lie on the screen once a scroll view holding them brings them in.
        activity.await { frame(); activity.view(R.id.yardMainIntercom)!!.height > 0 } // laid out
        // Only the rows the list has laid out are checked. rv.childCount > 0 keeps an empty list
        // from passing with nothing off the screen.
        val rv = activity.view(R.id.yardIntercomRV) as RecyclerView
        val rows = listOf(activity.view(R.id.yardMainIntercom)!!) + (0 until rv.childCount).map { rv.getChildAt(it) }
        // offScreen scrolls each view in and keeps those with zero height or lying above the top
        // or below the root's bottom.
        val off = offScreen(rows)
        assertTrue("${rows.size} rows, off the screen: $off", rv.childCount > 0 && off.isEmpty())
    }

    @Test
    fun `on the first visit after sign-in the smart intercom's service tiles show, the smart home's too`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        // A smart, video relay, whose main intercom gets the service tiles.
        SharedBackend.state.yardData.addRelay(
            RelayRecord("smart-$building", "ул. Мира, подъезд 1", building, main = true, porch = 1, video = true, smart = true)
        )
        val activity = openYardPage(app, user)
        // The tiles as the row's adapter holds them (the row scrolls sideways: not all are laid out).
        val tiles = {
            ((activity.view(R.id.yardIntercomServicesRV) as? RecyclerView)?.adapter as? YardIntercomServicesAdapter)
                ?.currentList.orEmpty().map { it.name }
        }
        activity.await { frame(); "Умный дом" in tiles() }
        // The tiles are read from the adapter as names; the message shows the whole list on
        // failure.
        assertTrue(tiles().toString(), tiles().containsAll(listOf("История звонков", "Трубка", "Настройки")))
    }

    @Test
    fun `the Face ID tile opens the add sheet, where a person is added with a photo`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        val building = user.address!!.buildingId
        SharedBackend.state.yardData.addRelay(
            RelayRecord("face-$building", "ул. Мира, подъезд 3", building, main = true, porch = 3, video = true, smart = true)
        )
        // The backend offers the flag only while the fetch below runs and drops it after, so the
        // page can see it only through the fetched config.
        SharedBackend.state.services.remoteConfig["faceid_enabled"] = "true"
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        // Either callback ends the wait; the test does not check which one came.
        waitUntil { fetched != null }
        SharedBackend.state.services.remoteConfig.remove("faceid_enabled")
        // The user's Face ID record is marked active; its persons are read at the end.
        val faces = SharedBackend.state.faceId(user).apply { active = true }
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
        // Another test's Face ID feature may hold its own user's session.
        FaceIdFeatureProxyInjector.resetFeature()
        val activity = openYardPage(app, user)
        // Work the feature enqueues runs at once on the synchronous executor, with workers made by
        // the Face ID feature's factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setExecutor(SynchronousExecutor())
                .setWorkerFactory(FaceIdFeatureProxyInjector.getFeature(app).workerFactory()).build(),
        )
        val row = { activity.view(R.id.yardIntercomServicesRV) as? RecyclerView }
        // Gives -1 until the tile is in the adapter's list.
        val tile = { (row()?.adapter as? YardIntercomServicesAdapter)?.currentList.orEmpty().indexOfFirst { it.name == "Face ID" } }
        activity.await { frame(); tile() >= 0 }
        // The row scrolls sideways, so the tile is scrolled to until its view holder is bound and
        // tap can find its label.
        row()!!.scrollToPosition(tile())
        activity.await { frame(); row()!!.findViewHolderForAdapterPosition(tile()) != null }
        activity.tap("Face ID")

        var sheet: AddFaceIdFragment? = null
        // The sheet is kept from the wait so its views can be bound once it has a view.
        activity.await { frame(); sheet = activity.fragments().filterIsInstance<AddFaceIdFragment>().firstOrNull(); sheet?.view != null }
        val screens = AddFaceIdFragmentBinding.bind(sheet!!.requireView())
        activity.tap("Продолжить")
        activity.await { frame(); activity.supportFragmentManager.findFragmentByTag("CameraPhotoFragment") != null }
        // The camera is a dialog found by its tag; its result listener is reached by reflection
        // below.
        val camera = activity.supportFragmentManager.findFragmentByTag("CameraPhotoFragment") as DialogFragment
        // The device's front camera takes the selfie, and "select" hands it to the sheet
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        // 2000 bytes of a repeating pattern; the stored photo's size is compared to 2000 below.
        val photo = File(app.cacheDir, "selfie.jpg").apply { writeBytes(ByteArray(2000) { (it % 100).toByte() }) }
        (camera.javaClass.getMethod("getCameraListenerResult").invoke(camera) as CameraListenerResult).onSuccess(Uri.fromFile(photo))
        // The dialog is dismissed after the result is handed over, then a frame lets the sheet
        // move on.
        camera.dismiss()
        frame()
        screens.faceIdAddNameScreen.nameInput.setText("Бабушка Зина")
        frame() // the typed name reaches the view model a turn later
        activity.tap("Продолжить")

        // The sheet's view switcher shows the result page once the person is saved.
        activity.await { frame(); screens.addFaceIdScreens.displayedChild == AddFaceIdFragment.AddFaceIdPages.RESULT_PAGE.ordinal }
        // Exactly one person is stored, with the typed name and all 2000 bytes of the photo.
        assertEquals(listOf("Бабушка Зина" to 2000), faces.persons.map { it.name to it.photoBytes })
        // The result's "continue" opens the Face ID settings, listing the person
        screens.faceIdResultScreen.continueButton.performClick()
        // The settings screen is found among the nested fragments by the person's name in its
        // texts.
        activity.await { frame(); activity.fragments().filterIsInstance<FaceIdControlFragment>().any { f -> f.view?.let(::texts).orEmpty().contains("Бабушка Зина") } }
    }
}
