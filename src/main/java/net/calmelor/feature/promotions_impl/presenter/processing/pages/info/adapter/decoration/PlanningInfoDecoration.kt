package net.calmelor.feature.promotions_impl.presenter.processing.pages.info.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR

/**
 * Thin dividers between the rows of the planned connection, starting leftIndent pixels from the
 * left so they line up with the row texts rather than the icons; none under the last row.
 */
class PlanningInfoDecoration(
    context: Context,
    private val leftIndent: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, CoreCommonUiR.color.colorBackgroundSecondary)
        strokeWidth = context.resources.displayMetrics.density
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val y = child.bottom.toFloat()
            c.drawLine(leftIndent.toFloat(), y, parent.width.toFloat(), y, paint)
        }
    }
}
