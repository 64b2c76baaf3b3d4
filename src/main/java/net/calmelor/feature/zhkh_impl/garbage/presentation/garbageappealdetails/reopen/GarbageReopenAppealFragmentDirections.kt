/*
 * Builds the navigation action that leaves the reopen-appeal screen for the host fragment and
 * carries a needReload flag in its argument bundle. The private constructor means the companion
 * factory is the only entry point.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails.reopen

import android.os.Bundle
import androidx.navigation.NavDirections
import net.calmelor.android.feature.zhkh_impl.R

class GarbageReopenAppealFragmentDirections private constructor() {
    private data class ToHostFragment(val needReload: Boolean = false) : NavDirections {
        override val actionId: Int = R.id.toHostFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // A new Bundle is created on each read of arguments.
                putBoolean("needReload", needReload)
            }
    }

    companion object {
        fun toHostFragment(needReload: Boolean = false): NavDirections = ToHostFragment(needReload)
    }
}
