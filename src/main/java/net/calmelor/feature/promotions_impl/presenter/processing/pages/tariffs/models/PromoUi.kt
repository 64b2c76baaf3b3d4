/*
 * Immutable UI model of one selectable promo that holds display data beside its identity; copy
 * flips the selection flag, and toDto keeps only the id, name and first-month flag.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.models

import android.graphics.drawable.Drawable

import com.calmelor.extensions.empty

import net.calmelor.feature.promotions_impl.presenter.processing.model.BaseUi
import net.calmelor.feature.promotions_impl.presenter.processing.model.Dto

data class PromoUi(
    val id: String,
    val name: String,
    val description: String,
    val image: String,
    val isSelected: Boolean = false,
    val background: Drawable,
    val tailColor: Int,
    val discount: String? = String.empty(),
    val isPaylessFirstMonth: Boolean = false
) : BaseUi() {

    // Returns this promo with its own selection state toggled.
    override fun copy(item: BaseUi): BaseUi {
        // The generated data-class copy returns a new instance with every other field unchanged,
        // and the item argument plays no part in the result.
        return copy(isSelected = !isSelected)
    }

    override fun toDto(): Dto {
        return Dto.PromoDto(id, name, isPaylessFirstMonth)
    }
}
