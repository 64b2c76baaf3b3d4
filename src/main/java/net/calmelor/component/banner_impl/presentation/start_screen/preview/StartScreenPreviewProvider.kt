/*
 * Supplies one sample StartBannerModel to Compose previews of the start screen: an image URL, with
 * empty or zero values for every other field and for its button.
 */
package net.calmelor.component.banner_impl.presentation.start_screen.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.calmelor.extensions.empty
import net.calmelor.component.banner_impl.domain.models.StartBannerModel
import net.calmelor.library.core_common.buttons.ButtonInfoModel

internal class StartScreenPreviewProvider : PreviewParameterProvider<StartBannerModel> {
    /**
     * Because this is a getter, each read builds a new single-element sequence, so a preview
     * renders exactly one variant.
     */
    override val values: Sequence<StartBannerModel>
        get() = sequenceOf(
            StartBannerModel(
                typeId = "",
                image = "https://api.provider.example/s3/prod-tariff-images/banners/mainscreen/State_7_Complete_request_for_connection.png",
                link = "",
                orderId = 0,
                button = ButtonInfoModel(
                    deepLink = String.empty(),
                    text = String.empty(),
                    typeButton = String.empty()
                )
            )
        )
}
