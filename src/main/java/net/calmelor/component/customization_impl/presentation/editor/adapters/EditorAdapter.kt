/*
 * Shows editor items as RecyclerView rows in one of two modes chosen by type. Available items get
 * a plus icon, and used items get a remove icon plus, when editable, a drag handle. Row taps and
 * drag starts are reported through listener, and swap reorders rows by submitting a reordered copy
 * of the current list. type and listener are read only when a holder is created, so both must be
 * set before the list is first shown.
 */
package net.calmelor.component.customization_impl.presentation.editor.adapters

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import java.util.Collections
import javax.inject.Inject
import net.calmelor.android.component.customization_impl.R
import net.calmelor.android.component.customization_impl.databinding.EditorItemBinding
import net.calmelor.component.customization_api.data.EditorItem

class EditorAdapter @Inject constructor() :
    ListAdapter<EditorItem, EditorAdapter.EditorHolder>(UserItemDiffCallback()) {

  /**
   * Read only in onCreateViewHolder, so changing it later does not reach holders that already
   * exist.
   */
  var type: EditorAdapterType = EditorAdapterType.USED_ITEMS

  var listener: EditorListener? = null

  /**
   * Swaps a copy because ListAdapter exposes currentList as read-only, and submitting the copy
   * lets the differ compute the move. Example: swap(0, 2) on [A, B, C] submits [C, B, A].
   * Positions outside the list make Collections.swap throw.
   */
  internal fun swap(position: Int, otherPosition: Int) {
    currentList.toMutableList().apply {
      Collections.swap(this, position, otherPosition)
      submitList(this)
    }
  }

  override fun onBindViewHolder(holder: EditorHolder, position: Int) {
    holder.bind(currentList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorHolder {
    val binding = EditorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return EditorHolder(binding, type, listener)
  }

  class EditorHolder(
      private val binding: EditorItemBinding,
      private val type: EditorAdapterType,
      private val listener: EditorListener?
  ) :
      RecyclerView.ViewHolder(binding.root) {
    /**
     * The click listener is replaced on every bind, so a recycled holder reports the item it now
     * shows, along with the type fixed when the holder was created.
     */
    internal fun bind(item: EditorItem) {
      binding.itemName.text = item.title
      binding.actionArea.setOnClickListener {
        listener?.onClick(item = item, type = type)
      }
      when (type) {
        EditorAdapterType.AVAILABLE_ITEMS -> {
          bindAvailableItem()
        }
        else -> bindUsedItem(item)
      }
    }

    private fun bindAvailableItem() {
      binding.action.apply {
        setImageResource(net.calmelor.android.library.core_common_ui.R.drawable.ic_plus_round)
        // Tints the drawable that setImageResource just placed on this view, using the view's own
        // context.
        context?.let {
          drawable.setTint(
              ContextCompat.getColor(it, net.calmelor.android.library.core_common_ui.R.color.black)
          )
        }
      }
      binding.editorManage.setGone()
    }

    private fun bindUsedItem(item: EditorItem) {
      if (item.isEditable) {
        binding.action.apply {
          setImageResource(R.drawable.ic_remove_circle_black_36dp)
        }
        // A recycled holder may have hidden the handle for an item it showed before.
        binding.editorManage.setVisible()
      } else {
        binding.action.apply {
          setImageResource(R.drawable.ic_remove_circle_disabled)
        }
        binding.editorManage.setGone()
      }
      // Returning true consumes every touch on the handle. Only ACTION_DOWN is forwarded to
      // onDrag, which receives this holder.
      binding.editorManage.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
          listener?.onDrag(this)
        }
        true
      }
    }
  }

  interface EditorListener {
    fun onDrag(viewHolder: RecyclerView.ViewHolder)
    fun onClick(item: EditorItem, type: EditorAdapterType)
  }

  class UserItemDiffCallback : DiffUtil.ItemCallback<EditorItem>() {
    override fun areItemsTheSame(oldItem: EditorItem, newItem: EditorItem): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: EditorItem, newItem: EditorItem): Boolean {
      return oldItem.id == newItem.id
    }
  }
}
