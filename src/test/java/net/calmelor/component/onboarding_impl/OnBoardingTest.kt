/*
 * Robolectric tests of the stories and promotions onboardings. Before each test, the onboarding
 * injector is reset and flags, URLs and a delay are put into the stub backend's remote config; a
 * fetch is then made and must succeed. Each test calls showOnBoarding twice on the same activity:
 * the first call must start the stories browser with the configured URL, and the second must start
 * nothing. startedStory pops the next started intent, checks its target class and returns its
 * target_url extra.
 */
package net.calmelor.component.onboarding_impl

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.runBlocking
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stories and promotions onboardings, switched on and pointed at their stories by remote config. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance, so each test checks its own queue of started activities.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun switchOn() {
        // An earlier test's component may still hold that test's application (and its preferences).
        OnBoardingFeatureProxyInjector.resetFeature()
        SharedBackend.state.services.remoteConfig.putAll(
            mapOf(
                "home_stories_onboarding_enabled" to "true",
                "home_screen_on_boarding_url" to "https://stories.example/onboarding/home",
                "promotions_onboarding_enabled" to "true",
                "promotions_onboarding_url" to "https://stories.example/onboarding/promotions",
                "promotions_onboarding_delay" to "86400000",
            )
        )
        SharedBackend.use()
        var fetched: Boolean? = null
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) { fetched = false }
        })
        // Either callback sets fetched. The wait ends only on an answer, and the next line
        // requires that answer to be success.
        waitUntil("the fetch's answer") { fetched != null }
        assertEquals(true, fetched)
    }

    @Test
    fun `the home stories onboarding opens its story once`() {
        runBlocking { OnBoardingFeatureProxyInjector.getFeature(app).storiesOnBoarding.showOnBoarding(activity) }
        assertEquals("https://stories.example/onboarding/home", startedStory())

        runBlocking { OnBoardingFeatureProxyInjector.getFeature(app).storiesOnBoarding.showOnBoarding(activity) }
        // startedStory already took the first intent, so any further start would show up here.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun `the promotions onboarding waits its delay before it shows again`() {
        runBlocking { OnBoardingFeatureProxyInjector.getFeature(app).promotionOnBoarding.showOnBoarding(activity) }
        assertEquals("https://stories.example/onboarding/promotions", startedStory())

        runBlocking { OnBoardingFeatureProxyInjector.getFeature(app).promotionOnBoarding.showOnBoarding(activity) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Returns null when nothing was started, which fails the caller's URL check.
     */
    private fun startedStory(): String? = shadowOf(activity).nextStartedActivity?.let {
        assertEquals("com.calmelor.stories.browser.StoriesBrowserActivity", it.component?.className)
        it.getStringExtra("target_url")
    }
}
