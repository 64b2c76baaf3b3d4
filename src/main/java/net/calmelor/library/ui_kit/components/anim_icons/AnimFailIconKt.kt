/*
 * Draws an error icon that shakes sideways once when it enters composition and can fire a
 * long-press haptic. An Animatable holds the horizontal offset in pixels. One effect drives that
 * offset through a fading back-and-forth sequence, a second effect fires the haptic, and the icon
 * reads the offset at layout.
 */
package net.calmelor.library.ui_kit.components.anim_icons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.colors.Colors

/**
 * Компонент - анимированная иконка отсутствия доступного интернета.
 *
 * @param modifier - Модификатор, управление размерами ложит на потребителя.
 * @param iconSize - Размер иконки в dp. (Задан размот по умолчтанию 50.dp X 50.dp)
 * @param isWithHapticFeedback - флаг включение хаптика. Используется LongPress
 */
@Composable
fun AnimFailIcon(
    modifier: Modifier = Modifier,
    iconSize: Dp = 50.dp,
    isWithHapticFeedback: Boolean = false
) {
    val offsetX = remember { Animatable(0f) }

    val feedbackManager = LocalHapticFeedback.current

    // Keyed on Unit, so the shake plays once per entry into composition and recomposition does not
    // restart it.
    LaunchedEffect(Unit) {
        val shakeLength = 10f
        val shakeStepMultiplier = 1f
        repeat(9) {
            // The amplitude drops by one each step and flips sign on odd steps, giving 10, -9, 8,
            // -7, 6, -5, 4, -3, 2.
            val shakeValue = (shakeLength - (it * shakeStepMultiplier)).let { v -> if (it % 2 == 0) v else -v }
            // Each animateTo suspends until its stiff spring settles, so the steps run strictly in
            // order.
            offsetX.animateTo(
                targetValue = shakeValue,
                animationSpec = spring(stiffness = 100_000f)
            )
        }
        // After the last step at 2, the icon returns to rest using the default animation spec.
        offsetX.animateTo(0f)
    }

    // A separate effect, so the haptic fires right away rather than after the shake ends.
    LaunchedEffect(Unit) {
        if (isWithHapticFeedback) {
            feedbackManager.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // The box is 1.2 times the icon width (60dp for 50dp), which leaves room for the shake, and
    // the caller's modifier is applied after this width.
    Box(
        modifier = Modifier
            .width((iconSize.value * 1.2).dp)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {

        // The offset lambda reads the animated value during layout rather than composition.
        Icon(
            painter = painterResource(id = R.drawable.ic_error),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(iconSize)
                .offset { IntOffset(offsetX.value.roundToInt(), 0) },
            tint = Colors.colorTextNegative
        )
    }
}

@EditorPreviewComponent
@Composable
private fun AnimFailIconPreview() {
    AnimFailIcon()
}
