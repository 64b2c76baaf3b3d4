/*
 * Builds a showcase that highlights a view with a rectangle and shows a tooltip above it. The mask
 * is transparent, and a touch dismisses it. The caller gets the builder back, so showing it, and
 * keying it with TOOLTIP_ID, happen elsewhere.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.calmelor.extensions.activity
import net.calmelor.android.library.core_common_ui.R
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

object YardTooltipBuilder {

    internal fun setUpTooltip(context: Context, targetView: View, textId: Int): MaterialShowcaseView.Builder {

        // The context must resolve to an Activity, because the showcase builder takes one.
        return MaterialShowcaseView.Builder(context.activity() as Activity)
            .setTarget(targetView)
            .setToolTip(yardTooltip(context, textId))
            .withRectangleShape()
            .setTooltipGravity(ShowcaseTooltip.Position.TOP)
            .setMaskColor(R.color.transparent)
            .setTooltipMargin(TOOLTIP_MARGIN)
            .setShapePadding(SHAPE_PADDING)
            .setDismissOnTouch(true)
    }

    /**
     * The tooltip uses the dark primary colour as its background, with centred white text loaded
     * from the given string resource.
     */
    private val yardTooltip: (context: Context, textId: Int) -> ShowcaseTooltip = { context, textId ->
        ShowcaseTooltip.build(context)
            .corner(CORNER_RADIUS)
            .color(ContextCompat.getColor(context, R.color.colorDarkPrimary))
            .textColor(ContextCompat.getColor(context, R.color.white))
            .setTextGravity(Gravity.CENTER)
            .text(textId)
    }

    private const val TOOLTIP_MARGIN = -16
    private const val SHAPE_PADDING = 32
    private const val CORNER_RADIUS = 64
    const val TOOLTIP_ID = "yard sub tooltip"
}
