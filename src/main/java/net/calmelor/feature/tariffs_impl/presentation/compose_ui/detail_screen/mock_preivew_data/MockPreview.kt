/*
 * Provides fixed sample data for the tariff detail screen, filling every DetailsTariffUi field
 * with hard-coded values, including both nullable lists and the contract text.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.mock_preivew_data

import androidx.compose.ui.text.AnnotatedString
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.DetailsTariffUi
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item.OptionTariffDetail
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi

/**
 * This property has a getter and no initializer, so each read builds a new DetailsTariffUi instead
 * of returning one stored object. The icon passes null for the second and third ServiceIconUi
 * arguments.
 */
val detailsTariffUi: DetailsTariffUi
    get() = DetailsTariffUi(
        tariff = "14 дней архива",
        title = "Камера 1",
        subtitle = "Личная камера",
        icon = ServiceIconUi("https://api.provider.example/s3/prod-tariff-images/icons/smile.png", null, null),
        optionsTariff = listOf(
            OptionTariffDetail(
                title = "Дата смены тарифа",
                value = "15.02.2023",
            ),
            OptionTariffDetail(
                title = "Хранение архива",
                value = "14 дней",
            ),
            OptionTariffDetail(
                title = "Стоимость",
                value = "300 ₽/мес",
            )
        ),
        optionsPayment = listOf(
            AnnotatedString("15 мая спишем 125 ₽ за остаток месяца"),
            AnnotatedString("С 1 июня по 300 ₽ в месяц")
        ),
        conditionContract = AnnotatedString("Условия договора"),
        buttonText = "Сменить тариф",
    )
