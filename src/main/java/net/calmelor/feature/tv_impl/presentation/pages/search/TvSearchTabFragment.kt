/*
 * Base for fragments shown as search tabs. Each one supplies the string resource used as its tab
 * title.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search

import androidx.annotation.LayoutRes

import net.calmelor.feature.tv_impl.presentation.BaseTvFragment

abstract class TvSearchTabFragment(
    @LayoutRes
    protected val layout: Int
) : BaseTvFragment(layout) {

    abstract val titleResId: Int
}
