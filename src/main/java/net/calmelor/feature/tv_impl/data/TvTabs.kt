/*
 * Lists the two tabs, each with a string resource id for its label.
 */
package net.calmelor.feature.tv_impl.data

import net.calmelor.android.feature.tv_impl.R

enum class TvTabs(val nameId: Int) {
    CATEGORIES(R.string.tv_tab_categories),
    FAVORITES(R.string.tv_tab_favorites)
}
