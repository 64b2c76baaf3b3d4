/*
 * Drives the waste complaint flow from a signed-in start by the Garbage link. The root's started
 * intent opens the section, then the list, then the form with its map. The filled form gets a
 * photo from the camera fragment and is sent; the test checks the complaint in the backend, then
 * its row in the reloaded list, which opens the complaint's details. Location permission, an
 * enabled GPS provider with a last known fix, and the camera result are all set by hand. The
 * qualifiers give a phone-sized window so that the row's on-screen check means something.
 */
package com.calmelor.lk

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.calmelor.lk.AppStartHost.app
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.section.ui.SectionActivity
import com.google.android.gms.maps.SupportMapFragment
import java.io.File
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageBinding
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageNewAppealBinding
import net.calmelor.android.library.core_navigation.R as CoreNavigationR
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.feature.yard_impl.offScreen
import net.calmelor.feature.yard_impl.tap
import net.calmelor.feature.yard_impl.touch
import net.calmelor.feature.zhkh_impl.garbage.presentation.GarbageFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.GarbageAppealDetailsFragment
import net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal.GarbageNewAppealFragment
import net.calmelor.maps.HostMap
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.ZhkhRoutes
import net.calmelor.stubs.backend.ZhkhRoutes.GARBAGE_COMPANY_TYPE
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * The waste-collection complaint form, from a start by the garbage deep link (AppStartHost): its
 * new-complaint button opens the form with its map, and the form sends the complaint with the
 * place and the photo; back in the list, at a phone's size, the complaint lies on the screen and a
 * touch on it opens its details. The device plays its part: location permission, a GPS fix, the camera's photo.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"],
    qualifiers = "w360dp-h733dp-xxhdpi"
)
class GarbageFormTest {

    @After
    fun stop() {
        // The session is ended while the app still exists, then frames resume and Koin stops, so a
        // later start can build its graph again.
        SharedBackend.signOut(app)
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun `the new complaint button opens the form, which sends the complaint with its place and photo`() {
        // Frames are paused before the start, so they run only as step() drives them.
        ShadowChoreographer.setPaused(true)
        // The map helper drops any Play services version it kept from an earlier start, so this
        // start decides the map anew.
        HostMap.forgetPlayServicesVersion()
        val user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
        val root = signedInStart(user, Intent(Intent.ACTION_VIEW, Uri.parse("isapp://lk?screen=Garbage")))
        // The application exists once the start has made it
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // A last known GPS location gives the form a place without waiting for updates; its
            // latitude is what the sent complaint must carry.
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.1601; longitude = 61.4026 })
        }
        // Started intents are read until one whose graph_id names the garbage graph. The default 0
        // skips intents without that extra, and first throws if none matches.
        val link = generateSequence { shadowOf(root).nextStartedActivity }.first { it.getIntExtra("graph_id", 0) == CoreNavigationR.id.garbage_graph }
        // Robolectric does not launch the section, so it is built from that intent and set up by
        // hand.
        val section = Robolectric.buildActivity(SectionActivity::class.java, link).setup().get()
        var list: GarbageFragment? = null
        waitUntil { step(); list = section.supportFragmentManager.find(GarbageFragment::class.java); list != null }

        section.tap("Новое обращение")
        var form: GarbageNewAppealFragment? = null
        waitUntil { step(); form = section.supportFragmentManager.find(GarbageNewAppealFragment::class.java); form != null }
        // The map container must hold Google's SupportMapFragment, showing that the form chose the
        // Google map.
        assertEquals(SupportMapFragment::class.java, form!!.childFragmentManager.findFragmentById(net.calmelor.maps.R.id.mapViewGoogle)!!.javaClass)

        // bind wraps the form's existing view for typed access to its fields; it inflates nothing.
        val view = FragmentGarbageNewAppealBinding.bind(form!!.requireView())
        // The category is picked by its text; the sent category id is checked below.
        section.tap("Мусор не вывезен")
        view.garbageNewAppealCommentDescription.setText("Мусор не вывезен третий день")
        view.garbageFio.setText("Петров Пётр Петрович")
        view.garbagePhoneNumber.setText("+7 900-123-4567")
        view.garbageAgreement.isChecked = true
        view.garbageNewAppealAddingPhotosLayout.garbageAddPhotoButton.performClick()
        step()
        // The photo button adds the camera fragment to the form's parent manager under this tag;
        // the step before lets that transaction run so the lookup finds it.
        val camera = form!!.parentFragmentManager.findFragmentByTag("CameraPhotoFragment")!!
        // The file only has to exist; it reaches the form as a file URI through the camera's
        // listener, called by reflection.
        val photo = File(app.cacheDir, "musor.jpg").apply { writeText("снимок") }
        (camera.javaClass.getMethod("getCameraListenerResult").invoke(camera) as CameraListenerResult).onSuccess(Uri.fromFile(photo))
        // One step lets the form take in the photo before Отправить is tapped.
        step()
        section.tap("Отправить")

        val zhkh = ZhkhRoutes.of(SharedBackend.state)
        waitUntil { step(); zhkh.appeals.any { it.userId == user.id } }
        // single() also checks that exactly one complaint was sent for this user.
        val sent = zhkh.appeals.single { it.userId == user.id }
        assertEquals(GARBAGE_COMPANY_TYPE, sent.companyType)
        assertEquals(10867, sent.categoryId)
        // A delta of 0.0 requires exactly the latitude the GPS fix gave.
        assertEquals(55.1601, sent.latitude!!, 0.0)
        // The attachments arrive after the complaint record, so they are waited for on their own.
        waitUntil { step(); sent.attachments.isNotEmpty() }
        // The form leads back to the list, which loads again: the user sees the complaint there (not a later test)
        val complaints = { section.supportFragmentManager.find(GarbageFragment::class.java)?.view?.let { FragmentGarbageBinding.bind(it).garbageList } }
        // The single row must be laid out with no pending layout or animation, so child positions
        // are final before they are read.
        waitUntil { step(); complaints()?.run { adapter?.itemCount == 1 && !isLayoutRequested && !isAnimating } == true }
        // The RecyclerView's attached children are the rows it has laid out.
        val rows = (0 until complaints()!!.childCount).map(complaints()!!::getChildAt)
        // The message gives the row count and any rows outside the visible area if the check
        // fails.
        assertTrue("${rows.size} rows, off the screen: ${offScreen(rows)}", rows.size == 1 && offScreen(rows).isEmpty())
        // A touch on the complaint opens its details
        touch(rows.single())
        // The details screen must carry the sent complaint's id as its appealId argument.
        waitUntil { step(); section.supportFragmentManager.find(GarbageAppealDetailsFragment::class.java)?.arguments?.getLong("appealId") == sent.id }
    }
}
