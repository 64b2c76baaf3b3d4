/*
 * Holds one payment option's display data. Color, isSelected and elevation are mutable, and as
 * constructor properties they count in equals and hashCode.
 */
package com.calmelor.payments.payselector.ui.data

import android.graphics.drawable.Drawable
import com.calmelor.payments.payselector.data.PayVariant

data class PayVariantInfo(
    val variant: PayVariant,
    val description: String,
    val firstIcon: Drawable?,
    var color: Int,
    val secondIcon: Drawable? = null,
    val thirdIcon: Drawable? = null,
    var isSelected: Boolean,
    var elevation: Float? = null
)
