/*
 * Extension helpers that let fragment and activity hosts toggle the toolbar action bar and launch
 * view or share intents. The action-bar helpers act only when the host is an AppCompatActivity.
 * showActionBarByLifecycle ties showing the bar to the view lifecycle's start and hiding it to its
 * stop.
 */
package net.calmelor.library.core_common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calmelor.extensions.invokeSafe
import net.calmelor.android.library.core_common.R

fun Fragment.doWhenFragmentAttached(operation: (Context) -> Unit) {
    // Both checks run before requireContext, which throws when no context is attached, so a
    // detached fragment skips the operation instead of crashing.
    if (isAdded && context != null) operation(requireContext())
}

fun Fragment.showActionBar(alignLeft: Boolean = false) {
    val appCompatActivity = requireActivity() as? AppCompatActivity

    // Picks the left-aligned or the default toolbar id; the cast to Toolbar throws if that view is
    // absent from the activity layout.
    if (alignLeft) {
        appCompatActivity?.setSupportActionBar(
            appCompatActivity.findViewById<View>(
                R.id.appToolbarLeft
            ) as Toolbar
        )
    } else {
        appCompatActivity?.setSupportActionBar(
            appCompatActivity.findViewById<View>(
                R.id.appToolbar
            ) as Toolbar
        )
    }
    appCompatActivity?.supportActionBar?.show()
}

fun Fragment.hideActionBar() =
    (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()

/**
 * Must be called after the view exists, because viewLifecycleOwner throws otherwise; only onStart
 * and onStop act, and the other overrides just call super.
 */
fun Fragment.showActionBarByLifecycle() {
    val observer = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            showActionBar(false)
        }

        override fun onStop(owner: LifecycleOwner) {
            hideActionBar()
        }
    }

    viewLifecycleOwner.lifecycle.addObserver(observer)
}

/**
 * Passes startActivity to invokeSafe as the first callback and, only when startActivityOnSkip is
 * true, as the second as well.
 */
fun Fragment.openBrowserIntent(url: String, startActivityOnSkip: Boolean = false) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .invokeSafe(
            requireActivity().application,
            { startActivity(it) },
            { if (startActivityOnSkip) startActivity(it) }
        )
}

fun Activity.openBrowserIntent(url: String) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .invokeSafe(applicationContext, { startActivity(it) })
}

/**
 * Открывает системное меню «Поделиться» с текстом [message] и ссылкой [url]; [title] — заголовок
 * меню.
 */
fun Fragment.shareDeepLink(url: String, message: String, title: String) {
    val sendIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        // Message and url are joined by a newline into one text extra.
        putExtra(Intent.EXTRA_TEXT, "$message\n$url")
    }
    startActivity(Intent.createChooser(sendIntent, title))
}
