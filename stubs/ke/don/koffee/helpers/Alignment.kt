/*
 * Stand-in for the Koffee toast library's helper (ke.don.koffee.helpers) that places the toast
 * host. No registry serves Koffee.
 */
package ke.don.koffee.helpers

import androidx.compose.ui.Alignment
import ke.don.koffee.model.ToastPosition

fun ToastPosition.toAlignment(): Alignment = when (this) {
    ToastPosition.TopStart -> Alignment.TopStart
    ToastPosition.TopCenter -> Alignment.TopCenter
    ToastPosition.TopEnd -> Alignment.TopEnd
    ToastPosition.BottomStart -> Alignment.BottomStart
    ToastPosition.BottomCenter -> Alignment.BottomCenter
    ToastPosition.BottomEnd -> Alignment.BottomEnd
}
