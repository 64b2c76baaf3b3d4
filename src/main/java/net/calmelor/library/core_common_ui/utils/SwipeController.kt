package net.calmelor.library.core_common_ui.utils

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.common.ResourceProvider

/**
 * Swipe-left-to-delete for a RecyclerView (attach with ItemTouchHelper and call onDraw from an
 * item decoration, which paints the red delete button under the row being swiped). Only rows
 * whose view type (the outline's layout id) is in swipeableOutlineIds can be swiped; null allows
 * every row. See SwipeControllerMode for what a swipe does.
 */
class SwipeController(
    private val actions: SwipeControllerActions,
    resourceProvider: ResourceProvider,
    private val swipeableOutlineIds: List<Int>? = null,
    private val mode: SwipeControllerMode = SwipeControllerMode.AUTO,
) : ItemTouchHelper.Callback() {

    private val buttonWidth = BUTTON_WIDTH_DP.dpToPx().toFloat()
    private val buttonText = resourceProvider.string(R.string.button_delete)
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resourceProvider.color(R.color.colorTextNegative)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = resourceProvider.color(R.color.white)
        textSize = TEXT_SIZE_DP.dpToPx().toFloat()
        textAlign = Paint.Align.CENTER
    }

    /** The row under the finger or the last one moved; its button is painted by onDraw. */
    private var activeHolder: RecyclerView.ViewHolder? = null

    /** MANUAL: the row that stays open with its button shown. */
    private var openedHolder: RecyclerView.ViewHolder? = null
    private var buttonRect: RectF? = null
    private var recyclerView: RecyclerView? = null

    /** The width of the delete button, how far a row slides to show it. */
    val childWidth: Float
        get() = buttonWidth

    /** Makes holder the row whose button onDraw paints (e.g. a row slid by an animation). */
    fun setCurrentItemViewHolder(holder: RecyclerView.ViewHolder) {
        activeHolder = holder
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (swipeableOutlineIds != null && viewHolder.itemViewType !in swipeableOutlineIds) return 0
        return makeMovementFlags(0, ItemTouchHelper.LEFT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        actions.onActionButtonClicked(viewHolder.bindingAdapterPosition)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float =
        if (mode == SwipeControllerMode.MANUAL) Float.MAX_VALUE else super.getSwipeThreshold(viewHolder)

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float =
        if (mode == SwipeControllerMode.MANUAL) Float.MAX_VALUE else defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        attachTo(recyclerView)
        var translationX = dX
        if (mode == SwipeControllerMode.MANUAL && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (isCurrentlyActive && openedHolder != null) close()
            translationX = max(dX, -buttonWidth)
            if (!isCurrentlyActive && dX <= -buttonWidth && openedHolder == null) {
                openedHolder = viewHolder
                actions.onActionSwiped(viewHolder)
            }
            if (openedHolder === viewHolder) translationX = -buttonWidth
        }
        if (translationX < 0) activeHolder = viewHolder
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder === openedHolder) viewHolder.itemView.translationX = -buttonWidth
    }

    /**
     * Paints the delete button in the space the swiped row has uncovered.
     */
    fun onDraw(c: Canvas) {
        val itemView = activeHolder?.itemView ?: return
        if (itemView.translationX >= 0) {
            buttonRect = null
            return
        }
        val rect = RectF(itemView.right + itemView.translationX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
        c.drawRect(rect, buttonPaint)
        val textY = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        c.drawText(buttonText, rect.left + buttonWidth / 2, textY, textPaint)
        buttonRect = rect
    }

    /**
     * MANUAL: a tap on the shown button runs the action; a tap anywhere else closes the row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun attachTo(recyclerView: RecyclerView) {
        if (this.recyclerView === recyclerView || mode != SwipeControllerMode.MANUAL) return
        this.recyclerView = recyclerView
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val opened = openedHolder ?: return false
                if (e.action != MotionEvent.ACTION_DOWN) return false
                val isButtonTap = buttonRect?.contains(e.x, e.y) == true
                close()
                if (isButtonTap) actions.onActionButtonClicked(opened.bindingAdapterPosition)
                return isButtonTap
            }
        })
    }

    private fun close() {
        openedHolder?.itemView?.translationX = 0f
        openedHolder = null
        buttonRect = null
        recyclerView?.invalidate()
    }

    private companion object {
        const val BUTTON_WIDTH_DP = 88
        const val TEXT_SIZE_DP = 14
    }
}
