/*
 * Builds a ConstraintSet that places the given view just after the time bar picker, matching its
 * top and bottom, and ends the full-screen button at that view's end.
 */
package net.calmelor.skyplayer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

internal class LandscapeConstraintSetFactory : ConstraintSetFactory {

    override fun create(viewId: Int, layout: ConstraintLayout): ConstraintSet {
        val set = ConstraintSet()
        // Cloning copies the layout's current constraints, so only the four connections below
        // differ from it.
        set.clone(layout)
        set.connect(viewId, ConstraintSet.START, R.id.time_bar_picker, ConstraintSet.END, 0)
        set.connect(viewId, ConstraintSet.BOTTOM, R.id.time_bar_picker, ConstraintSet.BOTTOM, 0)
        set.connect(viewId, ConstraintSet.TOP, R.id.time_bar_picker, ConstraintSet.TOP, 0)
        set.connect(R.id.btn_full_screen, ConstraintSet.END, viewId, ConstraintSet.END, 0)
        return set
    }
}
