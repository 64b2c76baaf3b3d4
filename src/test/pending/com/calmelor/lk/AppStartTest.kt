package com.calmelor.lk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.launch.LaunchActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.mmkv.MMKV
import net.calmelor.stubs.backend.SharedBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild

/**
 * The program's start as on a device, and the start command (README): the application loads
 * lazily, so Build.FINGERPRINT is set first and MainApplication runs its real start (Dagger graph,
 * Koin, Coil, remote config, WorkManager factory) against the backend stand-in; then the launcher
 * activity runs. Each screen reached is printed with its visible texts. MMKV's native library and
 * the Crashlytics SDK, which a desktop JVM lacks, are played by the two shadows below.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceCrashlytics::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.google.firebase.crashlytics"]
)
class AppStartTest {

    @Implements(MMKV::class)
    class DeviceMmkv {
        companion object {
            @JvmStatic @Implementation
            fun initialize(context: android.content.Context): String = context.filesDir.path + "/mmkv"
        }
    }

    @Implements(FirebaseCrashlytics::class)
    class DeviceCrashlytics {
        @Implementation fun setCrashlyticsCollectionEnabled(enabled: Boolean) = Unit

        companion object {
            @JvmStatic @Implementation
            fun getInstance(): FirebaseCrashlytics = Shadow.newInstanceOf(FirebaseCrashlytics::class.java)
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a guest start opens the sign-in section at the method picker`() {
        SharedBackend.use()
        ShadowBuild.setFingerprint("calmelor/lk/device:14")
        RuntimeEnvironment.getApplication()

        val launch = start(Robolectric.buildActivity(LaunchActivity::class.java).setup().get())
        val next = idleUntil { shadowOf(launch).nextStartedActivity }
        assertEquals(SectionActivity::class.java.name, next.component?.className)

        val section = start(Robolectric.buildActivity(SectionActivity::class.java, next).setup().get())
        val host = section.supportFragmentManager.findFragmentById(R.id.hostFragment) as NavHostFragment
        assertEquals(
            net.calmelor.android.feature.auth_impl.R.id.pickerTypeAuthFragment,
            host.navController.currentDestination?.id
        )
    }

    private fun <A : Activity> start(activity: A): A = activity.also {
        shadowOf(Looper.getMainLooper()).idle()
        val screen = (it as? FragmentActivity)?.supportFragmentManager?.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment
        println("== ${it.javaClass.simpleName}${screen?.let { s -> " / " + s.javaClass.simpleName } ?: ""}")
        texts(it.window.decorView).forEach { t -> println("   $t") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : Any> idleUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(5)
        }
    }
}
