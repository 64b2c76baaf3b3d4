/*
 * Drives the notifications feature against the shared backend state. A signed-in user is given 35
 * notifications, and the feature's unread count and badge are read. List and detail view models
 * are then built through the feature's own factory and used in a fixed sequence; each step's
 * result is checked both in the view model's UI state and in the backend inbox. A second test
 * clicks tagged notifications in the list fragment of an opened section and inspects the next
 * started activity. The feature is reset before and after every test, so each test builds it
 * afresh.
 */
package net.calmelor.feature.notifications_impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.notifications_api.data.BadgeVisibility
import net.calmelor.feature.notifications_api.data.Notification
import net.calmelor.feature.notifications_impl.di.component.NotificationsComponentProvider
import net.calmelor.feature.notifications_impl.presenter.detail.NotificationsDetailViewModel
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListFragment
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsListViewModel
import net.calmelor.feature.notifications_impl.presenter.list.NotificationsPagingDataAdapter
import net.calmelor.feature.notifications_proxy_injector.NotificationsFeatureProxyInjector
import net.calmelor.library.core_common.models.NotificationKey
import net.calmelor.library.core_common.models.UIState
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.notifications
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import net.calmelor.feature.yard_impl.fragments
import net.calmelor.feature.yard_impl.openSection
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.feature.profile_impl.fetchRemoteConfig
import net.calmelor.stubs.backend.services

