/*
 * Emits Open or Closed for the on-screen keyboard of the view's window. It emits once on
 * collection and then on every global layout pass. distinctUntilChanged drops the frequent
 * repeats, so only real changes reach the collector.
 */
package net.calmelor.library.core_common.keyboard

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Статус клавиатуры для окна этого view: публикуется при подписке и при каждой смене.
 */
fun View.keyboardStatus(): Flow<KeyboardStatus> = callbackFlow {
    // With no root insets, for example before the view is attached, the result is Closed.
    fun currentStatus(): KeyboardStatus =
        if (ViewCompat.getRootWindowInsets(this@keyboardStatus)?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
            KeyboardStatus.Open
        } else {
            KeyboardStatus.Closed
        }

    // The observer is captured once, so awaitClose removes the listener from the same observer it
    // was added to.
    val viewTreeObserver = rootView.viewTreeObserver
    val listener = ViewTreeObserver.OnGlobalLayoutListener { trySend(currentStatus()) }
    // Emits the current state right away instead of waiting for the next layout pass.
    trySend(currentStatus())
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    awaitClose {
        // A ViewTreeObserver that is no longer alive throws when used, so removal is skipped then.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}.distinctUntilChanged()
