/*
 * Stand-in for the parts of the Koffee toast library (ke.don.koffee) that the tree's copy of it
 * calls but does not hold: the toast data, its options and the defaults KoffeeBar reads. No
 * registry serves Koffee.
 */
package ke.don.koffee.model

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How long a toast stays before it leaves by itself; Indefinite stays until dismissed. */
enum class ToastDuration { Short, Medium, Long, Indefinite }

enum class ToastType { Neutral, Info, Success, Warning, Error }

/** Slide directions of a toast; only SlideUp comes in from the bottom. */
enum class ToastAnimation { SlideUp, SlideDown }

enum class ToastPosition { TopStart, TopCenter, TopEnd, BottomStart, BottomCenter, BottomEnd }

data class ToastData(
    val id: String,
    val title: String,
    val description: String,
    val type: ToastType = ToastType.Neutral,
    val duration: ToastDuration = ToastDuration.Short,
)

/** Options of a KoffeeBar: how each toast is drawn, placed, animated, and how long it stays. */
data class KoffeeConfig(
    val layout: @Composable (ToastData) -> Unit = { DefaultToast(it) },
    val dismissible: Boolean = true,
    val maxVisibleToasts: Int = 3,
    val position: ToastPosition = ToastPosition.BottomCenter,
    val animationStyle: ToastAnimation = ToastAnimation.SlideUp,
    val durationResolver: (ToastDuration) -> Long? = ::defaultDurationMillis,
)

object KoffeeDefaults {
    val config: KoffeeConfig = KoffeeConfig()
}

/** Milliseconds a toast of this duration stays; null for Indefinite. */
fun defaultDurationMillis(duration: ToastDuration): Long? = when (duration) {
    ToastDuration.Short -> 2_000L
    ToastDuration.Medium -> 4_000L
    ToastDuration.Long -> 8_000L
    ToastDuration.Indefinite -> null
}

@Composable
private fun DefaultToast(data: ToastData) {
    Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 4.dp, shadowElevation = 4.dp) {
        Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(data.title, style = MaterialTheme.typography.titleSmall)
            if (data.description.isNotEmpty()) Text(data.description, style = MaterialTheme.typography.bodySmall)
        }
    }
}
