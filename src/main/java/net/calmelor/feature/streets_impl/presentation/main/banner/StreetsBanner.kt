package net.calmelor.feature.streets_impl.presentation.main.banner

import net.calmelor.android.feature.streets_impl.R

/**
 * imageId and buttonTextId are Android resource ids. headerText may be null.
 */
data class StreetsBanner(
        val linkToGo: String,
        val imageId: Int,
        val text: String,
        val headerText: String? = null,
        val showBtn: Boolean = true,
        val buttonTextId: Int = R.string.streets_banner_btn_text_default
)
