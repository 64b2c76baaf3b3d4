/*
 * Copies the layout's current constraints and attaches the given view's top to the bottom of
 * time_bar_picker, and its start and end to the picker's start and end, all with zero margin. The
 * returned set still has to be applied by the caller.
 */
package net.calmelor.skyplayer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class PortraitConstrainFactory: ConstraintSetFactory {

    override fun create(topView: Int, constraintLayout: ConstraintLayout): ConstraintSet =
        ConstraintSet().apply {
            clone(constraintLayout)
            connect(
                topView,
                ConstraintSet.TOP,
                R.id.time_bar_picker,
                ConstraintSet.BOTTOM,
                0
            )
            connect(
                topView,
                ConstraintSet.START,
                R.id.time_bar_picker,
                ConstraintSet.START,
                0
            )
            connect(
                topView,
                ConstraintSet.END,
                R.id.time_bar_picker,
                ConstraintSet.END,
                0
            )
        }
}
