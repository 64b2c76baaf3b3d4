/*
 * Supplies Compose previews with one observable list of sample appeals. Three AppealUi samples
 * share the same id, category, creation time and address, and are put into a single list together
 * with extra copies of the first sample. The list is built once per provider instance and turned
 * into a SnapshotStateList, and values hands out that same list as the only preview parameter.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.preview_providers

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import net.calmelor.feature.zhkh_api.data.AppealAddress
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealStatusUi
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.ui_data.AppealUi

internal class AppealPreviewProvider : PreviewParameterProvider<SnapshotStateList<AppealUi>> {
    private val mockAppealNew = AppealUi(
        id = 123456789,
        category = Category(
            0,
            text = "Электроснабжение"
        ),
        status = AppealStatusUi.NEW,
        createdTime = "11.02 09:16:24",
        address = AppealAddress(
            buildingId = 21,
            flatId = 21,
            flatNum = 21,
            addressText = "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 666"
        )
    )

    private val mockAppealInProgress = AppealUi(
        id = 123456789,
        category = Category(
            0,
            text = "Электроснабжение"
        ),
        status = AppealStatusUi.NEW,
        createdTime = "11.02 09:16:24",
        address = AppealAddress(
            buildingId = 21,
            flatId = 21,
            flatNum = 21,
            addressText = "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 666"
        )
    )

    private val mockAppealDone = AppealUi(
        id = 123456789,
        category = Category(
            0,
            text = "Электроснабжение"
        ),
        status = AppealStatusUi.NEW,
        createdTime = "11.02 09:16:24",
        address = AppealAddress(
            buildingId = 21,
            flatId = 21,
            flatNum = 21,
            addressText = "ул. Центральный проезд Хорошевского Серебряного Бора, д. 99, кв. 666"
        )
    )

    /**
     * Built eagerly when the provider is created, so every read of values sees this one instance;
     * toMutableStateList lets a preview observe and change its entries.
     */
    private val result = buildList<AppealUi> {
        add(mockAppealNew)
        add(mockAppealInProgress)
        add(mockAppealDone)
        // Pad the preview list with extra copies of the new appeal
        (0..3).map {
            // The range 0..3 runs four times, so the list ends up with 3 + 4 = 7 entries, five of
            // them the same mockAppealNew object.
            add(mockAppealNew)
        }
    }.toMutableStateList()

    /**
     * A one-element sequence, so the preview is rendered once, with the seven-entry list.
     */
    override val values: Sequence<SnapshotStateList<AppealUi>>
        get() = sequenceOf(result)
}
