/*
 * Base for the variant screens. It holds a lazily found parent SynchronizationFragment and one
 * MotionLayout listener, which subclasses attach to their root layout to report the end of their
 * animation.
 */
package net.calmelor.feature.synchronization_impl.presentation.variants

import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment

import net.calmelor.feature.synchronization_impl.presentation.SynchronizationFragment

/** Базовый класс для ConstraintLayout анимации
 */
internal open class VariantFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Resolved on first use and then cached. requireParentFragment throws if there is no parent at
     * that moment, and a parent of another type yields null, so the callbacks are skipped.
     */
    protected val synchronizationFragment: SynchronizationFragment? by lazy {
        requireParentFragment() as? SynchronizationFragment
    }

    protected val motionListener = object : MotionLayout.TransitionListener {

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            synchronizationFragment?.onAnimationEnd()
        }

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit
        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit
        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
    }
}
