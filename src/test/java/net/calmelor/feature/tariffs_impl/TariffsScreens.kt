package net.calmelor.feature.tariffs_impl

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import net.calmelor.feature.tariffs_proxy_injector.TariffsFeatureProxyInjector
import net.calmelor.stubs.backend.SharedBackend
import net.calmelor.stubs.backend.newUser
import net.calmelor.stubs.backend.resetNetwork
import net.calmelor.stubs.backend.signIn
import net.calmelor.stubs.backend.signOut
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tariffs screens' tests share: a new user signed in, the network and tariffs feature built anew. */
abstract class TariffsTestHost {

    protected val app = RuntimeEnvironment.getApplication()
    protected val user by lazy { SharedBackend.newUser() }

    @Before
    fun signIn() {
        SharedBackend.use()
        SharedBackend.resetNetwork()
        TariffsFeatureProxyInjector.resetFeature()
        SharedBackend.signIn(app, user)
        TariffsFeatureProxyInjector.getFeature(app)
    }

    @After
    fun close() {
        SharedBackend.signOut(app)
        TariffsFeatureProxyInjector.resetFeature()
    }
}

/** Opens a graph of the tariffs feature in an activity, as the app's section navigator does. */
internal fun openTariffsGraph(graph: Int, args: Bundle? = null): NavHostFragment {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(com.google.android.material.R.style.Theme_Material3_DayNight) }.setup().get()
    val host = NavHostFragment.create(graph, args)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    return host
}

/** Lets the screen's frames and delayed work go on a little. */
internal fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/**
 * Lets the screen's frames go on and measures its Compose content as a drawn frame would: Robolectric
 * draws nothing, so a lazy list whose content changed composes its items only on this pass.
 */
internal fun View.composeFrames() {
    frames()
    fun walk(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(this)
}

/** Every text the views under this one show. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Clicks the view under this one that shows the text. */
internal fun View.click(text: String): Boolean = when {
    this is TextView && this.text.toString() == text -> performClick()
    this is ViewGroup -> (0 until childCount).any { getChildAt(it).click(text) }
    else -> false
}

/** The texts of the state dialog the screen shows, if any. */
internal fun Fragment.dialogTexts(): List<String> =
    childFragmentManager.findFragmentByTag("StateDialogFragment")?.view?.texts().orEmpty()

/** Taps the button of that label in the state dialog the screen shows, after its buttons' one-second click guard. */
internal fun Fragment.tapInDialog(label: String): Boolean {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return childFragmentManager.findFragmentByTag("StateDialogFragment")!!.requireView().click(label)
}

internal val NavHostFragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment
