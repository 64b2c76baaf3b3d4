/*
 * Holds a composable lambda that draws one PriceItem with fixed title, price, subtitle and info
 * text, stretched to the full available width.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * As a top-level val, the lambda is created once and the same instance is reused on every call.
 */
val priceItemLambda = @Composable {
    PriceItem(
        title = "Разовый платеж:",
        price = "4190 ₽",
        subtitle = "месяц тарифа, полная стоимость роутера Tenda + месячная стоимость роутера TP",
        infoText = "Доступ ко все цифровым функциям \"Умного домофона\" для абонентов",
        modifier = Modifier.fillMaxWidth()
    )
}
