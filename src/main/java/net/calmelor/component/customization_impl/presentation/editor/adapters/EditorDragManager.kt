package net.calmelor.component.customization_impl.presentation.editor.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag callback of the used-items list: a dragged row swaps places with the row it passes. Drags
 * are started by the row's handle (EditorListener.onDrag), not by a long press; swiping is off.
 */
class EditorDragManager(
    private val adapter: EditorAdapter,
    dragDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.swap(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = false
}
