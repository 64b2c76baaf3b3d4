/*
 * Hosts advertising content in Compose on a bare AppCompatActivity. openScreen renders each
 * RunningLineBlock in place and hands the first bottom-sheet and onboarding blocks, as JSON, to
 * the feature's provider, which shows them as fragments. Before each test, the network and feature
 * are reset, the user is signed in, and the three remote-config flags are set on the backend and
 * fetched; the Choreographer is then paused. After each test these steps are undone. Waits call
 * frame() in each check, so composition advances only when the test asks and can catch up with
 * backend answers.
 */
package net.calmelor.component.advertising_impl

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.block.AdvertisingBottomSheetBlock
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.fragment.AdvertisingBottomSheetFragment
import net.calmelor.component.advertising_impl.presentation.main.rememberAdvertisingContent
import net.calmelor.component.advertising_impl.presentation.on_boarding.block.OnBoardingStoryBlock
import net.calmelor.component.advertising_impl.presentation.on_boarding.fragment.AdvertisingOnBoardingFragment
import net.calmelor.component.advertising_impl.presentation.running_line.block.RunningLineBlock
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.library.core_common.utils.ResultCallback
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.advertising.AdvertisingScreen
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.di.RemoteSettingsComponent
import net.calmelor.stubs.backend.AdRecord
import net.calmelor.stubs.backend.OnboardingStoryRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.advertising
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.services
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.composeTexts
import net.calmelor.stubs.compose.frame
import net.calmelor.stubs.compose.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Advertising on a screen that hosts it as the app's screens do (the yard's
 * intercom screen): the running line in place, the bottom sheet and the onboarding story handed to
 * the component's provider.
 */
@RunWith(RobolectricTestRunner::class)
class AdvertisingScreenTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * use() runs at construction, before start, so the backend is in place when the user is made.
     */
    private val backend = SharedBackend.use()
    /**
     * Lazy, so the user is created on first read in start, after the backend is in use.
     */
    private val user by lazy { SharedBackend.newUser() }

    /** The advertising requests go with this test's own user: its feature is built on a network component made after sign-in. */
    @Before
    fun start() {
        SharedBackend.resetNetwork()
        AdvertisingFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        showAdvertising(true)
        // The running line scrolls without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    /** The settings live in the shared backend and the fetched config: other screens expect them off. */
    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        showAdvertising(false)
        AdvertisingFeatureProxyInjector.resetFeature()
        SharedBackend.signOut(app)
    }

    @Test
    fun `a tap on the running line opens its link and hides the line for the user`() {
        // Filed under the Keys key that the KEYS screen reads; the ad id 51 reappears in the
        // hidden entry checked below.
        backend.state.advertising.runningLines["Keys"] = AdRecord(51, "", "Ключи от подъезда в телефоне", "Подробнее", "isapp://lk?screen=chatstp")
        val activity = openScreen(AdvertisingScreen.KEYS)
        val screen = activity.window.decorView

        // tapText reports whether it found and tapped the text, so the wait retries until the line
        // is composed.
        waitUntil("the running line") { frame(); screen.tapText("Ключи от подъезда в телефоне") }
        // The hide request runs in the line's view model, which is cleared (its request cancelled) as the hidden line
        // leaves composition at the next frame: no frame runs until the stand-in has it.
        waitUntil("the line hidden for the user") { "Keys/line/51" in backend.state.advertising.hidden[user.id].orEmpty() }

        // Following the link starts an activity whose intent carries the chat section's graph id;
        // the default 0 makes a missing extra fail.
        assertEquals(AppSection.CHAT.graphResId, shadowOf(activity).nextStartedActivity.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        waitUntil("the line gone") { frame(); "Ключи от подъезда в телефоне" !in screen.composeTexts() }
    }

    @Test
    fun `the bottom sheet and the onboarding story open over the screen, and the story's button turns its slides, then closes it`() {
        backend.state.advertising.run {
            bottomSheets["Domofons"] = AdRecord(52, "Домофон с видео", "Смотрите, кто пришёл", "Подключить")
            onboardingStories["Domofons"] = OnboardingStoryRecord(53, listOf("Звонки в телефон" to "Отвечайте из любого места", "Открывайте дверь" to "Одним нажатием"))
        }
        val activity = openScreen(AdvertisingScreen.DOMOFONS)
        val fragments = { activity.supportFragmentManager.fragments }
        // Both lookups return null until the fragment exists and its dialog has a window, so the
        // waits below tolerate fragments that arrive late.
        val sheet = { fragments().filterIsInstance<AdvertisingBottomSheetFragment>().singleOrNull()?.dialog?.window?.decorView }
        val story = { fragments().filterIsInstance<AdvertisingOnBoardingFragment>().singleOrNull()?.dialog?.window?.decorView }

        waitUntil("the bottom sheet") { frame(); "Домофон с видео" in sheet()?.composeTexts().orEmpty() }
        waitUntil("the first slide") { frame(); "Звонки в телефон" in story()?.composeTexts().orEmpty() }
        // On the first of the two slides, the button turns to the next slide.
        assertTrue(story()!!.tapText("Далее"))
        // The pager scrolls with an animation: the second slide is current once the first is gone.
        waitUntil("the second slide") { frame(); story()!!.composeTexts().let { "Открывайте дверь" in it && "Звонки в телефон" !in it } }
        // On the last slide the same button closes the story, removing its fragment.
        assertTrue(story()!!.tapText("Далее"))
        waitUntil("the story closed") { frame(); fragments().none { it is AdvertisingOnBoardingFragment } }
    }

    private fun showAdvertising(on: Boolean) {
        // Each flag is stored as the string true or false for the backend's remote config to
        // serve.
        listOf("show_running_line", "show_advert_bottomsheet", "show_advert_onboarding").forEach { backend.state.services.remoteConfig[it] = "$on" }
        var fetched = false
        // The fetch is asynchronous: onSuccess sets the flag the wait polls, and an error leaves
        // it unset, so the wait times out.
        RemoteSettingsComponent.get(app).remoteConfigApi.getRC(false).fetchRemoteConfig(object : ResultCallback {
            override fun onSuccess() { fetched = true }
            override fun onError(e: Exception?) = Unit
        })
        waitUntil("the remote config") { fetched }
    }

    private fun openScreen(screen: AdvertisingScreen): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
        val provider = AdvertisingFeatureProxyInjector.getFeature(app).advertisingBottomSheetProvider()
        activity.setContent {
            App {
                // Null until the content has loaded, so nothing renders before then.
                val blocks = rememberAdvertisingContent(screen).value?.blocks.orEmpty()
                blocks.filterIsInstance<RunningLineBlock>().forEach { it.Render(Modifier) }
                // Keyed on blocks, the effect runs again only when the list changes, so the sheet
                // and the story are shown once per loaded content rather than on every
                // recomposition.
                LaunchedEffect(blocks) {
                    blocks.filterIsInstance<AdvertisingBottomSheetBlock>().firstOrNull()
                        ?.let { provider.showAdvertisingBottomSheet(Json.encodeToString(it), activity) }
                    blocks.filterIsInstance<OnBoardingStoryBlock>().firstOrNull()
                        ?.let { provider.showAdvertisingOnBoarding(Json.encodeToString(it), activity) }
                }
            }
        }
        return activity
    }
}
