/*
 * Covers jobs Home runs after a signed-in start and the sections reached from it. These are the
 * consent dialog, the onboarding sheet, the Play update offer, stories, the rating sheet, the yard
 * tab's live image, the cinema purchase and the personal account screens. Each test writes the
 * user's data into SharedBackend.state, resets a feature injector where an earlier start could
 * have left it built, starts with signedInStart and polls with step(). Sections are opened through
 * the app's section navigator and read back with started. Shared lists and remote settings a test
 * changes are restored in finally, and @After clears the onboarding and signs out.
 */
package com.calmelor.lk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.lk.AppStartHost.dialogTexts
import com.calmelor.lk.AppStartHost.remoteSetting
import com.calmelor.lk.AppStartHost.signedInStart
import com.calmelor.lk.AppStartHost.started
import com.calmelor.lk.AppStartHost.step
import com.calmelor.lk.section.ui.SectionActivity
import com.calmelor.lk.ui.root.RootActivity
import com.calmelor.lk.ui.root.screens.home.HomeFragment
import com.calmelor.lk.util.ActivityLifecycleCallbacksImpl
import com.calmelor.stories.R as StoriesR
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import net.calmelor.android.feature.cinema_impl.R as CinemaR
import net.calmelor.android.feature.personal_account_impl.R as PersonalAccountR
import net.calmelor.android.feature.personal_account_impl.databinding.PersonalAccountLayoutBinding
import net.calmelor.android.feature.yard_impl.R as YardR
import net.calmelor.android.library.core_navigation.R as CoreNavigationR
import net.calmelor.feature.cinema_proxy_injector.CinemaFeatureProxyInjector
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountFragment
import net.calmelor.feature.personal_account_proxy_injector.PersonalAccountFeatureProxyInjector
import net.calmelor.feature.service_quality_assessment_proxy_injector.ServiceQualityAssessmentFeatureProxyInjector
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.tap
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_proxy_injector.CoreProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.CameraRecord
import net.calmelor.stubs.backend.CinemaOffer
import net.calmelor.stubs.backend.RelayRecord
import net.calmelor.stubs.backend.YardSubscriptionRecord
import net.calmelor.stubs.backend.ServiceTariff
import net.calmelor.stubs.backend.account
import net.calmelor.stubs.backend.ProfileRecord
import net.calmelor.stubs.backend.StoryRecord
import net.calmelor.stubs.backend.cinema
import net.calmelor.stubs.backend.serviceQuality
import net.calmelor.stubs.backend.stories
import net.calmelor.stubs.backend.syncSession
import net.calmelor.stubs.backend.streets
import net.calmelor.stubs.backend.tariffs
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.HomeState
import net.calmelor.stubs.backend.home
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.backend.yardData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer

