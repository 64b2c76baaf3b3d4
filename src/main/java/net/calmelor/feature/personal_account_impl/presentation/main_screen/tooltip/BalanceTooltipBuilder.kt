/*
 * Builds a showcase overlay that points a tooltip at a balance view. A private lambda styles a
 * ShowcaseTooltip with theme colors, HTML text and no arrow. setUpTooltip wraps that tooltip in a
 * MaterialShowcaseView.Builder, placed below the target with a rectangular highlight. The builder
 * comes back unshown, so the caller decides when to build or show it.
 */
package net.calmelor.feature.personal_account_impl.presentation.main_screen.tooltip

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat

import com.calmelor.extensions.activity

import net.calmelor.android.library.core_common_ui.R

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip
import uk.co.deanwild.materialshowcaseview.tooltip.TooltipClickListener

internal object BalanceTooltipBuilder {

    const val TOOLTIP_ID = "balance tooltip"
    /**
     * Used for both arrow width and arrow height, so the tooltip is drawn with a zero-sized arrow.
     */
    private const val ARROW_SIZE = 0
    private const val TOOLTIP_MARGIN = -8
    private const val CORNER_RADIUS = 40
    private const val SHADOW_RADIUS = 24
    private const val PADDING_LEFT = 4
    private const val PADDING_TOP = 24
    private const val PADDING_RIGHT = 4
    private const val PADDING_BOTTOM = 24

    /**
     * Creates a fresh ShowcaseTooltip on each call. Every color is resolved through ContextCompat
     * from the given context. The text is rendered as HTML, with brand blue passed as its color
     * argument.
     */
    private val balanceTooltip = { context: Context, text: String, tooltipClickListener: TooltipClickListener ->
        ShowcaseTooltip
            .build(context)
            .textColor(ContextCompat.getColor(context, R.color.colorTextPrimaryHeadline))
            .shadow(SHADOW_RADIUS, ContextCompat.getColor(context, R.color.tooltip_shadow_color))
            .textHtml(text, ContextCompat.getColor(context, R.color.colorBrandBlue))
            .setTextPadding(PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM)
            .color(ContextCompat.getColor(context, R.color.colorBackgroundPrimary))
            .clickListener(tooltipClickListener)
            .setTextGravity(GravityCompat.START)
            .arrowWidth(ARROW_SIZE)
            .arrowHeight(ARROW_SIZE)
            .corner(CORNER_RADIUS)
    }

    /**
     * The target view receives the highlight, and the click listener goes to the tooltip body
     * rather than the overlay.
     */
    internal fun setUpTooltip(
        context: Context,
        targetView: View,
        text: String,
        tooltipClickListener: TooltipClickListener
    ): MaterialShowcaseView.Builder {
        // context.activity() must yield an Activity, because the cast throws otherwise.
        // setDismissOnTouch(true) lets any touch close the overlay.
        return MaterialShowcaseView.Builder(context.activity() as Activity)
            .setToolTip(
                balanceTooltip(context, text, tooltipClickListener)
            )
            .setTooltipGravity(ShowcaseTooltip.Position.BOTTOM)
            .setTooltipMargin(TOOLTIP_MARGIN)
            .setMaskColor(R.color.transparent)
            .setDismissOnTouch(true)
            .setTarget(targetView)
            .withRectangleShape()
    }
}
