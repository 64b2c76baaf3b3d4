package net.calmelor.feature.tariffs_impl

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

internal val NavHostFragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment
