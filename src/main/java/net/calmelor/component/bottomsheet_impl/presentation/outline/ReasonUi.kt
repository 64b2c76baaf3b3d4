/*
 * Holds one reason row for a recycler list: its text plus an optional drawable id or image URL.
 */
package net.calmelor.component.bottomsheet_impl.presentation.outline

import androidx.annotation.DrawableRes
import net.calmelor.library.core_common.recyclerview.Item

data class ReasonUi(
    val text: String,
    @DrawableRes
    val imageId: Int? = null,
    val imageUrl: String? = null,
) : Item
