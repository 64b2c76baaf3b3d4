/*
 * Plays a Lottie splash animation from a raw resource and, two seconds after it starts, tells the
 * parent SynchronizationFragment that the animation has ended. That end signal comes from the
 * fixed delay, not from Lottie's own end callback, which is left empty. Load failures are only
 * logged.
 */
package net.calmelor.feature.synchronization_impl.presentation.variants

import android.animation.Animator
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.calmelor.android.feature.synchronization_impl.R
import net.calmelor.android.feature.synchronization_impl.databinding.FragmentSplashAnimationBinding

import timber.log.Timber

internal class LocalAnimationVariantFragment : VariantFragment(R.layout.fragment_splash_animation) {

    private val binding by viewBinding(FragmentSplashAnimationBinding::bind)

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.lottieSplash) {
            // This is registered before setAnimation, so errors from loading the raw resource
            // reach this listener.
            setFailureListener { exception ->
                Timber.e(exception, "Lottie setAnimation error:\n${exception.message}")
            }

            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The coroutine is tied to the view lifecycle scope, so if the view is
                    // destroyed within the 2000 ms delay it is cancelled and the parent is never
                    // notified.
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Runs against the fragment's own lifecycle, not the view's
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            delay(ANIMATION_DELAY)
                            synchronizationFragment?.onAnimationEnd()
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })

            setAnimation(R.raw.lottie_splash_anim)
        }
    }

    private companion object {
        const val ANIMATION_DELAY = 2000L
    }
}
