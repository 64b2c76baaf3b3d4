/*
 * Renders AppealInfoStatusCard inside AppContentTheme with one hard-coded AppealUi in NEW status,
 * so the card can be viewed in the IDE device preview without real appeal data.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.composable.items

import androidx.compose.runtime.Composable

import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

@Composable
@IvDevicePreview
private fun AppealDetailsStatusCardPreview() {
    AppContentTheme {
        // Every field of the appeal is built inline: a category with id 0, a creation time passed
        // as an already formatted string, and a long street address.
        AppealInfoStatusCard(
            appealUi = AppealUi(
                id = 123456789,
                category = Category(
                    id = 0,
                    text = "Электроснабжение"
                ),
                status = AppealStatusUi.NEW,
                createdTime = "11.02 09:16:24",
                address = AppealAddress(
                    21,
                    21,
                    21,
                    "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 666"
                )
            )
        )
    }
}
