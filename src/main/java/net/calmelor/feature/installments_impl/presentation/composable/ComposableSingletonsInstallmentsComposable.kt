/*
 * Previews the full InstallmentsScreen with a hand-built InstallmentsUi wrapped in
 * UIState.Success, so the screen draws its content state. The first preview fills all three lists:
 * active contracts, archived contracts and special offers. The second preview keeps the contracts
 * and special offers but leaves the archive empty. Both set isRefreshing to true and pass an empty
 * onIntent, so user intents go nowhere.
 */
package net.calmelor.feature.installments_impl.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.feature.installments_impl.presentation.state.InstallmentsContentUi
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsStateUi
import net.calmelor.feature.installments_impl.presentation.state.InstallmentsUi
import net.calmelor.library.core_common.buttons.ButtonInfoModel
import net.calmelor.library.core_common.models.UIState

@Preview
@Composable
private fun InstallmentsScreenPreview() {
    // The conditions map is remembered so the same snapshot map survives recomposition. Only the
    // first contract uses it.
    val preconditions = remember {
        mutableStateMapOf(
            "Срок рассрочки" to "12 месяцев",
            "Оплачено" to "1 месяц",
            "Осталось оплатить" to "11 месяцев",
            "Стоимость" to "220 ₽/мес",
            "Остаток" to "2 420 ₽"
        )
    }
    // The second contract pairs an empty remembered conditions map with a buy button. This lets
    // the card be seen without any condition entries.
    val contracts = listOf(
        InstallmentsStateUi(
            id = 1,
            title = "Роутер TP-Link TL-WR840n",
            priceInfo = "",
            subtitle = "220 ₽/мес",
            secondarySubtitle = "Ещё 11 месяцев",
            preconditions = preconditions,
            buyActionButtonInfo = ButtonInfoModel(null, title = "Выкупить", null)
        ),
        InstallmentsStateUi(
            id = 2,
            title = "Mesh Wi-Fi система TP-Link Deco E4",
            priceInfo = "",
            subtitle = "390 ₽/мес",
            secondarySubtitle = "Ещё 22 месяца",
            preconditions = remember { mutableStateMapOf<String, String>() },
            buyActionButtonInfo = ButtonInfoModel(null, title = "Выкупить", null)
        )
    )
    // The archived item uses id 3, which differs from the ids of both active contracts.
    val archived = listOf(
        InstallmentsStateUi(
            id = 3,
            title = "Камера Polyvision PVC-IP2S-NF2.8P",
            priceInfo = "",
            subtitle = "Выкуплено",
            secondarySubtitle = "12.11.2025"
        )
    )
    // A single special offer is built as a ButtonInfoModel with only a title set.
    val specials = listOf(
        ButtonInfoModel(null, title = "Купить ещё технику", null)
    )
    // isRefreshing is true here, so the preview shows the screen in its refreshing state rather
    // than a settled one.
    InstallmentsScreen(
        InstallmentsUi(
            state = UIState.Success(
                InstallmentsContentUi(
                    contracts = contracts,
                    archivedContracts = archived,
                    specialOffers = specials
                )
            ),
            isRefreshing = true
        ),
        onIntent = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun InstallmentsScreenEmptyPreview() {
    val preconditions = remember {
        mutableStateMapOf(
            "Срок рассрочки" to "12 месяцев",
            "Оплачено" to "1 месяц",
            "Осталось оплатить" to "11 месяцев",
            "Стоимость" to "220 ₽/мес",
            "Остаток" to "2 420 ₽"
        )
    }
    // Two contracts are built from identical values. Each one holds its own conditions map instead
    // of sharing one.
    val contracts = listOf(
        InstallmentsStateUi(
            id = 1,
            title = "Роутер TP-Link TL-WR840n",
            priceInfo = "",
            subtitle = "220 ₽/мес",
            secondarySubtitle = "Ещё 11 месяцев",
            preconditions = preconditions,
            buyActionButtonInfo = ButtonInfoModel(null, title = "Выкупить", null)
        ),
        InstallmentsStateUi(
            id = 1,
            title = "Роутер TP-Link TL-WR840n",
            priceInfo = "",
            subtitle = "220 ₽/мес",
            secondarySubtitle = "Ещё 11 месяцев",
            preconditions = remember {
                // Each remember call gets its own slot by its position in the composition, so this
                // map is a separate instance from preconditions above.
                mutableStateMapOf(
                    "Срок рассрочки" to "12 месяцев",
                    "Оплачено" to "1 месяц",
                    "Осталось оплатить" to "11 месяцев",
                    "Стоимость" to "220 ₽/мес",
                    "Остаток" to "2 420 ₽"
                )
            },
            buyActionButtonInfo = ButtonInfoModel(null, title = "Выкупить", null)
        )
    )
    // The empty archive is the case this preview is named for.
    val archived = emptyList<InstallmentsStateUi>()
    val specials = listOf(
        ButtonInfoModel(null, title = "Купить ещё технику", null)
    )
    // The state is wrapped the same way as in the first preview, so only the list contents differ
    // between the two.
    InstallmentsScreen(
        InstallmentsUi(
            state = UIState.Success(
                InstallmentsContentUi(
                    contracts = contracts,
                    archivedContracts = archived,
                    specialOffers = specials
                )
            ),
            isRefreshing = true
        ),
        onIntent = {}
    )
}
