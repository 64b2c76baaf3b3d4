/*
 * Shows caller-supplied text in the secondary text colour inside a box pinned to the top-start
 * corner, as body content for a bottom sheet. The modifier goes to the outer Box, so the caller
 * sets the size and padding.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.bottom_sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles.withColorSecondary

@Composable
fun PlanningInfoBottomSheet(
    text: String,
    modifier: Modifier = Modifier,
) {
    // TopStart keeps the text anchored top-left when the modifier makes the box larger than the
    // text.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // No line limit is set, so long text wraps instead of being cut off.
        Text(
            text = text,
            style = TextStyles.sfProText.withColorSecondary()
        )
    }
}

@Composable
@EditorPreviewComponent
private fun PlanningInfoBottomSheetPreview() = App {
    PlanningInfoBottomSheet(
        text = """
            1. Подключение бесплатное
            2. Для заключения договора должен присутствовать совершеннолетний с паспортом гражданина РФ
            3. Если в помещении остался подходящий кабель другого провайдера, замена кабеля не потребуется
            4. Кабель внутри помещения оплачивается дополнительно
        """.trimIndent()
    )
}