/**
 * The notification inbox through the feature's own view models, against the stand-in server: the
 * list pages in from the server (30, then the rest), a notification opens by id, all are marked read
 * and then deleted on the server, and the badge counts the unread ones. A notification tagged with
 * a service, clicked in the list, opens the service's web page or its section.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest {

    /**
     * A getter, so each use asks Robolectric for the application of the test running at that
     * moment instead of keeping one from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // Other tests leave the feature built over their own application's database.
    @Before
    @After
    fun reset() = NotificationsFeatureProxyInjector.resetFeature()

    /**
     * The steps share one user's inbox and run in order: count, paging, detail, mark all read,
     * delete all. Each step relies on the state the previous one left.
     */
    @Test
    fun `the inbox pages in, opens one, reads and deletes all, and the badge counts the unread`() {
        SharedBackend.use()
        val user = SharedBackend.newUser()
        SharedBackend.signIn(app, user)
        val inbox = SharedBackend.state.notifications
        // The minute field takes the index, so the 35 notifications get distinct, increasing
        // times. The first five (i < 5) are read, which leaves 30 unread: the count and badge text
        // checked below.
        val sent = (0 until 35).map { i ->
            inbox.addNotification(user, "2026-12-01 09:%02d:00".format(i), "Тема $i", "Текст $i", read = i < 5)
        }
        val feature = NotificationsFeatureProxyInjector.getFeature(app)

        // The count is loaded once, with a null argument, before the count lookup and the badge
        // read it.
        runBlocking { feature.loadNotificationsCount()(null) }
        assertEquals(30, runBlocking { feature.getCountNotificationsByKey().invoke(NotificationKey.NOTIFICATIONS.key) }?.count)
        // The badge carries the unread count as text, so 30 unread gives Visible("30").
        assertEquals(BadgeVisibility.Visible("30"), runBlocking { feature.getMainScreenBadgeVisibility().invoke().first() })

        val list = viewModel<NotificationsListViewModel>()
        // Both click callbacks do nothing; the adapter serves only as a paging consumer whose
        // items and snapshot the test reads.
        val adapter = NotificationsPagingDataAdapter({}, { _, _ -> })
        // Collection runs on the main dispatcher, and the scope is cancelled once the paging
        // checks end so it stops collecting during the later steps.
        val scope = CoroutineScope(Dispatchers.Main)
        // collectLatest drops a previous submission when a newer PagingData arrives.
        scope.launch { list.getNotifications().collectLatest { adapter.submitData(it) } }
        waitUntil { adapter.itemCount == 30 }
        // Newest first: Тема 34 has the latest minute, so it heads the first page.
        assertEquals("Тема 34", adapter.getNotification(0)?.subject)
        adapter.getNotification(29) // the end of the first page asks for the next one
        waitUntil { adapter.snapshot().items.lastOrNull()?.subject == "Тема 0" }
        adapter.getNotification(0) // back at the top, the start of the list is read again
        waitUntil { adapter.itemCount == 35 }
        // All 35 in descending time order equal the sent list reversed, which also shows that the
        // two page loads added no duplicates.
        assertEquals(sent.reversed().map { it.subject }, adapter.snapshot().items.map { it.subject })
        scope.cancel()

        // The detail view model comes from its own fresh store, separate from the list model.
        val detail = viewModel<NotificationsDetailViewModel>()
        // The id is the server id of the eighth notification sent, whose text is Текст 7, passed
        // as a string.
        detail.getNotification(sent[7].id.toString())
        waitUntil { detail.notificationData.value is UIState.Success }
        assertEquals("Текст 7", (detail.notificationData.value as UIState.Success<Notification?>).data?.fullMessage)

        list.markReadAllNotification()
        waitUntil { list.readAllNotifications.value is UIState.Success }
        // Checks the backend rather than the UI: after mark-all-read, every notification of this
        // user has a review date.
        assertTrue(inbox.notifications.filter { it.userId == user.id }.all { it.reviewDate != null })
        // The model posts its success before it resets the count.
        waitUntil { runBlocking { feature.getCountNotificationsByKey().invoke(NotificationKey.NOTIFICATIONS.key) }?.count == 0 }

        // Delete-all runs on the same list view model after marking read. Success is judged by no
        // notification of this user being left in the backend inbox.
        list.deleteAllNotification()
        waitUntil { list.deleteAllNotifications.value is UIState.Success }
        assertTrue(inbox.notifications.none { it.userId == user.id })
    }

    @Test
    fun `a notification tagged with a service opens the service's page or section`() {
        SharedBackend.use()
        SharedBackend.signIn(app, SharedBackend.newUser())
        // The remote config flag is set and fetched before the section opens. The finally block
        // removes it and fetches again, so later tests see the config without it.
        SharedBackend.state.services.remoteConfig["vacancy_enb"] = "true"
        fetchRemoteConfig(app)
        try {
            val activity = openSection(AppSection.NOTIFICATIONS.graphResId)
            // single() fails if the opened section shows no list fragment, or more than one.
            val list = activity.fragments().filterIsInstance<NotificationsListFragment>().single()
            // Clicks a notification that differs only by its tag and returns the intent of the
            // activity the click started, as recorded by the activity's shadow.
            fun open(tag: String) = shadowOf(activity).run {
                list.notificationClick(Notification(7, "2026-12-01 09:00:00", "2026-12-01 09:00:00", "Тема", "Текст", "Текст", 1, 1, "2026-12-01 09:00:00", tag, null, null, null))
                nextStartedActivity
            }
            val page = open("Vacancy")
            // The Vacancy tag opens the smart web view section, with the service's page passed in
            // the url extra.
            assertEquals(AppSection.SMART_WEB_VIEW.graphResId, page.getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
            assertEquals("https://www.isp.example/company/job/claim?utm_source=app", page.getStringExtra("url"))
            // The Tv tag opens the TV section's graph.
            assertEquals(AppSection.TV.graphResId, open("Tv").getIntExtra(SectionNavigator.GRAPH_ID_KEY, 0))
        } finally {
            SharedBackend.state.services.remoteConfig.remove("vacancy_enb")
            fetchRemoteConfig(app)
        }
    }

    /**
     * Builds a view model of type T. The list fragment is never attached; it only holds the
     * injected factory. Each call uses a new ViewModelStore, so each call returns a new instance.
     * The component is initialised before it is asked to inject.
     */
    private inline fun <reified T : ViewModel> viewModel(): T {
        val fragment = NotificationsListFragment()
        NotificationsComponentProvider.initAndGet(app)
        NotificationsComponentProvider.getComponent().inject(fragment)
        return ViewModelProvider(ViewModelStore(), fragment.factory)[T::class.java]
    }
}
