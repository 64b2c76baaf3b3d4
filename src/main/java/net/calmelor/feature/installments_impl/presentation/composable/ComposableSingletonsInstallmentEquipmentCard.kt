/*
 * Previews InstallmentEquipmentCard in two states. The first is an active contract carrying a
 * conditions map and a buy button. The second sets only the text fields and leaves the rest at
 * their defaults. Both previews pass a no-op details callback.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUi
import net.calmelor.library.core_common.buttons.ButtonInfoModel

@Preview(showBackground = true)
@Composable
private fun InstallmentEquipmentCardRouterPreview() {
    // remember keeps one map instance across recompositions of the preview. mutableStateMapOf
    // makes that map observable, so a change to its entries would recompose readers of it.
    val preconditions = remember {
        mutableStateMapOf(
            "Срок рассрочки" to "12 месяцев",
            "Оплачено" to "1 месяц",
            "Осталось оплатить" to "11 месяцев",
            "Стоимость" to "220 ₽/мес",
            "Остаток" to "2 420 ₽"
        )
    }
    val ui = InstallmentsStateUi(
        id = 1,
        title = "Роутер TP-Link TL-WR840n",
        priceInfo = "",
        subtitle = "220 ₽/мес",
        secondarySubtitle = "Ещё 11 месяцев",
        preconditions = preconditions,
        buyActionButtonInfo = ButtonInfoModel(null, title = "Выкупить", null)
    )

    InstallmentEquipmentCard(item = ui, onDetailsClick = {})
}

@Preview(showBackground = true)
@Composable
private fun InstallmentEquipmentCardCameraPreview() {
    // Omitting preconditions and buyActionButtonInfo lets the card render with their default
    // values, as for an item that has already been bought out.
    val ui = InstallmentsStateUi(
        id = 2,
        title = "Камера Polyvision PVC-IP2S-NF2.8P",
        priceInfo = "",
        subtitle = "Выкуплено",
        secondarySubtitle = "12.11.2025"
    )

    InstallmentEquipmentCard(item = ui, onDetailsClick = {})
}
