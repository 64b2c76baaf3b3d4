/*
 * Exercises the intercom keys screen against SharedBackend in four ways. Two tests open the keys
 * section as a real activity at a fixed screen size and check the key list and the onboarding
 * sheet's layout and paging. One test builds the screen's view models from an injected,
 * never-shown fragment and walks through listing, paying, renaming, switching notifications and
 * deleting. The last test points the keys client at an unreachable host and expects a failure
 * state. Tests seed keys straight into SharedBackend.state and read the same state back to confirm
 * what the server received.
 */
package net.calmelor.feature.keys_selling_impl

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.onboarding_impl.onboarding.bottomsheet.OnboardingBottomSheet
import net.calmelor.component.onboarding_proxy_injector.OnBoardingFeatureProxyInjector
import net.calmelor.feature.keys_selling_impl.data.KeysInfoState
import net.calmelor.feature.keys_selling_impl.di.KeysSellingComponentProvider
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainFragment
import net.calmelor.feature.keys_selling_impl.presenter.KeysSellingMainViewModel
import net.calmelor.feature.keys_selling_impl.presenter.details.KeyDetailsViewModel
import net.calmelor.feature.keys_selling_proxy_injector.KeysSellingFeatureProxyInjector
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.IntercomKeyRecord
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.intercomKeys
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.component.onboarding_impl.R as OnboardingR
import net.calmelor.android.feature.keys_selling_impl.R
import net.calmelor.feature.profile_impl.findText
import net.calmelor.feature.profile_impl.startAppKoin
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.assertApart
import net.calmelor.feature.yard_impl.descendants
import net.calmelor.feature.yard_impl.touch
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.stubs.backend.signOut

/**
 * Intercom keys through the keys screen's view models against the stand-in server: the list with
 * its unpaid key and bill, buying it (the pay question leads to the bill's pay page), renaming a key, switching its notifications on, and removing one through
 * the delete question.
 */
