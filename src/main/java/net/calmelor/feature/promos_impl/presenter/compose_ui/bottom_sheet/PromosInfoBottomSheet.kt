/*
 * Renders the body of a promo bottom sheet from a PromosModel: an image centred at the top, an
 * optional title, the sheet text and an optional full-width button, stacked in one padded column.
 * The caller owns the click: the button hands back the whole promo, not just its button model. A
 * preview and a sample promo at the end let the layout be seen in the editor.
 */
package net.calmelor.feature.promos_impl.presenter.compose_ui.bottom_sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import coil3.compose.AsyncImage

import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.promos_impl.data.model.ButtonTargetAction
import net.calmelor.feature.promos_impl.data.model.PromoBottomSheetModel
import net.calmelor.feature.promos_impl.data.model.PromosButtonModel
import net.calmelor.feature.promos_impl.data.model.PromosModel
import net.calmelor.library.core_common_ui.annotation.EditorPreviewComponent
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_common_ui.components.res.dimens.Dimensions
import net.calmelor.library.core_common_ui.components.res.styles.TextStyles
import net.calmelor.library.ui_kit.components.buttons.PrimaryButton

@Composable
fun PromosInfoBottomSheet(
    stockInfo: PromosModel?,
    onButtonClick: (PromosModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null promo draws nothing at all, so the sheet stays empty rather than showing
    // placeholders.
    stockInfo ?: return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimensions.spacing_l)
    ) {
        // The image has a null content description, so screen readers skip it.
        AsyncImage(
            model = stockInfo.bottomSheet.image,
            contentDescription = null,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
        )
        // The title appears only when the promo has a name, which is passed as the format argument
        // of the string resource.
        stockInfo.name?.let {
            Text(
                text = stringResource(
                    R.string.promos_bottom_sheet_title_text,
                    it
                ),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = Dimensions.spacing_l),
                style = TextStyles.titleH2,
                textAlign = TextAlign.Center
            )
        }
        // The sheet text is always drawn, even when there is no title or button above or below it.
        Text(
            text = stockInfo.bottomSheet.text,
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(top = Dimensions.spacing_l),
            style = TextStyles.captionSmallWide,
            textAlign = TextAlign.Center
        )
        // With no button model, no button is drawn. A click passes stockInfo, so the caller reads
        // url and targetAction from stockInfo.bottomSheet.button itself.
        stockInfo.bottomSheet.button?.let {
            PrimaryButton(
                text = it.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.spacing_l),
                onClick = {
                    onButtonClick(stockInfo)
                }
            )
        }
    }
}

/**
 * Editor preview that draws the sheet inside App from promosModelMock, with a click handler that
 * does nothing.
 */
@EditorPreviewComponent
@Composable
private fun PromosInfoBottomSheetPreview() {
    App {
        PromosInfoBottomSheet(
            stockInfo = promosModelMock,
            onButtonClick = { }
        )
    }
}

val promosModelMock = PromosModel(
    id = 1,
    name = "Превью акции",
    description = "Пример описания",
    iconUrl = "",
    backgroundImageUrl = null,
    bottomSheet = PromoBottomSheetModel(
        button = PromosButtonModel(
            text = "Оставить заявку",
            url = "",
            targetAction = ButtonTargetAction.DEEPLINK
        ),
        image = "",
        text = "Установите видеонаблюдение в дом или квартиру и пользуйтесь интернетом бесплатно целый\u00A0месяц!"
    )
)
