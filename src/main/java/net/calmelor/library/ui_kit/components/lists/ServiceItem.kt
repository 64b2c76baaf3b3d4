package net.calmelor.library.ui_kit.components.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles

/**
 * These sizes are public so lists can lay out rows and spacing around them. Changing them resizes
 * every card.
 */
val serviceItemWidth = 110.dp
val serviceItemHeight = 80.dp

/**
 * Compose-компонент для отображения карточки сервиса в списках.
 *
 * Этот компонент создает stylized карточку с фиксированными размерами (110x80dp),
 * скругленными углами и тенью, содержащую изображение и текстовое название сервиса.
 * Поддерживает клик-обработчик для интерактивных карточек.
 *
 * Структура карточки:
 * - Изображение в верхней левой части
 * - Текст внизу слева
 * - Фон цвета background из темы
 *
 * @param text Текст, отображаемый внизу карточки.
 * @param iconUrl Адрес изображения, отображаемого в верхней части.
 * @param modifier Модификатор для настройки внешнего вида и поведения компонента.
 * @param onClick Опциональный обработчик клика. Если указан, карточка становится кликабельной.
 *
 * @see App Компонент-контейнер
 */
@Composable
fun ServiceItem(
    text: String,
    iconUrl: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    Card(
        modifier = modifier
            .size(serviceItemWidth, serviceItemHeight)
            .let { modifier -> if (onClick != null) modifier.clickable { onClick() } else modifier },
        shape = RoundedCornerShape(Dimensions.spacing_mt),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = Dimensions.spacing_xm,
        ),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The image has no content description, so accessibility services read only the text
            // below it.
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = Dimensions.spacing_ms, top = Dimensions.spacing_ms)
                    .size(Dimensions.spacing_x),
            )

            // The caption style is copied with a smaller font and an explicit line height, so the
            // label fits the 80dp card height.
            val textStyle = TextStyles.captionSmall.copy(
                fontSize = Dimensions.font_size_us,
                lineHeight = Dimensions.font_size_xs,
            )

            Text(
                text = text,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(horizontal = Dimensions.spacing_ms)
                    .padding(bottom = Dimensions.spacing_ms),
                style = textStyle,
            )
        }
    }
}

@EditorPreviewComponent
@Composable
private fun ServiceItemPreview() {
    App {
        ServiceItem(
            text = "Улицы онлайн",
            iconUrl = "",
        )
    }
}
