package net.calmelor.feature.streets_impl.presentation.main.banner

import net.calmelor.android.feature.streets_impl.R

/**
 * imgId and btnTextId are Android resource ids. title may be null.
 */
data class StreetsBanner(
        val link: String,
        val imgId: Int,
        val text: String,
        val title: String? = null,
        val showBtn: Boolean = true,
        val btnTextId: Int = R.string.streets_banner_btn_text_default
)
