/*
 * Holds a composable lambda that draws one PromotionsServiceItem with fixed text, an empty image
 * URL and an edit icon paired with its click handler, stretched full width.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.compose_ui.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calmelor.extensions.empty
import net.calmelor.library.core_common_ui.icons.IconEdit

val promotionsServiceItemLambda = @Composable {
    // The icon pair is passed by position between named arguments, so it must sit exactly in the
    // parameter slot PromotionsServiceItem declares for it.
    PromotionsServiceItem(
        title = "Тариф «Взлет»",
        subtitle = "330 Мбит/с, Акция: 20% скидка. ТВ: Вкл",
        price = "700 ₽/мес",
        imageUrl = String.empty(),
        // icon paired with its click handler
        IconEdit to { },
        modifier = Modifier.fillMaxWidth()
    )
}
