/*
 * Supplies one sample ConnectionInfoModel to Compose previews. Each nested model is built once as
 * a private field, and the last field combines them. Kotlin runs property initializers in
 * declaration order, so any field a later initializer reads must stay above it.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.preview_providers

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

import net.calmelor.feature.promotions_impl.data.ConnectionAddressModel
import net.calmelor.feature.promotions_impl.data.ConnectionConditionsModel
import net.calmelor.feature.promotions_impl.data.ConnectionDateModel
import net.calmelor.feature.promotions_impl.data.ConnectionEquipmentModel
import net.calmelor.feature.promotions_impl.data.ConnectionInfoModel
import net.calmelor.feature.promotions_impl.data.ConnectionTariffModel

class ConnectionInfoPreviewProvider : PreviewParameterProvider<ConnectionInfoModel> {

    private val address = ConnectionAddressModel(
        "ул. Примерная, 1, кв 1",
        "Челябинская обл, г. Челябинск",
        100,
        "100"
    )

    private val connectionDate = ConnectionDateModel(
        "Дата и время подключения",
        "Инженер приедет 18 мая в 17:00",
        "19.05.2025"
    )

    private val tariff = ConnectionTariffModel(
        100,
        100,
        "",
        "1 300 ₽/мес",
        "Тариф «Коттедж Премиум плюс»",
        "до 830 Мбит/с, Акция: ТВ для всех",
        "",
        ""
    )


    private val equipment = ConnectionEquipmentModel(
        100,
        "",
        "160 ₽/мес",
        1,
        "Роутер Mercusys MR30G",
        "Полная стоимость"
    )

    /**
     * List(2) runs the lambda twice, but it returns the same shared instance, so both equipment
     * rows show identical content.
     */
    private val equipmentList = List(2) { equipment }

    private val conditions = ConnectionConditionsModel(
        "770 ₽/мес",
        "Ежемесячный платеж:",
        "Какой-то текст",
        null
    )

    /**
     * All three rows are one object whose last argument is null, so the preview only shows the
     * null case for that value.
     */
    private val conditionsList = List(3) { conditions }

    private val connectionInfo = ConnectionInfoModel(
        address,
        connectionDate,
        tariff,
        equipmentList,
        conditionsList
    )

    /**
     * A one-element sequence means each preview using this provider renders exactly once.
     */
    override val values: Sequence<ConnectionInfoModel> = sequenceOf(connectionInfo)
}
