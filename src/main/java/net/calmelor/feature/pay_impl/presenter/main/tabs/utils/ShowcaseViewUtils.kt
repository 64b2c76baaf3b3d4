/*
 * Sets up the showcase overlay that highlights the auto-pay switch. tooltip makes a rounded
 * tooltip from a string resource, with a dark-primary background and white text. showcaseViewBuild
 * places that tooltip below the switch, inside a padded rectangular highlight. The builder is
 * returned without being shown, so callers can add options before showing it. A touch anywhere
 * dismisses the overlay.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.utils

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calmelor.extensions.activity
import net.calmelor.android.feature.pay_impl.databinding.PayAccountAutoPayBinding
import net.calmelor.android.library.core_common_ui.R
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

internal object ShowcaseViewUtils {

    private const val CORNER_RADIUS = 64
    private const val TOOLTIP_MARGIN = 16
    private const val SHAPE_PADDING = 32

    internal fun showcaseViewBuild(
        context: Context,
        targetView: PayAccountAutoPayBinding,
        tooltip: ShowcaseTooltip
    ): MaterialShowcaseView.Builder = MaterialShowcaseView.Builder(context.activity())
        .setTarget(targetView.payAutoSwitch)
        .setToolTip(tooltip)
        .withRectangleShape()
        .setTooltipGravity(ShowcaseTooltip.Position.BOTTOM)
        .setMaskColor(R.color.content_overlay_show_help_message)
        .setTooltipMargin(TOOLTIP_MARGIN)
        .setShapePadding(SHAPE_PADDING)
        .setDismissOnTouch(true)

    /**
     * Pass the result as the tooltip argument of showcaseViewBuild.
     */
    internal fun tooltip(context: Context, @StringRes textId: Int): ShowcaseTooltip = ShowcaseTooltip.build(context)
        .corner(CORNER_RADIUS)
        .color(ContextCompat.getColor(context, R.color.colorDarkPrimary))
        .textColor(ContextCompat.getColor(context, R.color.white))
        .text(textId)
}
