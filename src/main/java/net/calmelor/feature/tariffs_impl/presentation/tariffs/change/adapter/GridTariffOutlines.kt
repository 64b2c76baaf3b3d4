/*
 * Draws each TariffUi item of a RecyclerView list as a tariff card. isRelativeItem accepts only
 * TariffUi items, getViewHolder inflates a card and getDiffUtil supplies the item comparison. On
 * each bind, the view holder fills the card's texts and paints the icon with a round gradient
 * background. It also starts an image load for the picture and routes taps on the card to the
 * click callback given to the constructor.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.calmelor.extensions.empty

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.ItemTariffCardBinding
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.item.TariffUi
import net.calmelor.library.core_common.recyclerview.BaseViewHolder
import net.calmelor.library.core_common.recyclerview.Item
import net.calmelor.library.core_common.recyclerview.ItemOutline

/**
 * Used as the icon background's corner radius in pixels, it makes the shape a full circle or pill
 * whenever the icon's shorter side is at most 720 px.
 */
private const val CIRCLE_RADIUS = 360F

internal class GridTariffOutlines(
    private val cardClickListener: (item: TariffUi) -> Unit
) : ItemOutline<ItemTariffCardBinding, TariffUi> {

    override fun isRelativeItem(item: Item) =
        item is TariffUi

    override fun getLayoutId() = R.layout.item_tariff_card

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemTariffCardBinding, TariffUi> {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val rootView = ItemTariffCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is kept to resolve the price string in onBind.
        return TariffViewHolder(rootView, parent.context)
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<TariffUi> = TariffDiffUtil()

    private inner class TariffViewHolder(
        binding: ItemTariffCardBinding,
        val context: Context
    ) : BaseViewHolder<ItemTariffCardBinding, TariffUi>(binding) {

        override fun onBind(item: TariffUi) {
            with(binding) {

                setupIcon(
                    icon = iconContent,
                    picture = item.iconWrapper.picture,
                    hexStart = item.iconWrapper.hexStart,
                    hexEnd = item.iconWrapper.hexEnd
                )
                subtitleContent.text = item.title
                // Domofon tariffs show nameWithService; every other type, including a null type,
                // shows speed, which leaves the title empty when speed is null.
                titleContent.text = if (item.type == TariffType.DOMOFON)
                    item.nameWithService
                else
                    item.speed

                priceContent.text = context.getString(
                    R.string.label_tariff_cost,
                    item.cost
                )

                // Set on every bind so a recycled card reports the item it currently shows.
                root.setOnClickListener { cardClickListener.invoke(item) }
            }
        }

        private fun setupIcon(icon: ImageView, picture: String?, hexStart: String?, hexEnd: String?) {

            // The gradient runs top to bottom from hexStart to hexEnd. Each that is not null must be
            // a colour string Color.parseColor accepts, such as "#RRGGBB"; a null one is transparent.
            val colors =
                intArrayOf(
                    hexStart?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                    hexEnd?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
                )
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            gradientDrawable.cornerRadius = CIRCLE_RADIUS
            // The same padding on all four sides keeps the loaded picture inset inside the
            // gradient circle.
            val padding = icon.resources.getDimensionPixelSize(
                net.calmelor.android.library.core_common_ui.R.dimen.icon_tariffs_padding
            )
            icon.background = gradientDrawable
            icon.setPaddingRelative(padding, padding, padding, padding)

            // The shared Coil loader fetches picture asynchronously and sets the result into icon
            // when it arrives.
            val imageLoader = SingletonImageLoader.get(icon.context)
            val request = ImageRequest.Builder(icon.context)
                .data(picture)
                .target(icon)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
