package com.calmelor.lk

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoBottomSheet
import com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet.OrderInfoViewModel
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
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
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** A deep link isapp://lk?screen=<tag> naming a bottom sheet, from a cold start (sections and tabs: AppStartTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class DeepLinkSheetTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun `deep link isapp lk opens the appeal bottom sheet with the appeal's info from a cold start`() {
        val user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
        val appeal = SharedBackend.state.home.addAppeal(user, "Ремонт домофона", 2, 4)
        val link = Uri.parse("isapp://lk?screen=AppealBottomSheet&type=${appeal.type}&id=${appeal.id}")
        val root = signedInStart(user, Intent(Intent.ACTION_VIEW, link))
        waitUntil {
            step()
            val sheet = root.supportFragmentManager.fragments.filterIsInstance<OrderInfoBottomSheet>().firstOrNull { it.view != null }
            val state = sheet?.let { ViewModelProvider(it)[OrderInfoViewModel::class.java].orderInfoState.value }
            (state as? UIState.Success)?.data?.title == appeal.title
        }
    }
}
