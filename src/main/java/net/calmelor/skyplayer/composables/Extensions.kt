/*
 * Turns raw pointer gestures into press interactions on a MutableInteractionSource and draws an
 * indication from that same source. A private gesture loop reports down, then up or cancel. The
 * modifier maps these to Press, Release and Cancel events. It keeps the open Press in remembered
 * state so the closing event refers to it, and the disposal effect can cancel it.
 */
package net.calmelor.skyplayer.composables

import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope

// For every gesture: reports the first down, then either the up or a cancellation.
private suspend fun PointerInputScope.detectPointerActions(
    onDown: (Offset) -> Unit = {},
    onUp: (Offset) -> Unit = {},
    onCancel: () -> Unit = {}
) {
    return coroutineScope {
        // awaitEachGesture starts over after each gesture ends, so this loop runs until the
        // pointer input coroutine is cancelled.
        awaitEachGesture {
            val down = awaitFirstDown()
            onDown(down.position)

            // Null means the gesture was cancelled, such as by the pointer leaving bounds or the
            // event being consumed, so onCancel runs instead of onUp.
            val up = waitForUpOrCancellation()
            if (up != null) {
                onUp(up.position)
            } else {
                onCancel()
            }
        }
    }
}

/**
 * Modifier that tracks press interactions for [interactionSource] and cancels a pending press
 * when the source changes or the modifier leaves the composition.
 */
fun Modifier.pressIndication(
    interactionSource: MutableInteractionSource, indication: Indication? = null
) = composed {
    // One holder is shared by the dispose effect and all three callbacks, so every path sees the
    // same pending Press.
    val cancelHandler = remember { mutableStateOf<PressInteraction.Press?>(null) }
    DisposableEffect(interactionSource) {
        onDispose {
            cancelHandler.value?.let { old ->
                interactionSource.tryEmit(PressInteraction.Cancel(old))
                cancelHandler.value = null
            }
        }
    }

    val currentPress = cancelHandler
    // Keyed on interactionSource, so a new source gives a new handler, and pointerInput, keyed the
    // same way, restarts with it.
    val resetPointerInputHandling = remember(interactionSource) {
        PointerInputEventHandler {
            detectPointerActions(
                onDown = {
                    PressInteraction.Press(it).also { current ->
                        interactionSource.tryEmit(current)
                        // Saved so the later Release or Cancel wraps this exact Press.
                        currentPress.value = current
                    }
                },
                onUp = {
                    currentPress.value?.let {
                        interactionSource.tryEmit(PressInteraction.Release(it))
                        // Clearing it stops a second Release, or a later Cancel on dispose, for
                        // the same press.
                        currentPress.value = null
                    }
                },
                onCancel = {
                    currentPress.value?.let {
                        interactionSource.tryEmit(PressInteraction.Cancel(it))
                        currentPress.value = null
                    }
                }
            )
        }
    }

    // The built chain is applied to the receiver and returned.
    this.pointerInput(interactionSource, resetPointerInputHandling)
        .indication(interactionSource, indication)
}
