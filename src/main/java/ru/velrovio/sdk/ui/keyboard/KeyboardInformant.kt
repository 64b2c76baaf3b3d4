/*
 * Reports whether the soft keyboard seems open by watching layout passes of the activity's root
 * view and turning each pass into an Open or Closed status. Each collector of the flow adds its
 * own global layout listener, which is removed when collection ends. A status is sent on every
 * layout pass, so equal values can arrive in a row.
 */
package ru.velrovio.sdk.ui.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class KeyboardInformant(
    activity: Activity,
) {
    private val activityRoot = activity.findViewById<ViewGroup>(android.R.id.content)

    operator fun invoke(): Flow<KeyboardStatus> = callbackFlow {
        val viewTreeObserver = activityRoot.rootView.viewTreeObserver
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (isKeyboardVisible()) {
                trySendBlocking(KeyboardStatus.Open)
            } else {
                trySendBlocking(KeyboardStatus.Closed)
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        awaitClose {
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    // The keyboard counts as open when the hidden part of the root view exceeds the minimum ratio of its height.
    private fun isKeyboardVisible(): Boolean {
        val location = IntArray(2)
        val rect = Rect()
        activityRoot.getWindowVisibleDisplayFrame(rect)
        activityRoot.rootView.getLocationOnScreen(location)

        val rootViewHeight = activityRoot.rootView.height
        // Example: a root height of 2000, a visible frame of 1200 and a top offset of 0 hide 800,
        // which is above 2000 * 0.15 = 300, so the status is Open.
        val viewHeight = rootViewHeight - rect.height() - location[1]
        return viewHeight > rootViewHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
    }

}
