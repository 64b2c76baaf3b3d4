/*
 * Turns global layout changes of an activity's window into a flow of Open or Closed keyboard
 * statuses. Each collection registers its own layout listener on the root view's observer. On
 * every layout pass the listener judges the keyboard by comparing the visible display frame with
 * the root view's height, so unchanged statuses are sent again. The listener is removed when
 * collection ends.
 */
package net.calmelor.library.core_common.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Источник данных о статусе клавиатуры.
 *
 * Публикует актуальный статус клавиатуры.
 **/
class KeyboardInformant(activity: Activity) {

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
            // Removing a listener from an observer that is no longer alive throws, so removal is
            // skipped in that case.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
    }

    private fun isKeyboardVisible(): Boolean {
        val rootLocation = IntArray(2)
        val viewportRect = Rect()
        activityRoot.getWindowVisibleDisplayFrame(viewportRect)
        activityRoot.rootView.getLocationOnScreen(rootLocation)
        val rootHeight = activityRoot.rootView.height
        // The space hidden below the visible frame, minus the root's top offset, must exceed 15%
        // of the root height; for example, 2000 - 1200 - 0 = 800 > 300 gives Open.
        return rootHeight - viewportRect.height() - rootLocation[1] > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    private companion object {
        /**
         * Минимальная высота клавиатуры, выраженная как доля от высоты корневого вью.
         **/
        private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15
    }

}
