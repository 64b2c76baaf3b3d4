// Not compiled yet: moves to src/test/java with the app package (com/calmelor/lk lines of
// compile-excludes.txt) once the proxy injectors of auth, logout, synchronization, profile,
// for_developers, pay, promotions, services (and ServicesFragment), tech support and favorites are
// in; then the manifest gets android:name="com.calmelor.lk.MainApplication". Run with those
// proxies standing in, it reaches SectionActivity with the AUTH graph.
package com.calmelor.lk

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.launch.LaunchActivity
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
import org.robolectric.shadows.ShadowBuild

/**
 * The program's start as on a device, and the start command (README): the application loads
 * lazily, so Build.FINGERPRINT is set first and MainApplication runs its real start (Dagger graph,
 * Koin, Coil, remote config, WorkManager factory) against the backend stand-in; then the launcher
 * activity runs. Each screen reached is printed with its visible texts. MMKV's native library and
 * the Firebase/Crashlytics start, which a desktop JVM can't load, are played by the two shadows below.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class AppStartTest {

    @Implements(MMKV::class)
    class DeviceMmkv {
        companion object {
            @JvmStatic @Implementation
            fun initialize(context: android.content.Context): String = context.filesDir.path + "/mmkv"
        }
    }

    /** Firebase with Crashlytics, whose SDK needs libraries a desktop JVM doesn't have: it starts with no output. */
    @Implements(className = "com.calmelor.lk.services.messaging.PlatformInitializer\$Companion")
    class DeviceFirebase {
        @Implementation @JvmName("initialize\$impl")
        fun initialize(context: android.content.Context) = Unit
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `a guest start opens the sign-in section at the method picker`() {
        SharedBackend.use()
        ShadowBuild.setFingerprint("calmelor/lk/device:14")
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1e0c3f9d2b7e41")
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
