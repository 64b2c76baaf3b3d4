/*
 * Defines how TvCategory items appear in a list built on the shared ItemOutline contract. It
 * accepts items of that type, inflates the category row and supplies a diff callback. Each holder
 * it creates gets the same action callback, which the holder calls with the bound category when
 * the row is tapped.
 */
package net.calmelor.feature.tv_impl.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.ItemTvCategoriesBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tv_impl.data.TvCategory
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

class TvCategoryOutline(
    private val action: (Item) -> Unit
) : ItemOutline<ItemTvCategoriesBinding, TvCategory> {

    /**
     * Only TvCategory instances match, so other Item types are not handled by this outline.
     */
    override fun isRelativeItem(item: Item): Boolean = item is TvCategory

    override fun getLayoutId(): Int = R.layout.item_tv_categories

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemTvCategoriesBinding, TvCategory> {
        val binding = ItemTvCategoriesBinding.inflate(layoutInflater, parent, false)
        return TvCategoriesHolder(binding, action)
    }

    /**
     * Two categories are the same item when their titles are equal. Contents always compare equal,
     * so a category that keeps its title is never reported as changed and its row is not rebound
     * by the diff.
     */
    override fun getDiffUtil(): DiffUtil.ItemCallback<TvCategory> = object : DiffUtil.ItemCallback<TvCategory>() {
        override fun areItemsTheSame(oldItem: TvCategory, newItem: TvCategory): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: TvCategory, newItem: TvCategory): Boolean = true
    }

    class TvCategoriesHolder(
        binding: ItemTvCategoriesBinding,
        private val action: (Item) -> Unit
    ) : BaseViewHolder<ItemTvCategoriesBinding, TvCategory>(binding) {

        override fun onBind(item: TvCategory) {

            binding.tvCategoryTitle.text = ResourceProvider.Extension(binding.root.context).string(item.title)

            // The listener captures the item from the latest bind, so a recycled row reports the
            // category it currently shows.
            binding.tvCategory.setOnClickListener {
                action.invoke(item)
            }
        }
    }
}
