package net.calmelor.skyplayer.composables.emptyscreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.calmelor.skyplayer.R

/**
 * Экран, отображаемый когда компонент не содержит контента и/или произошла ошибка
 * @param emptyScreenIcon иконка над текстом
 * @param emptyScreenTitle основной текст
 * @param emptyScreenSubtitle дополнительный текст
 */
@Composable
internal fun EmptyScreen(
    @DrawableRes emptyScreenIcon: Int,
    emptyScreenTitle: String,
    emptyScreenSubtitle: String,
    modifier: Modifier = Modifier,
) {
    // Children stack from the top and are centred horizontally. Only the subtitle is capped at
    // 260dp and centre-aligned, so its long text wraps into centred lines, while the title wraps
    // at whatever width the caller's modifier gives the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of the default content-colour
        // tint. A null description makes accessibility services skip the icon.
        Icon(
            painter = painterResource(id = emptyScreenIcon), // Иконка над текстом
            contentDescription = null, // Определяем что иконка декоративная
            modifier = Modifier.size(64.dp), // Устанавливаем размер для иконки
            tint = Color.Unspecified
        )
        // Основной текст
        Text(
            modifier = Modifier.padding(top = 24.dp), // Отступы основного текста
            text = emptyScreenTitle, // Отображаемое значение основного текста
            style = TextStyle(
                color = colorResource(R.color.PlayerEmptyScreenTextColor), // Цвет основного текста
                fontWeight = FontWeight.W600,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )
        )
        // Дополнительный (расширенный) текст
        Text(
            modifier = Modifier
                .padding(top = 4.dp)  // Отступы дополнительного текста
                .widthIn(max = 260.dp), // Размер блока дополнительного текста
            text = emptyScreenSubtitle, // Отображаемое значение дополнительного текста
            textAlign = TextAlign.Center, // Выравнивание теста дополнительного текста по центру
            style = TextStyle(
                color = colorResource(R.color.PlayerEmptyScreenTextColor), // Цвет дополнительного текста
                fontWeight = FontWeight.W400,
                fontSize = 14.sp
            )
        )
    }
}

/**
 * Тестовое отображение
 */
@Preview
@Composable
private fun EmptyScreenPreview() {
    // No modifier is passed, so the column wraps its content.
    EmptyScreen(
        R.drawable.player_emptyscreen_error_image,
        "Здесь пусто",
        "Станет не так пусто, когда вы подключите интернет от Нордлинка"
    )
}
