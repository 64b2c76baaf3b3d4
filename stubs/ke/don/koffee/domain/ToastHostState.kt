/*
 * Stand-in for the Koffee toast library's host state and its entry point (ke.don.koffee.domain),
 * which the tree's KoffeeBar and ToastHost use. No registry serves Koffee.
 */
package ke.don.koffee.domain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import ke.don.koffee.model.ToastData
import ke.don.koffee.model.ToastDuration
import ke.don.koffee.model.ToastType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The toasts on screen, oldest first. Past [maxVisibleToasts] the oldest goes; each toast leaves
 * by itself after the time [durationResolver] gives for its duration (never for null).
 */
class ToastHostState(
    private val maxVisibleToasts: Int,
    private val durationResolver: (ToastDuration) -> Long?,
    private val scope: CoroutineScope,
) {
    val toasts = mutableStateListOf<ToastData>()

    fun show(data: ToastData) {
        toasts.add(data)
        while (toasts.size > maxVisibleToasts.coerceAtLeast(1)) toasts.removeAt(0)
        durationResolver(data.duration)?.let { millis ->
            scope.launch {
                delay(millis)
                dismiss(data.id)
            }
        }
    }

    fun dismiss(id: String) {
        toasts.removeAll { it.id == id }
    }
}

@Composable
fun rememberToastHostState(
    maxVisibleToasts: Int,
    durationResolver: (ToastDuration) -> Long?,
): ToastHostState {
    val scope = rememberCoroutineScope()
    return remember(maxVisibleToasts, durationResolver) { ToastHostState(maxVisibleToasts, durationResolver, scope) }
}

/** Shows toasts on the host state that the KoffeeBar on screen last attached. */
object Koffee {
    private var hostState: ToastHostState? = null

    fun attachHostState(state: ToastHostState) {
        hostState = state
    }

    fun show(
        title: String,
        description: String = "",
        type: ToastType = ToastType.Neutral,
        duration: ToastDuration = ToastDuration.Short,
    ) {
        hostState?.show(ToastData(UUID.randomUUID().toString(), title, description, type, duration))
    }
}
