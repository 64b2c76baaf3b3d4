/*
 * Holds everything the tariff detail screen displays; the subtitle, payment lines and contract
 * conditions are nullable and may be absent.
 */
package net.calmelor.feature.tariffs_impl.presentation.compose_ui.detail_screen.item

import androidx.compose.ui.text.AnnotatedString
import net.calmelor.feature.tariffs_impl.presentation.compose_ui.main_screen.item.ServiceIconUi

data class DetailsTariffUi(
    val tariff: String,
    val title: String,
    val subtitle: String?,
    val icon: ServiceIconUi,
    val optionsTariff: List<OptionTariffDetail>,
    val optionsPayment: List<AnnotatedString>?,
    val conditionContract: AnnotatedString?,
    val buttonText: String
)
