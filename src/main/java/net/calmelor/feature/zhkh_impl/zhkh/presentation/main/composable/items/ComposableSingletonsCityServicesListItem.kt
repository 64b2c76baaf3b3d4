/*
 * Renders an IDE preview of CityServicesListItem from a hand-built AppealUi, so the item can be
 * inspected without loading real appeals.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

@Preview(showBackground = true)
@Composable
private fun CityServicesListItemSample() {
    // The long houseNumber value tries the item with lengthy address text.
    val appealSample: AppealUi = AppealUi(
        id = 123456789,
        category = Category(id = 0, name = "Электроснабжение"),
        status = AppealStatusUi.NEW,
        createdTime = "11.02 09:16:24",
        address = AppealAddress(
            settlementId = 21,
            streetId = 21,
            id = 21,
            houseNumber = "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 666"
        )
    )

    // onClick is an empty lambda because the preview has nothing to navigate to.
    CityServicesListItem(appeal = appealSample, onClick = {})
}
