package net.calmelor.skyplayer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * A factory for [ConstraintSet]. Used to get [ConstraintSet] with connected views
 */
interface ConstraintSetFactory {
   /**
    * Method creates [ConstraintSet].
    *
    * @param viewId id of the custom view
    * @param layout main layout where custom view stored
    * @return configured [ConstraintSet]
    */
    fun create(viewId: Int, layout: ConstraintLayout): ConstraintSet
}
