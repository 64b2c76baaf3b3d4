/*
 * Starts the app signed in as a SharedBackend user created with an empty account number, and
 * checks both where the start lands and how the session ends up holding that user. Right after
 * signedInStart the root's fragment tagged "f0" must already be HomeFragment. The session's user
 * is then awaited by pumping step until its account number reads empty, and only after that is
 * isAbonent checked. Teardown signs out, resumes frames and stops Koin.
 */
package com.calmelor.lk

import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.ui.root.screens.home.HomeFragment
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/** A signed-in start of a user without a contract: synchronization brings a non-subscriber to Home. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(
    shadows = [AppStartTest.DeviceMmkv::class, AppStartTest.DeviceFirebase::class, AppStartTest.DeviceCrashlytics::class,
        AppStartTest.DevicePush::class, AppStartTest.DeviceDynamicLinks::class],
    instrumentedPackages = ["com.tencent.mmkv", "com.calmelor.lk.services.messaging"]
)
class NonSubscriberStartTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun stop() {
        SharedBackend.signOut(AppStartHost.app) // AppStartTest's guest start wants no session left signed in
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    @Test
    fun `a non-subscriber's start goes through synchronization to Home and holds the user as a non-subscriber`() {
        // The empty account number is what gives this user no contract.
        val root = signedInStart(SharedBackend.newUser(accountNum = ""))
        // The fragment is looked up at once, without a wait, so Home must already be in place when
        // signedInStart returns.
        assertTrue(root.supportFragmentManager.findFragmentByTag("f0") is HomeFragment)
        val session = UserSessionFeatureProxyInjector.getFeature(AppStartHost.app)
        // Synchronization fills the session's user later, so the condition is polled; while the
        // user is still null the comparison stays false.
        waitUntil("the synchronized user") { step(); session.userSessionInfo().user?.accountNum == "" }
        // assertEquals with false, rather than assertFalse, also fails when the user is null and
        // isAbonent is never called.
        assertEquals(false, session.userSessionInfo().user?.isAbonent())
    }
}
