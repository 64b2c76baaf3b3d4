/*
 * Feeds YardPageFragment instances to a pager through an AsyncListDiffer, which computes list
 * diffs off the main thread and dispatches the changes to this adapter. Titles and page keys are
 * read from the current list by position, and getPositionByPage maps a page back to its position.
 */
package net.calmelor.feature.yard_impl.presentation.main.pages

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.feature.yard_impl.data.model.YardPages
import net.calmelor.library.core_common.utils.viewpager.DiffFragmentStateAdapter

class YardPagesAdapter(fragment: Fragment) : DiffFragmentStateAdapter<YardPageFragment>(fragment) {

    override val differ = AsyncListDiffer(this, DiffUtilCallback())

    /**
     * Hands back the list's own fragment instance for that position instead of building a new one.
     */
    override fun createFragment(position: Int): YardPageFragment = getItem(position)

    fun getTitle(position: Int) = getItem(position).pageTitleResId

    fun getPage(position: Int) = getItem(position).page

    /**
     * @return Позиция страницы в текущем списке или null
     */
    fun getPositionByPage(page: YardPages): Int? {
        // Matches on the page field, so the first fragment with that page wins. Pages left as
        // UNKNOWN all match one another.
        return differ.currentList
            .indexOfFirst { it.page == page }
            .takeIf { it != -1 }
    }

    private class DiffUtilCallback : DiffUtil.ItemCallback<YardPageFragment>() {
        override fun areItemsTheSame(old: YardPageFragment, new: YardPageFragment): Boolean {
            // Identity is the title resource id, so two pages sharing a title count as the same
            // item.
            return old.pageTitleResId == new.pageTitleResId
        }

        override fun areContentsTheSame(old: YardPageFragment, new: YardPageFragment): Boolean {
            // Contents are compared by Fragment tag. Tags are null until a fragment is added, so
            // two unadded fragments count as unchanged.
            return old.tag == new.tag
        }
    }
}
