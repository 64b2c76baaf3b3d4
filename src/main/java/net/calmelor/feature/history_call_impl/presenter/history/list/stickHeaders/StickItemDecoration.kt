/*
 * Draws a sticky section header over the top of a RecyclerView, using the adapter through
 * StickHeaderInterface to find the header that owns the first attached child, inflate its layout
 * and bind its data. On every onDrawOver pass the header is inflated again, measured and laid out
 * at the origin, which also records its height in headerHeight for the contact search that
 * follows. The child whose vertical span crosses the header's bottom edge decides the mode. If
 * that child is itself a header, the sticky copy slides up so the incoming header pushes it out;
 * otherwise the copy is drawn in place with a divider under it.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.stickHeaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.calmelor.android.library.core_common_ui.R

class StickItemDecoration(
    private val adapterListener: StickHeaderInterface,
    private val context: Context,
) : RecyclerView.ItemDecoration() {

    /**
     * Height of the most recent sticky header; calculateLayoutSize writes it and getChildInContact
     * reads it in the same pass, so their call order matters.
     */
    private var headerHeight = 0
    private val paint = Paint().apply {
        strokeWidth = 1f
        color = ContextCompat.getColor(context, R.color.colorBackgroundSmoke)
    }
    /**
     * Extra upward shift used in moveHeader when the pushing header is adapter item 0.
     */
    private val marginL = context.resources.getDimension(R.dimen.spacing_l)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Nothing is drawn when the list has no children or the first child has no adapter
        // position.
        getTopChildPosition(parent)?.let { topItemPosition ->
            val headerPosition = adapterListener.getHeaderPositionForItem(topItemPosition)
            val headerView = getHeaderViewForItem(headerPosition, parent)
            // Must run before the contact search, because a view that has not been laid out
            // reports bottom 0, which would make both the contact point and headerHeight wrong.
            calculateLayoutSize(parent, headerView)

            val childInContact = getChildInContact(parent, headerView.bottom, headerPosition)
            val shouldMoveHeader = childInContact?.let {
                val position = parent.getChildAdapterPosition(it)
                adapterListener.isHeader(position)
            } ?: false

            if (shouldMoveHeader && childInContact != null) {
                // Если первый сверху элемент хедер, то добавляем ему отступ чтоб не перекрывал текст
                val correctSpacing =
                    if (parent.getChildAdapterPosition(childInContact) == 0) marginL else 0f
                moveHeader(c, headerView, childInContact, correctSpacing)
            } else if (isNotOnTopPosition(parent)) {
                // Reached when the contact child is not a header: the sticky copy is hidden while
                // adapter item 0 is fully visible and drawn at the top otherwise.
                drawHeader(c, headerView)
            }
        }
    }

    /**
     * Also true when no item is fully visible (-1), and when the layout manager is not a
     * LinearLayoutManager, since the null result is not 0.
     */
    private fun isNotOnTopPosition(parent: RecyclerView): Boolean {
        val firstCompletelyVisibleItemPosition =
            (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
        return firstCompletelyVisibleItemPosition != 0
    }

    private fun getTopChildPosition(parent: RecyclerView): Int? {
        val topChildView = parent.getChildAt(0) ?: return null
        return parent.getChildAdapterPosition(topChildView).takeIf { it != RecyclerView.NO_POSITION }
    }

    /**
     * Inflates a new, unattached header view on each call, so no header is kept between frames.
     */
    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val layoutResId = adapterListener.getHeaderLayout(headerPosition)
        val header = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        adapterListener.bindStickData(header, headerPosition)
        return header
    }

    /**
     * Draws the header where it was laid out, at the top of the list, with a 1px stroke along its
     * bottom edge.
     */
    private fun drawHeader(c: Canvas, header: View): Canvas {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.drawLine(
            header.left.toFloat(),
            header.bottom.toFloat(),
            header.right.toFloat(),
            header.bottom.toFloat(),
            paint,
        )
        c.restore()
        return c
    }

    /**
     * Shifts the header up so its bottom sits correctSpacing above the next header's top. With
     * height 48, next top 30 and spacing 0, the shift is 30 - 48 = -18, so the header spans -18 to
     * 30. No divider is drawn in this mode.
     */
    private fun moveHeader(
        c: Canvas,
        currentHeader: View,
        nextHeader: View,
        correctSpacing: Float,
    ): Canvas {
        c.save()
        c.translate(0f, (nextHeader.top) - (currentHeader.height + correctSpacing))
        currentHeader.draw(c)
        c.restore()
        return c
    }

    /**
     * Returns the first child, in child order, whose top is at or above contactPoint and whose
     * possibly adjusted bottom is below it, or null.
     */
    private fun getChildInContact(
        parent: RecyclerView,
        contactPoint: Int,
        headerPosition: Int,
    ): View? {
        var childInContact: View? = null

        for (i in 0 until parent.childCount) {
            var heightTolerance = 0
            val child = parent.getChildAt(i)

            //measure height tolerance with next header state
            if (headerPosition != parent.getChildAdapterPosition(child)) {
                // A child at NO_POSITION is never treated as a header.
                val isChildHeader = parent.getChildAdapterPosition(child)
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?.let(adapterListener::isHeader) ?: false

                if (isChildHeader) {
                    // Allows for headers with a different height from the sticky one. With
                    // headerHeight 48 and a 40px child header, the bottom grows by 8, so a header
                    // spanning 5..45 touches a contact point of 48.
                    heightTolerance = headerHeight - child.height
                }
            }

            //add heightTolerance if child top be in display area
            val childBottomPosition = if (child.top > 0) {
                child.bottom + heightTolerance
            } else {
                child.bottom
            }
            if (childBottomPosition > contactPoint) {
                if (child.top <= contactPoint) {
                    //This child overlaps the contactPoint
                    childInContact = child
                    break
                }
            }
        }

        return childInContact
    }

    /**
     * Properly measures and layouts the top sticky header.
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private fun calculateLayoutSize(parent: ViewGroup, view: View) {
        view.measure(
            getChildWidth(parent, view),
            getChildHeight(parent, view))
        val width = view.measuredWidth
        headerHeight = view.measuredHeight

        // Lays the header out at the origin, so its bottom equals headerHeight and its left is 0
        // regardless of the parent's padding.
        view.layout(0, 0, width, headerHeight)
    }

    private fun getChildWidth(parent: ViewGroup, view: View): Int {
        val widthPadding = parent.paddingLeft + parent.paddingRight

        // Parent width minus horizontal padding, resolved against the header's own layout width.
        return ViewGroup.getChildMeasureSpec(
            getWidth(parent),
            widthPadding,
            view.layoutParams.width)
    }

    private fun getChildHeight(parent: ViewGroup, view: View): Int {
        val heightPadding = parent.paddingTop + parent.paddingBottom

        // Uses an UNSPECIFIED parent spec, so the list height bounds the header only if the
        // header's layout height is an exact value.
        return ViewGroup.getChildMeasureSpec(
            getHeight(parent),
            heightPadding,
            view.layoutParams.height)
    }

    private fun getHeight(parent: ViewGroup): Int {
        return View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    }

    private fun getWidth(parent: ViewGroup): Int {
        return View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    }
}
