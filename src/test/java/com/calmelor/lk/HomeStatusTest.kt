/*
 * Drives the app from a signed-in start into Home and checks that status alerts follow what
 * SharedBackend holds for the user before the start: a damage keyed by the user's building, a
 * negative balance, or the user's id in the admin-blocked set. Each test writes that state first,
 * then calls signedInStart, then pumps the app with step inside waitUntil until the expected text
 * shows among the dialogs. Frames stay paused from the before method to teardown, and teardown
 * signs out, resumes frames and stops Koin.
 */
package com.calmelor.lk

import com.calmelor.lk.AppStartHost.dialogTexts
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.ui.root.RootActivity
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.home
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** Home's service status alerts after a signed-in start (AppStartHost), against what the backend stand-in holds for the user. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class HomeStatusTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        // Stopping Koin after each test lets the next test's start begin a new Koin context.
        stopKoin()
    }

    /**
     * A fresh SharedBackend user with a filled profile; each test changes its balance, blocks it
     * or puts a damage on its building before the start.
     */
    private fun subscriber(): UserRecord = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }

    private fun RootActivity.dialogs() = dialogTexts(supportFragmentManager)

    @Test
    fun `a damage on the line shows its alert and the status icon reports it`() {
        // The damage is written under the user's building id before signedInStart, so the start
        // already sees it; the !! fails the test if the new user has no address.
        val user = subscriber().also { SharedBackend.state.services.damages[it.address!!.buildingId] = "Обрыв кабеля" }
        val root = signedInStart(user)
        // Each pass of the wait runs one step and then reads the texts of every dialog the root's
        // fragment manager shows.
        waitUntil { step(); "Авария на линии" in root.dialogs() }
        // The click on the status icon is expected to report the damage: the wait below ends only
        // once SharedBackend holds an incident for this user's id.
        root.findViewById<android.view.View>(R.id.statusIcon).performClick()
        waitUntil { step(); SharedBackend.state.services.incidents.any { it.userId == user.id } }
    }

    @Test
    fun `a debt shows the warning alert with the pay button of the status`() {
        // A balance of -300 must show as a debt of 300 ₽: the title, the debt line and the pay
        // button's text all have to appear among the dialog texts.
        val root = signedInStart(subscriber().apply { balance = -300 })
        waitUntil { step(); root.dialogs().containsAll(listOf("Необходимо пополнить счёт", "Долг 300 ₽", "Пополнить")) }
    }

    @Test
    fun `services blocked by an administrator show the blocked dialog`() {
        val user = subscriber().also { SharedBackend.state.home.blockedByAdmin += it.id }
        val root = signedInStart(user)
        // The blocked dialog's title is read from the app's string resource, so the check follows
        // that text if it changes.
        waitUntil { step(); root.getString(R.string.title_blocked_alert) in root.dialogs() }
    }
}
