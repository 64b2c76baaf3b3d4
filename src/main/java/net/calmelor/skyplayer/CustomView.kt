/*
 * Inflates an optional caller-supplied layout into the player's ConstraintLayout, choosing a
 * portrait or landscape variant by the current orientation. Callers register layout ids, a
 * post-inflation callback and live/archive behavior callbacks through setters. addCustomView then
 * removes any earlier instance from its parent, inflates the matching layout, positions it with a
 * constraint set and runs the callback. The live and archive hooks run the callbacks of both
 * orientations together. Ids must be set before addCustomView, because a zero id skips inflation.
 */
package net.calmelor.skyplayer

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.calmelor.extensions.activity

class CustomView {

    companion object {
        /**
         * Height in pixels above which the portrait view is anchored above the bottom panel
         * instead of inside the video frame.
         */
        private const val NORMAL_SCREEN_HEIGHT = 1200
        private const val CUSTOM_VIEW_MARGIN = 16
    }

    /**
     * Zero means no portrait layout was registered, and createCustomViewPortrait then returns
     * without inflating anything.
     */
    private var viewPortraitId : Int = 0
    private var portraitCustomView : View? = null
    fun setCustomViewPortraitId(id : Int) {
        viewPortraitId = id
    }
    fun getCustomViewPortrait() = portraitCustomView

    private var viewLandscapeId : Int = 0
    private var landscapeCustomView : View? = null
    fun getCustomViewLandscape() = landscapeCustomView
    fun setCustomViewLandscapeId(id : Int) {
        viewLandscapeId = id
    }

    /**
     * Defaults to a no-op. addCustomView invokes it right after inflating, so a callback that
     * reads getCustomViewPortrait or getCustomViewLandscape sees the new view.
     */
    private var customViewPortraitClickListener = {}
    private var customViewLandscapeClickListener = {}

    fun setCustomViewPortraitClickListener(click : () -> Unit) {
        customViewPortraitClickListener = click
    }
    fun setCustomViewLandscapeClickListener(click : () -> Unit){
        customViewLandscapeClickListener = click
    }

    private var portraitOnLiveBehavior = {}
    private var landscapeOnLiveBehavior = {}
    private var portraitOnArchiveBehavior = {}
    private var landscapeOnArchiveBehavior = {}

    fun setCustomViewPortraitOnLiveBehavior(action: () -> Unit) {
        portraitOnLiveBehavior = action
    }

    fun setCustomViewPortraitOnArchiveBehavior(action: () -> Unit) {
        portraitOnArchiveBehavior = action
    }

    fun setCustomViewLandscapeOnLiveBehavior(action: () -> Unit) {
        landscapeOnLiveBehavior = action
    }

    fun setCustomViewLandscapeOnArchiveBehavior(action: () -> Unit) {
        landscapeOnArchiveBehavior = action
    }



    /**
     * Runs the callbacks of both orientations regardless of the current orientation.
     */
    fun onLiveBehaviorInvoke() {
        portraitOnLiveBehavior.invoke()
        landscapeOnLiveBehavior.invoke()
    }

    fun onArchiveBehaviorInvoke() {
        portraitOnArchiveBehavior.invoke()
        landscapeOnArchiveBehavior.invoke()
    }

    fun showLandscapeCustomView() {
        landscapeCustomView?.visibility = View.VISIBLE
    }

    fun hideLandscapeCustomView() {
        landscapeCustomView?.visibility = View.GONE
    }

    fun addCustomView(context: Context, mainLayout : ConstraintLayout) {
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            createCustomViewPortrait(context, mainLayout)
            // Invoked even when the id is zero and nothing was inflated.
            customViewPortraitClickListener.invoke()
        } else {
            createCustomViewLandscape(context, mainLayout)
            customViewLandscapeClickListener.invoke()
        }
    }

    /**
     * Detaches a view from its current parent so it can be re-added, and yields null when it is
     * already detached.
     */
    private fun removeViewIfNeed(view: View) = if (view.parent != null) {
        (view.parent as ViewGroup).removeView(view)
    } else null

    private fun createCustomViewPortrait(context: Context, mainLayout: ConstraintLayout) {
        if (viewPortraitId == 0) return

        // Drops the previous instance before inflating a new one, so repeated calls do not stack
        // copies in the layout.
        portraitCustomView?.let { removeViewIfNeed(it) }
		portraitCustomView = View.inflate(context, viewPortraitId, null)
        mainLayout.addView(portraitCustomView)
		portraitCustomView?.run {
			val portraitConstraintSet = PortraitConstrainFactory().create(id, mainLayout)
            val height: Int = getScreenHeight(context)
			// For example, a 2000-pixel-tall screen anchors the bottom to the top of the panel. An
			// 1100-pixel screen, or an unknown height of 0, anchors it to the bottom of the video
			// frame and pushes it to the end side.
			if (height > NORMAL_SCREEN_HEIGHT) {
				portraitConstraintSet.connect(
					id,
					BOTTOM,
					R.id.bottom_panel_video_fragment,
					TOP
				)
			} else {
				portraitConstraintSet.connect(
					id,
					BOTTOM,
					R.id.video_frame_layout,
					BOTTOM
				)
				portraitConstraintSet.setHorizontalBias(id, 1f)
			}
			// A vertical bias of 1 pushes the view toward its bottom constraint.
			portraitConstraintSet.setVerticalBias(id, 1f)
			portraitConstraintSet.applyTo(mainLayout)
		}

    }

	private fun createCustomViewLandscape(context: Context, mainLayout: ConstraintLayout) {
		if (viewLandscapeId == 0) return

        landscapeCustomView?.let { removeViewIfNeed(it) }
		landscapeCustomView = View.inflate(context, viewLandscapeId, null)
        mainLayout.addView(landscapeCustomView)
		landscapeCustomView?.run {
			LandscapeConstraintSetFactory()
				.create(id, mainLayout)
				.run {
					// Pins the view to the end edge of the main layout with a 16-pixel margin.
					connect(id, END, R.id.mainLayout, END, CUSTOM_VIEW_MARGIN)
					setHorizontalBias(id, 1f)
					applyTo(mainLayout)
				}
		}

    }

	private fun getScreenHeight(context: Context): Int {
		// Returns 0 when the context has no activity, which selects the small-screen placement.
		return context.activity()?.resources?.displayMetrics?.heightPixels ?: 0
	}
}
