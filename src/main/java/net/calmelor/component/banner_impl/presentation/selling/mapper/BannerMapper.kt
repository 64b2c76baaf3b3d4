/*
 * Turns a BannerInfoModel into the BannerModel that the banner UI consumes. The navigation and
 * close handlers are wrapped in callback objects.
 */
package net.calmelor.component.banner_impl.presentation.selling.mapper

import net.calmelor.component.banner_impl.domain.models.BannerInfoModel
import net.calmelor.component.banner_impl.domain.models.BannerModel
import net.calmelor.library.core_common_ui.banner.callback.BannerButtonClickCallback
import net.calmelor.library.core_common_ui.banner.callback.BannerIconCallback
import net.calmelor.library.ui_kit.components.banner.data.IconStyle

/**
 * canClose only chooses the icon style: true (the default) gives CLOSE_ICON and false gives
 * NO_ICON. closeBanner is wired as iconCallback either way.
 */
fun BannerInfoModel.toUiModel(
    canClose: Boolean = true,
    toDeeplink: (String) -> Unit,
    closeBanner: () -> Unit
): BannerModel {
    // backgroundColor fills both mainBackgroundColor and wrapBackgroundColor, and the model's
    // message becomes the subtitle.
    return BannerModel(
        mainBackgroundColor = this.backgroundColor,
        wrapBackgroundColor = this.backgroundColor,
        title = this.title,
        subtitle = this.message,
        clickCallback = BannerButtonClickCallback(toDeeplink),
        iconCallback = BannerIconCallback(closeBanner),
        buttonText = this.actionText,
        iconStyle = if (canClose) IconStyle.CLOSE_ICON else IconStyle.NO_ICON,
        backgroundUrl = this.backgroundImage,
        buttonColor = this.buttonColor
    )
}
