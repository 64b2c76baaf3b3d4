/*
 * A card view that inflates its layout into itself and shows a title, subtitle, price and price
 * subtitle, with an old price struck through; each string property sets its TextView first and
 * then stores the value.
 */
package net.calmelor.library.core_common_ui.tariff

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.calmelor.android.library.core_common_ui.databinding.TariffCardInfoBinding

class TariffCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * With attach set to true, the layout's views become children of this card; this must come
     * before the properties below, because they read their starting text from the binding.
     */
    private val binding = TariffCardInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var iconCard: ImageView = binding.iconCard

    /**
     * The getter returns the stored value, not the view's current text.
     */
    var titleCard: String = binding.titleCard.text.toString()
        set(value) {
            binding.titleCard.text = value
            field = value
        }

    var subtitleCard: String = binding.subtitleCard.text.toString()
        set(value) {
            binding.subtitleCard.text = value
            field = value
        }

    var priceCard: String = binding.priceCard.text.toString()
        set(value) {
            binding.priceCard.text = value
            field = value
        }

    var subtitlePriceCard: String = binding.subtitlePriceCard.text.toString()
        set(value) {
            binding.subtitlePriceCard.text = value
            field = value
        }

    init {
        // The old price is drawn struck through. This assignment adds to the view's existing
        // paint flags rather than replacing them.
        binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
