/*
 * Holds a composable lambda that draws one TitleItem with fixed title and subtitle text, full
 * width.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * As a top-level val, it is created once, so every caller shares this instance.
 */
val titleItemLambda = @Composable {
    TitleItem(
        title = "Дата и время подключения",
        subtitle = "Инженер приедет 18 мая в 17:00",
        onEditClick = { },
        modifier = Modifier.fillMaxWidth()
    )
}
