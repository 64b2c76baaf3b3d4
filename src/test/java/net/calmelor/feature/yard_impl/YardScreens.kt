package net.calmelor.feature.yard_impl

import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import io.sellmair.evas.Events
import java.time.Duration
import kotlinx.coroutines.runBlocking
import net.calmelor.feature.call_proxy_injector.CallFeatureProxyInjector
import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_data_proxy_injector.YardDataFeatureProxyInjector
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.feature.yard_proxy_injector.YardFeatureProxyInjector
import net.calmelor.library.user_session_network_proxy_injector.UserSessionNetworkFeatureProxyInjector
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.UserRecord
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import net.calmelor.stubs.backend.syncSession
import net.calmelor.voiplib.VoipLib
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import net.calmelor.stubs.backend.waitUntil
import net.calmelor.stubs.compose.frame
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The yard screens an activity shows, read as a user sees them: every fragment, its views and texts. */
internal fun FragmentActivity.fragments(manager: FragmentManager = supportFragmentManager): List<Fragment> =
    manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

internal fun FragmentActivity.view(id: Int): View? = fragments().firstNotNullOfOrNull { it.view?.findViewById<View>(id) }

internal fun FragmentActivity.texts(): List<String> = fragments().flatMap { f -> f.view?.let(::texts).orEmpty() }

internal fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Waits as [waitUntil] does, failing with the screens and the texts of the window (messages over the page included). */
internal fun FragmentActivity.await(condition: () -> Boolean) = try {
    waitUntil(condition = condition)
} catch (e: IllegalStateException) {
    throw AssertionError("on screen: ${fragments().map { it::class.simpleName }} ${texts(window.decorView)}", e)
}

/**
 * Empties Material's line of messages (snackbars) before the page shows one that a test waits for.
 * The line is one per process, and a message an earlier test left up stays first in it, since
 * Robolectric's reset between tests drops its timeout; the page's message then waits behind it, held
 * only weakly, and a GC before its turn loses it. A message of the test's own, held here, takes that
 * turn and is dismissed.
 */
internal fun FragmentActivity.clearMessageLine() {
    val own = Snackbar.make(window.decorView, "", Snackbar.LENGTH_INDEFINITE).apply { show() }
    waitUntil { frame(); own.isShown }
    own.dismiss()
    waitUntil { frame(); !own.isShownOrQueued }
}

/**
 * Taps the shown button (or tab) of that label, after the one-second click guard its dialog buttons
 * have: the label itself or the nearest clickable view holding it, waited for as [await] waits.
 */
internal fun FragmentActivity.tap(label: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var shown: View? = null
    await { shown = fragments().firstNotNullOfOrNull { f -> f.view?.let(::find) }; shown != null }
    val view = shown!!
    (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
}

/**
 * Signs the user in and opens the yard page in an activity as the root screen does, with frames paused
 * (the page animates: frames come as the clock moves). The page loads on the refresh the session's
 * synchronizer broadcasts once a sync is done, as after sign-in; a synchronizer built now posts on this
 * test's event bus.
 */
internal fun openYardPage(app: Application, user: UserRecord): AppCompatActivity {
    signInToYard(app, user)
    return showYardPage(app)
}

/** The sign-in and session sync [openYardPage] does before the page, with the yard's features built afresh. */
internal fun signInToYard(app: Application, user: UserRecord) {
    VoipLib.context = app
    SharedBackend.resetNetwork()
    YardDataFeatureProxyInjector.resetFeature()
    YardFeatureProxyInjector.resetFeature()
    SharedBackend.signIn(app, user)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "yard-device")
    CallFeatureProxyInjector.getFeature(app).initializer().init()
    stopKoin()
    startKoin {
        modules(module {
            single { Events() }
            single<NotificationDataManager> { NotificationDataManagerImpl(UserSessionFeatureProxyInjector.getFeature(app)) }
            single<NotificationServiceManager> { NotificationServiceManagerImpl(app) }
        })
    }
    SharedBackend.syncSession(app, user)
    // The yard's database lives as long as the process and still holds the previous test's user's
    // access, which a page would act on first (opening the yard's selling on its own): this user's goes in.
    runBlocking { YardDataFeatureProxyInjector.getFeature(app).yardAuthRepository().updateAccessInfo() }
}

/** The yard page [openYardPage] shows once signed in, opened on [section] if given (as a deep link opens it). */
internal fun showYardPage(app: Application, section: String? = null): AppCompatActivity {
    ShadowChoreographer.setPaused(true)
    val page = YardFeatureProxyInjector.getFeature(app).yardMainFragmentInteractor().getMainFragment(section)
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    syncAndRefresh(app)
    return activity
}

/** The app's whole session sync, whose end broadcasts the refresh the yard page loads on. */
internal fun syncAndRefresh(app: Application) {
    runBlocking { UserSessionNetworkFeatureProxyInjector.getFeature(app).userSessionManager().syncUserSession(true) }
}

/** After [openYardPage]: frames run again, the user is signed out, and the call feature this test built goes. */
internal fun closeYardPage(app: Application) {
    ShadowChoreographer.setPaused(false)
    SharedBackend.signOut(app)
    stopKoin()
    // The call feature holds this test's session; later tests build their own.
    CallFeatureProxyInjector.resetFeature()
}

/** An activity showing that navigation graph in its nav host, as a section's screen hosts it. */
internal fun hostGraph(graph: Int): AppCompatActivity {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar) }.setup().get()
    val host = NavHostFragment.create(graph)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    return activity
}

/** The app's section screen (SectionActivity) opened on that section graph with the caller's extras, as SectionNavigator's intent opens it. */
internal fun openSection(graphId: Int, extras: android.os.Bundle = android.os.Bundle()): AppCompatActivity = Robolectric.buildActivity(
    com.calmelor.lk.section.ui.SectionActivity::class.java,
    android.content.Intent().setClassName(RuntimeEnvironment.getApplication(), com.calmelor.lk.section.ui.SectionActivity::class.java.name)
        .putExtras(extras).putExtra(net.calmelor.library.core_navigation.section.SectionNavigator.GRAPH_ID_KEY, graphId)
).setup().get()

/** Of these views, those that lie off their window's screen (or have no height) once a scroll view holding them brings them in. */
internal fun offScreen(views: List<View>): List<View> = views.filter { view ->
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    val at = screenRect(view)
    view.height == 0 || at.top < 0 || at.bottom > view.rootView.height
}

/** Fails unless each of these views lies on the screen (once a scroll view brings it in) and none lies over another. */
internal fun assertApart(views: List<View>) {
    org.junit.Assert.assertEquals(emptyList<View>(), offScreen(views))
    views.forEach { a -> views.forEach { b -> org.junit.Assert.assertTrue("$a over $b", a === b || !Rect.intersects(screenRect(a), screenRect(b))) } }
}

/** A finger's tap at the view's place: down and up at its centre, given to its window's root, so that a view lying over it takes the touch as on a phone. */
internal fun touch(view: View) = screenRect(view).let { touch(view.rootView, it.exactCenterX(), it.exactCenterY()) }

/** A finger's tap at a point of the window's screen, given to its root view. */
internal fun touch(root: View, x: Float, y: Float) =
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }

/** The view and every view inside it. */
internal fun descendants(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } }.orEmpty())

/** Where the view lies on its window's screen. */
internal fun screenRect(view: View): Rect =
    IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
