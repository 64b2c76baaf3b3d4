/*
 * Checks that the launch screen switches launcher activity aliases to match the "remote_app_icon"
 * remote setting. The test writes the setting as JSON naming new_year_icon with a period that
 * covers the present, builds LaunchActivity through setup, then reads the enabled state of each
 * alias from the PackageManager. The named alias must end enabled and the default one disabled.
 * Teardown clears the setting and stops Koin.
 */
package com.calmelor.lk

import android.content.ComponentName
import android.content.pm.PackageManager
import com.calmelor.lk.AppStartHost.remoteSetting
import com.calmelor.lk.ui.launch.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The launcher icon the remote setting names for a period is switched on by the launch screen (AppIconWrapper). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class LauncherIconTest {

    @After
    fun stop() {
        // Clearing the setting keeps this icon from reaching any later test that reads remote
        // settings.
        remoteSetting("remote_app_icon", null)
        stopKoin()
    }

    @Test
    fun `the new year icon in its period enables its alias and disables the default one`() {
        AppStartHost.device()
        // The setting is written after the device set-up and before the activity is built, so the
        // launch reads it on its first pass.
        remoteSetting("remote_app_icon", """{"iconName":"new_year_icon","startDate":"2020-01-01T00:00:00","endDate":"2099-01-01T00:00:00"}""")
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val pm = AppStartHost.app.packageManager
        // Each alias is addressed by the app's package plus its name, e.g. "new_year_icon" gives
        // the component com.calmelor.lk.new_year_icon.
        val alias = { name: String -> pm.getComponentEnabledSetting(ComponentName("com.calmelor.lk", "com.calmelor.lk.$name")) }
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, alias("new_year_icon"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, alias("default_icon"))
    }
}
