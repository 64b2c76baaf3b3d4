package com.calmelor.lk

import android.content.Context
import com.calmelor.lk.AppStartHost.dialogTexts
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.ui.root.RootActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.home
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** Home's own jobs after a signed-in start (AppStartHost), each against what the backend stand-in holds for the user. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class HomeJobsTest {

    /** Google Play's update service, offering a newer version of the app. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayWithUpdate {
        companion object {
            var manager: FakeAppUpdateManager? = null

            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager =
                FakeAppUpdateManager(context).apply { setUpdateAvailable(Int.MAX_VALUE) }.also { manager = it }
        }
    }

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        SharedBackend.state.home.onboarding.clear()
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    private fun subscriber(): UserRecord = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }

    private fun RootActivity.dialogs() = dialogTexts(supportFragmentManager)

    @Test
    fun `a consent request asks the user to update the personal data`() {
        val user = subscriber().also { SharedBackend.state.home.consentRequests[it.id] = "isapp://lk?screen=Profile" }
        val root = signedInStart(user)
        waitUntil { step(); "Обновите персональные данные" in root.dialogs() }
    }

    @Test
    fun `the first sign-in after install shows the onboarding the backend sends`() {
        SharedBackend.state.home.onboarding += "Добро пожаловать" to "Всё о доме в одном приложении"
        val root = signedInStart(subscriber())
        waitUntil { step(); root.supportFragmentManager.findFragmentByTag("onboarding_bottom_sheet_tag") != null }
    }

    @Test
    @Config(shadows = [PlayWithUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun `Home offers the update Google Play has`() {
        signedInStart(subscriber())
        waitUntil { step(); PlayWithUpdate.manager?.isConfirmationDialogVisible == true }
    }
}
