/*
 * Builds the navigation action that returns to the host fragment, carrying one needReload flag
 * (false unless given) in its argument bundle; callers get it only through the companion factory,
 * since the outer class cannot be instantiated.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.setrating

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.zhkh_impl.R

internal class GarbageAppealSetRatingFragmentDirections private constructor() {
    private data class ToHostFragment(
        val needReload: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.toHostFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Each read of arguments builds a fresh Bundle from the stored flag.
                putBoolean("needReload", this@ToHostFragment.needReload)
            }
    }

    companion object {
        fun toHostFragment(
            needReload: Boolean = false,
        ): NavDirections = ToHostFragment(needReload)
    }
}
