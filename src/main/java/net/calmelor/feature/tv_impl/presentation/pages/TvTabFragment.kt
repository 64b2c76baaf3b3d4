/*
 * Base for fragments shown as tabs, each supplying a string resource for its title.
 */
package net.calmelor.feature.tv_impl.presentation.pages

import androidx.annotation.StringRes
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment

abstract class TvTabFragment : BaseTvFragment() {
    @get:StringRes
    abstract val titleResId: Int
}
