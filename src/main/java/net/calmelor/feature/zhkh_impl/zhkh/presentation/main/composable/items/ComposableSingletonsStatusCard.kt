/*
 * Previews StatusCard in two states, stacked top-to-bottom and start-aligned in a Column: first
 * with every parameter left at its default, then with a Debt that has debtAllows set to true, an
 * amount of 2000 and a message.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.main.composable.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions

@Preview(showBackground = true)
@Composable
fun StatusCardSample() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Passing no arguments shows whatever default state StatusCard declares.
        StatusCard()
        // Top padding of Dimensions.spacing_l keeps this card from touching the first one.
        StatusCard(
            modifier = Modifier.padding(top = Dimensions.spacing_l),
            debt = Debt(
                debtAllows = true,
                debt = 2000f,
                message = "У Вас имеется задолженность по услугам ЖКХ. Своевременная оплата " +
                    "позволит обслуживать Ваш дом более качественно!"
            )
        )
    }

}
