package net.calmelor.library.ui_kit.components.anim_icons

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

/**
 * View - обертка над Compose реализацией анимированной иконки отсутствия доступного интернета.
 * Обеспечивает использование компонента внутри существующего View XML интерфейса.
 *
 * ==Размеры по умолчанию==
 * Компонент имеет стандартный рамер 50.dp x 50.dp.
 */
internal class AnimFailIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // Inside XML layouts the icon always shakes with haptic feedback and keeps the default
        // 50.dp iconSize.
        AnimFailIcon(isWithHapticFeedback = true)
    }
}