/**
 * Home's own jobs after a signed-in start (AppStartHost), and sections Home, the services tab and the
 * yard tab open (by the app's section navigator), each against what the backend stand-in holds for the user.
 */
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
            /**
             * The manager the app last made, read by the update test.
             */
            var manager: FakeAppUpdateManager? = null

            /**
             * The offered version code is the largest Int, so it is above any installed version.
             */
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
        // The onboarding list is shared state; left filled, a later first sign-in would show this
        // test's onboarding.
        SharedBackend.state.home.onboarding.clear()
        ShadowChoreographer.setPaused(false)
        stopKoin()
    }

    private fun subscriber(): UserRecord = SharedBackend.newUser().apply { profile = ProfileRecord("Пётр", null, "Петров", "Пётр") }

    /**
     * Texts of the dialogs held by the root's fragment manager, where the consent and rating
     * dialogs appear.
     */
    private fun RootActivity.dialogs() = dialogTexts(supportFragmentManager)

    /** The section a tile of the root screen opens, as the app's section navigator opens it. */
    private fun RootActivity.open(section: AppSection, params: Map<String, Any?>? = null): SectionActivity {
        CoreProxyInjector.getNavigationComponent(app).sectionNavigator().toSection(this, section, params, false)
        return started(this, SectionActivity::class.java)
    }

    /**
     * Read on each use, since AppStartHost makes the application only once a start or device()
     * runs.
     */
    private val app get() = AppStartHost.app

    /**
     * All texts of the section's fragments flattened into one list; a fragment without a view adds
     * nothing.
     */
    private fun SectionActivity.shown() = fragments().flatMap { f -> f.view?.let(AppStartHost::texts).orEmpty() }

    @Test
    fun `a consent request asks the user to update the personal data`() {
        val user = subscriber()
        // Home's model asks as it is made, and Home shows the answer only once resumed (a shared flow without replay).
        // A network's answer comes after that; the stand-in's can come before, on a loaded machine: it waits for Home.
        val homeResumed = CountDownLatch(1)
        // The consent map is a private field of HomeState, reached by reflection; the map it held
        // is kept in given to be put back.
        val requests = HomeState::class.java.getDeclaredField("consentRequests").apply { isAccessible = true }
        val given = requests.get(SharedBackend.state.home)
        requests.set(SharedBackend.state.home, object : ConcurrentHashMap<Long, String>(mapOf(user.id to "isapp://lk?screen=Profile")) {
            // get blocks for at most a minute. If Home never resumes, the reply goes out anyway
            // and the dialog wait below runs on its own.
            override fun get(key: Long): String? = super.get(key).also { homeResumed.await(1, TimeUnit.MINUTES) }
        })
        AppStartHost.device() // the application is made as the start makes it, before its activities are watched
        // Only onActivityCreated is overridden; the rest comes from
        // ActivityLifecycleCallbacksImpl. For RootActivity it watches fragment resumes, and false
        // limits the watch to fragments directly in that manager.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks by ActivityLifecycleCallbacksImpl() {
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? RootActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) { if (fragment is HomeFragment) homeResumed.countDown() }
                }, false)
            }
        })
        try {
            val root = signedInStart(user)
            waitUntil { step(); "Обновите персональные данные" in root.dialogs() }
        } finally {
            // The map goes back even on failure, so later tests read the backend's own requests.
            requests.set(SharedBackend.state.home, given)
        }
    }

    @Test
    fun `the first sign-in after install shows the onboarding the backend sends`() {
        // One onboarding page, a title and its text, is queued before the start.
        SharedBackend.state.home.onboarding += "Добро пожаловать" to "Всё о доме в одном приложении"
        val root = signedInStart(subscriber())
        waitUntil { step(); root.supportFragmentManager.findFragmentByTag("onboarding_bottom_sheet_tag") != null }
    }

    @Test
    @Config(shadows = [PlayWithUpdate::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
    fun `Home offers the update Google Play has`() {
        signedInStart(subscriber())
        // manager is null until the app asks the factory, and the wait ends once the fake reports
        // its confirmation dialog visible.
        waitUntil { step(); PlayWithUpdate.manager?.isConfirmationDialogVisible == true }
    }

    @Test
    fun `Home's stories row shows the user's stories and opens one`() {
        val stories = SharedBackend.state.stories.stories
        // The story's URL lies under the backend's base URL, so the browser's loaded URL can be
        // compared exactly.
        stories += StoryRecord(931, "Кино дома", "${SharedBackend.use().baseUrl}story/931")
        try {
            val root = signedInStart(subscriber())
            var row: RecyclerView? = null
            // A holder at position 0 exists only once the row has laid out its data.
            waitUntil { step(); row = root.findViewById(StoriesR.id.stories); row?.findViewHolderForAdapterPosition(0) != null }
            row!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(StoriesR.id.story_root).performClick()
            val story = started(root, StoriesBrowserActivity::class.java)
            val page = shadowOf(story.findViewById<WebView>(StoriesR.id.webView))
            waitUntil { step(); page.lastLoadedUrl != null }
            // The browser loads the story's URL with show_panel=1 added.
            assertEquals("${SharedBackend.use().baseUrl}story/931?show_panel=1", page.lastLoadedUrl)
        } finally {
            // Stories are shared state, so the list is emptied even if the test fails.
            stories.clear()
        }
    }

    @Test
    fun `Home's rating sheet shows the incident waiting for a vote, with its date`() {
        val user = subscriber()
        // The incident's time is stored as text, and the sheet must show its date in dd.MM.yyyy
        // form.
        SharedBackend.state.serviceQuality.addIncident(user, "2026-11-20 14:30:00", "Не работает интернет", needTip = true)
        // Reset so the feature is built from this start's session.
        ServiceQualityAssessmentFeatureProxyInjector.resetFeature()
        val root = signedInStart(user)
        waitUntil { step(); "20.11.2026" in root.dialogs() }
    }

    @Test
    fun `the yard tab's live intercom image opens the player with the smart intercom's share button`() {
        val user = subscriber()
        val building = user.address!!.buildingId
        val relay = SharedBackend.state.yardData.addRelay(RelayRecord("live-$building", "ул. Мира, подъезд 1", building, main = true, porch = 1, video = true, smart = true))
        SharedBackend.state.yardData.subscriptions[user.id] = YardSubscriptionRecord()
        // The relay, the subscription and the camera all key on the user's building or id, and the
        // camera's uuid is built from the relay's id.
        SharedBackend.state.streets.addCamera(CameraRecord("live-$building", "Подъезд 1", uuid = "entrance-${relay.id}"))
        val root = signedInStart(user)
        SharedBackend.syncSession(app, user) // an earlier start's sync left running can leave the session without the address
        // Index 1 selects the second tab of the bottom navigation.
        root.findViewById<BottomNavigationView>(R.id.bottomNavView).apply { selectedItemId = menu.getItem(1).itemId }
        var image: View? = null
        // The image counts only once it has a click listener, since a click before that would do
        // nothing.
        waitUntil { step(); image = root.findViewById(YardR.id.updateImageView); image?.hasOnClickListeners() == true }
        image!!.performClick()
        var player: Intent? = null
        // Started intents are read on each step until one whose graph_id names the player graph,
        // with 0 skipping intents without it.
        waitUntil { step(); player = generateSequence { shadowOf(root).nextStartedActivity }.firstOrNull { it.getIntExtra("graph_id", 0) == CoreNavigationR.id.player_graph }; player != null }
        // The default false means the extra must be present and true for the assertion to pass.
        assertTrue(player!!.getBooleanExtra("hasShareBtn", false))
    }

    @Test
    fun `the cinema section shows the offers and buys the base one from the balance`() {
        // A balance of 500 less the base offer's 199 leaves the 301 checked after the purchase.
        val user = subscriber().apply { balance = 500 }
        val cinema = SharedBackend.state.cinema
        cinema.offers[1L] = CinemaOffer(1, "Базовая", 199)
        cinema.offers[2L] = CinemaOffer(2, "Кино+", 299)
        // The user is registered for cinema by the user's id before the start.
        cinema.registrations[user.id] = "9123456789"
        CinemaFeatureProxyInjector.resetFeature()
        val section = signedInStart(user).open(AppSection.CINEMA, mapOf("source" to "services"))
        waitUntil { step(); section.shown().containsAll(listOf("Базовая", "Кино+")) }
        assertFalse("Повторить" in section.shown()) // the service-unavailable retry stays hidden with the offers

        // The switch is looked up in each fragment's view, and firstNotNullOf throws if none holds
        // it.
        section.fragments().firstNotNullOf { it.view?.findViewById<View>(CinemaR.id.basic_subscription_switch) }.performClick()
        waitUntil { step(); "Подключить «Базовая»?" in section.shown() }
        section.tap("Подключить")
        // Enabled offers are keyed by the user's id and the offer's id, joined by a slash.
        waitUntil { step(); cinema.enabled.containsKey("${user.id}/1") }
        assertEquals(301, user.balance)
        // The connection date is checked as today's date in dd.MM.yyyy form.
        waitUntil { step(); "Подключена с ${java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy").format(LocalDate.now())}" in section.shown() }
    }

    @Test
    fun `the personal account from Home's balance card shows its tiles, the month's history and the service lists`() {
        val user = subscriber()
        SharedBackend.state.account.charge(user, LocalDate.now(), "Интернет", 500)
        // A 500 charge and an 800 payment today give the history rows -500 and +800.
        SharedBackend.state.account.pay(user, LocalDate.now(), 800)
        val tv = ServiceTariff(84102, "tv", "ТВ Базовый", 300, "180 каналов")
        // The connected internet tariff carries its connection date, shown later after Подключена
        // с as stored.
        SharedBackend.state.tariffs.connected(user) += ServiceTariff(84101, "internet", "Интернет 500", 650) to "2025-02-01"
        // The TV packet goes into the shared list and is removed in finally.
        SharedBackend.state.tariffs.packets += tv
        PersonalAccountFeatureProxyInjector.resetFeature()
        val root = signedInStart(user)
        // The settings are set after the start and cleared to null in finally.
        remoteSetting("is_new_service_management", "true")
        remoteSetting("is_enable_auto_payment_lk", "true")
        try {
            var card: View? = null
            // Home shows the card for a subscriber, or after its start banner for a user not yet known as one.
            val shown = { id: Int -> root.findViewById<View>(id)?.let { view -> "visibility ${view.visibility}, shown ${view.isShown}" } }
            waitUntil(state = {
                "balance ${shown(R.id.balanceFragmentContainer)}; banner ${shown(R.id.startBannerHolder)}; " +
                    "user type ${UserSessionFeatureProxyInjector.getFeature(app).userSessionInfo().user?.abonentType}"
            }) { step(); card = root.findViewById(PersonalAccountR.id.custom_home_balance_view); card?.isShown == true }
            card!!.performClick()
            // The card's click opens the personal account section, read back from the root.
            val account = started(root, SectionActivity::class.java)
            waitUntil { step(); account.shown().containsAll(listOf("Обещанный платёж", "Расходы и платежи")) }

            account.tap("Расходы и платежи")
            // History is started from the account section, so it is read back from account.
            val history = started(account, SectionActivity::class.java)
            waitUntil { step(); history.shown().containsAll(listOf("-500", "+800")) }

            account.fragments().filterIsInstance<PersonalAccountFragment>().single().view!!
                .let { PersonalAccountLayoutBinding.bind(it).servicesManagementLayout.root }.performClick()
            val services = started(account, SectionActivity::class.java)
            waitUntil { step(); services.shown().containsAll(listOf("Интернет 500", "ТВ Базовый")) }
            services.tap("Интернет 500") // the connected service's card, with no retry of a failed load
            waitUntil { step(); "Подключена с 2025-02-01" in services.shown() }
            // The retry label must be absent, so the service card's data loaded without a failure.
            assertFalse("Повторить" in services.shown())
        } finally {
            SharedBackend.state.tariffs.packets -= tv
            remoteSetting("is_new_service_management", null)
            remoteSetting("is_enable_auto_payment_lk", null)
        }
    }
}
