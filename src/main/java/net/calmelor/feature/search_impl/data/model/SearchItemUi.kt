/*
 * Models search entries as a sealed pair of data classes with the same shape, a hint and a result,
 * each carrying title, subtitle, icon and deep link strings.
 */
package net.calmelor.feature.search_impl.data.model

import androidx.compose.runtime.Stable

sealed class SearchItemUi(
    open val title: String,
    open val subtitle: String,
    open val icon: String,
    open val deepLink: String
) {

    @Stable
    data class SearchItemHint(
        override val title: String,
        override val subtitle: String,
        override val icon: String,
        override val deepLink: String
    ) : SearchItemUi(title, subtitle, icon, deepLink) {

        /**
         * Copies all four fields unchanged into a result item; SearchItemResult has no method for
         * the reverse conversion.
         */
        fun toSearchResult() = SearchItemResult(
            title = title,
            subtitle = subtitle,
            icon = icon,
            deepLink = deepLink
        )
    }

    @Stable
    data class SearchItemResult(
        override val title: String,
        override val subtitle: String,
        override val icon: String,
        override val deepLink: String
    ) : SearchItemUi(title, subtitle, icon, deepLink)
}
