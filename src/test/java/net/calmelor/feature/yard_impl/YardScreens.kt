package net.calmelor.feature.yard_impl

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.time.Duration
import net.calmelor.stubs.backend.waitUntil
import org.robolectric.Shadows.shadowOf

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

/** Waits as [waitUntil] does, failing with the screens and texts shown. */
internal fun FragmentActivity.await(condition: () -> Boolean) = try {
    waitUntil(condition = condition)
} catch (e: IllegalStateException) {
    throw AssertionError("on screen: ${fragments().map { it::class.simpleName }} ${texts()}", e)
}

/** Taps the shown button of that label, after the one-second click guard its dialog buttons have. */
internal fun FragmentActivity.tap(label: String) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == label && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    fragments().firstNotNullOf { f -> f.view?.let(::find) }.performClick()
}