@RunWith(RobolectricTestRunner::class)
class IntercomKeysTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Marked both Before and After, so a test that fails still leaves the features reset for the
     * next one.
     */
    @Before
    @After
    fun reset() {
        // The features this one builds on keep the settings they were built with: start them afresh.
        KeysSellingFeatureProxyInjector.resetFeature()
        OnBoardingFeatureProxyInjector.resetFeature()
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `the keys section lists the user's keys under the selling banner`() {
        SharedBackend.use()
        startAppKoin()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        SharedBackend.state.intercomKeys += IntercomKeyRecord(user.id, "305419801", "Подъезд", isPayed = true)
        // Two keys for this user; the wait below needs at least two rows.
        SharedBackend.state.intercomKeys += IntercomKeyRecord(user.id, "305419802", "Калитка", isPayed = true)

        val activity = openSection(AppSection.KEYS_SELLING.graphResId)
        // A lambda, so each use looks the view up again; the list may not exist yet while the
        // section is still loading.
        val list = { activity.findViewById<RecyclerView>(R.id.listKeys) }
        // A missing list or adapter counts as zero rows, so the wait keeps going instead of
        // throwing.
        waitUntil("the keys") { (list()?.adapter?.itemCount ?: 0) >= 2 }
        // Measured by hand at 1080 px wide (360 dp times the xxhdpi factor of 3) and at most 1920
        // px high, then laid out, so the RecyclerView binds its rows and findText can reach their
        // names.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list().layout(0, 0, 1080, list().measuredHeight)
        // The name is passed as the assertion message, so a failure says which key was missing.
        listOf("Подъезд", "Калитка").forEach { assertTrue(it, list().findText(it) != null) }
        // A first visit shows the keys' onboarding sheet once the list has come
        waitUntil("the onboarding") { activity.fragments().any { it is OnboardingBottomSheet && it.isResumed } }
        // Its close lies apart from the pages and their button, each taken by its own finger: the button turns the page, the close closes.
        val sheet = activity.fragments().filterIsInstance<OnboardingBottomSheet>().single().requireView()
        // Destructuring a three-element list keeps the view order: close, pager, button.
        val (close, pager, button) = listOf(OnboardingR.id.onboarding_bottom_sheet_close, OnboardingR.id.onboarding_bottom_sheet_pager, OnboardingR.id.onboarding_bottom_sheet_btn)
            .map { sheet.findViewById<View>(it) }
        // Read afresh on each call, since the pager's page changes after the button is touched.
        val pages = { (pager as ViewPager2).currentItem }
        // Zero heights mean the sheet has not been laid out yet, and the position checks below
        // need real bounds.
        waitUntil("the sheet laid out") { button.height > 0 && pager.height > 0 }
        // Each page shown puts its title above its subtitle
        val titles = { descendants(pager).filter { it.id == OnboardingR.id.onboarding_page_title && it.isShown } }
        // Each title's subtitle is looked up in the title's own parent, so every title is compared
        // with its own page's subtitle. The check is true only if some title is shown and every
        // shown title sits above its subtitle. For example, a title bottom of 120 passes against a
        // subtitle top of 120 and fails against 119.
        val titleFirst = { titles().isNotEmpty() && titles().all { it.bottom <= (it.parent as View).findViewById<View>(OnboardingR.id.onboarding_page_subtitle).top } }
        assertApart(listOf(close, pager, button))
        assertTrue(titleFirst())
        touch(button)
        // Pages are counted from 0, so 1 is the second page.
        waitUntil("the next page") { pages() == 1 }
        waitUntil("the next page's title above its subtitle") { titleFirst() }
        touch(close)
        // The sheet counts as closed only once no OnboardingBottomSheet fragment remains.
        waitUntil("the sheet closed") { activity.fragments().none { it is OnboardingBottomSheet } }
        SharedBackend.signOut(app)
        // Undoes the startAppKoin at the top of the test, as signOut undoes the sign-in.
        org.koin.core.context.stopKoin()
    }

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi")
    fun `the keys' onboarding paged on and back shows each page's title again`() {
        SharedBackend.use()
        startAppKoin()
        SharedBackend.signIn(app, SharedBackend.newUser())
        val activity = openSection(AppSection.KEYS_SELLING.graphResId)
        waitUntil("the onboarding") { activity.fragments().any { it is OnboardingBottomSheet && it.isResumed } }
        val pager = activity.fragments().filterIsInstance<OnboardingBottomSheet>().single().requireView()
            .findViewById<ViewPager2>(OnboardingR.id.onboarding_bottom_sheet_pager)
        // Titles are read as text, so a shown title with empty text still yields an entry that the
        // blank check catches.
        val titles = { descendants(pager).filter { it.id == OnboardingR.id.onboarding_page_title && it.isShown }.map { (it as android.widget.TextView).text.toString() } }
        // Page by page, far enough for the first pages to leave the pager, and back: no page shown blank
        val blank = (1..5).plus(4 downTo 0).filter { page ->
            pager.currentItem = page
            // Setting currentItem scrolls smoothly; idling the main looper for a simulated second
            // lets the scroll finish and the page bind before its titles are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            titles().isEmpty() || titles().any { it.isBlank() }
        }
        // Comparing with an empty list makes a failure print which pages came out blank.
        assertEquals(emptyList<Int>(), blank)
        SharedBackend.signOut(app)
        org.koin.core.context.stopKoin()
    }

    @Test
    fun `keys are listed with the bill for the unpaid one, bought, renamed, notify, removed`() {
        SharedBackend.use()
        val state = SharedBackend.state
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        state.intercomKeys += IntercomKeyRecord(user.id, "305419896", "Дом", isPayed = true)
        // One paid, named key and one unpaid key with no name; the unpaid key produces the bill
        // checked below and is the key later renamed.
        state.intercomKeys += IntercomKeyRecord(user.id, "287454020", null, isPayed = false)

        // Called only for its effect, so the feature exists before its component injects the
        // fragment.
        KeysSellingFeatureProxyInjector.getFeature(app)
        val fragment = KeysSellingMainFragment()
        KeysSellingComponentProvider.component.inject(fragment)
        // The fragment is never attached and only carries the injected factory; one store serves
        // every view model this test takes.
        val models = ViewModelProvider(ViewModelStore(), fragment.factory)

        val main = models[KeysSellingMainViewModel::class.java]
        var info: KeysInfoState? = null
        // Only Success states are kept, so info keeps the last list loaded while a reload is in
        // progress.
        main.keysInfoState.observeForever { if (it is UIState.Success) info = it.data }
        waitUntil { info?.keys?.size == 2 }
        assertTrue(info!!.hasUnPayedKey)
        // Compared as a pair: one unpaid key and a bill of 150.
        assertEquals(1 to 150, info!!.paymentData!!.keysCount to info!!.paymentData!!.bill)

        var pay: DialogState? = null
        main.payState.observeForever { pay = it }
        // startPay emits a Question; its primary button's delegate is then called directly with
        // that same state.
        main.startPay()
        (pay as DialogState.Question).primaryButton!!.buttonDelegate(pay!!)
        waitUntil { pay is DialogState.Navigate }
        // Only the end of the destination is checked: the keys pay page, with the bill of 150 as
        // the sum.
        assertTrue((pay as DialogState.Navigate).destination.endsWith("pay/keys?sum=150"))

        // Taken from the same provider and factory as main.
        val details = models[KeyDetailsViewModel::class.java]
        var renamed = false
        // Observed as the key's screen does, whose notices follow these events.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        details.onRenameSucceed.observe(screen) { renamed = true }
        details.renameKey("287454020", "Дача")
        waitUntil { renamed }
        // The backend record itself is checked, and single also fails if the uid appears twice.
        assertEquals("Дача", state.intercomKeys.single { it.uid == "287454020" }.name)
        var notifying = false
        details.onNotificationsSwitchedSucceed.observe(screen) { notifying = true }
        details.switchKeyNotifications("287454020", true)
        waitUntil { notifying }
        assertEquals(true, state.intercomKeys.single { it.uid == "287454020" }.notify)

        // startDelete takes the key object from the loaded list, not just its id.
        main.startDelete(info!!.keys!!.first { it.id == "305419896" })
        var question: DialogState? = null
        // Observed after startDelete: LiveData hands its latest value to a new observer, so a
        // Question that is already posted is not missed.
        main.deleteState.observeForever { question = it }
        waitUntil { question is DialogState.Question }
        (question as DialogState.Question).primaryButton!!.buttonDelegate(question!!)
        // The list reloads after the deletion, and info follows it down to the unpaid key alone.
        waitUntil { info?.keys?.map { it.id } == listOf("287454020") }
        assertEquals(listOf("287454020"), state.intercomKeys.filter { it.userId == user.id }.map { it.uid })
    }

    @Test
    fun `with no connection the keys state turns to a failure instead of loading for ever`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        // Each call injects a new fragment and returns a view model from a fresh store, so the
        // offline model is built from scratch.
        fun main(): KeysSellingMainViewModel {
            KeysSellingFeatureProxyInjector.getFeature(app)
            val fragment = KeysSellingMainFragment()
            KeysSellingComponentProvider.component.inject(fragment)
            return ViewModelProvider(ViewModelStore(), fragment.factory)[KeysSellingMainViewModel::class.java]
        }
        // The features the keys build on are made online; then only the keys' own client is offline.
        val online = main()
        // Waiting for success first means the features the keys depend on are built while the base
        // URL still works.
        waitUntil { online.keysInfoState.value is UIState.Success }
        // Only the keys feature is reset, so the next main() rebuilds the keys client while the
        // other features stay as built.
        KeysSellingFeatureProxyInjector.resetFeature()
        // The .invalid domain never resolves, so every request from the rebuilt client fails.
        System.setProperty("endpoints.apiBaseUrl", "http://keys.offline.invalid/")
        try {
            val offline = main()
            // The wait is lengthened to 15 seconds, leaving time for the failed connection to turn
            // into a state.
            waitUntil("a failure", timeoutMillis = 15_000) { offline.keysInfoState.value is UIState.Failure }
        } finally {
            // Cleared in finally, so later tests in the same JVM do not inherit the unreachable
            // URL even when the wait fails.
            System.clearProperty("endpoints.apiBaseUrl")
        }
    }
}
