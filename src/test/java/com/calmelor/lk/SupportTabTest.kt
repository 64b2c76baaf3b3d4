package com.calmelor.lk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.ui.root.RootActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import net.calmelor.android.component.attachments_impl.databinding.AttachmentPanelViewBinding
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentAppealBinding
import net.calmelor.android.feature.tech_support_impl.databinding.FragmentTechSupportBinding
import net.calmelor.component.attachments_impl.presentation.AttachmentsFragment
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment
import net.calmelor.feature.chat_proxy_injector.ChatFeatureProxyInjector
import net.calmelor.feature.tech_support_impl.presentation.appeal.AppealFragment
import net.calmelor.feature.tech_support_impl.presentation.main.TechSupportFragment
import net.calmelor.stubs.backend.ChatSocketStandIn
import net.calmelor.stubs.backend.HintsSocketStandIn
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UiComponentRecord
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.chatStorageFiles
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.techSupport
import net.calmelor.stubs.backend.uiScreens
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
 * The Support tab after a signed-in start (AppStartHost), against the backend, chat and hints
 * stand-ins: files attached in the chat and in an appeal, the support phone, hints after a sent
 * message. Photos come from the device's photo picker, played by answering its request.
 */
/** The first fragment of [type] shown under this manager or its fragments. */
internal fun <F : Fragment> FragmentManager.find(type: Class<F>): F? = fragments.firstNotNullOfOrNull {
    if (type.isInstance(it) && it.view != null) type.cast(it) else if (it.isAdded) it.childFragmentManager.find(type) else null
}

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class SupportTabTest {

    private val socket = ChatSocketStandIn(SharedBackend.state).start()
    private val hints = HintsSocketStandIn().start()
    private lateinit var user: UserRecord

    @Before
    fun chatServers() {
        ShadowChoreographer.setPaused(true)
        val backend = SharedBackend.use()
        System.setProperty("endpoints.chatWsUrl", socket.url)
        System.setProperty("endpoints.hintsApiUrl", hints.url)
        System.setProperty("endpoints.chatStorageUrl", backend.baseUrl + "chat-storage/")
        ChatFeatureProxyInjector.resetFeature()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        user = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }
    }

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app)
        socket.close()
        hints.close()
        ChatFeatureProxyInjector.resetFeature()
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    /** Home, then the Support tab's screen. */
    private fun supportTab(): Pair<RootActivity, TechSupportFragment> {
        val root = signedInStart(user)
        root.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.navSupport
        var screen: TechSupportFragment? = null
        waitUntil { step(); screen = root.supportFragmentManager.find(TechSupportFragment::class.java); screen != null }
        return root to screen!!
    }

    @Test
    fun `the phone button dials the support phone`() {
        val (root, screen) = supportTab()
        FragmentTechSupportBinding.bind(screen.requireView()).phone.performClick()
        var dial: Intent? = null
        waitUntil { step(); dial = shadowOf(root).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL }; dial != null }
        assertEquals("tel:8${SharedBackend.state.techSupport.phone}", dial!!.data.toString())
    }
}
