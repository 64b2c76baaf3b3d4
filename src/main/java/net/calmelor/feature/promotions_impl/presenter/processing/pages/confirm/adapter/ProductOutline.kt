/*
 * Binds ProductItem rows of the order summary to product_item. Rows match by id and compare by
 * equals. The holder fills the title, subtitle and price texts and loads the image with Coil. Both
 * taps go to the Actions given to the constructor, so the screen owning Actions performs the
 * navigation and the removal.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil3.load
import net.calmelor.android.feature.promotions_impl.R
import net.calmelor.android.feature.promotions_impl.databinding.ProductItemBinding
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.models.ProductItem
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Outline of an equipment item in the order summary: a tap opens its details, the delete button
 * asks to remove it.
 */
internal class ProductOutline(
    private val actions: Actions,
) : ItemOutline<ProductItemBinding, ProductItem> {

    /**
     * Both methods receive the whole bound item.
     */
    interface Actions {
        fun toDetail(item: ProductItem)
        fun delete(item: ProductItem)
    }

    override fun isRelativeItem(item: Item): Boolean = item is ProductItem

    override fun getLayoutId(): Int = R.layout.product_item

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ProductItemBinding, ProductItem> =
        ProductHolder(ProductItemBinding.inflate(layoutInflater, parent, false))

    override fun getDiffUtil(): DiffUtil.ItemCallback<ProductItem> = object : DiffUtil.ItemCallback<ProductItem>() {
        // Identity is id alone.
        override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem) = oldItem == newItem
    }

    private inner class ProductHolder(
        binding: ProductItemBinding
    ) : BaseViewHolder<ProductItemBinding, ProductItem>(binding) {

        override fun onBind(item: ProductItem) = with(binding) {
            title.text = item.title
            subTitle.text = item.subTitle
            price.text = item.price
            // Coil loads the image asynchronously, so the picture may appear after the texts.
            image.load(item.imageUrl)
            root.setOnClickListener { actions.toDetail(item) }
            // The delete button only reports the tap; removing the row is up to Actions.delete and
            // a later list update.
            btnDelete.setOnClickListener { actions.delete(item) }
        }
    }
}
