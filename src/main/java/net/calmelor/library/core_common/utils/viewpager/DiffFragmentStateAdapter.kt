package net.calmelor.library.core_common.utils.viewpager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * [FragmentStateAdapter] over a list kept by [differ]; a page is identified by its item's class, so a
 * changed list (built anew, with new items) keeps the fragments of the pages that stay.
 */
abstract class DiffFragmentStateAdapter<T : Any>(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract val differ: AsyncListDiffer<T>

    fun submitList(list: List<T>) = differ.submitList(list)

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemId(position: Int): Long = pageId(getItem(position))

    override fun containsItem(itemId: Long): Boolean = differ.currentList.any { pageId(it) == itemId }

    private fun pageId(item: T): Long = item.javaClass.name.hashCode().toLong()
}
