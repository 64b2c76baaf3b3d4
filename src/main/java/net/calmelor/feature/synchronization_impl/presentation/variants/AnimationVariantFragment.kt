/*
 * Splash variant that plays a Lottie animation loaded from a URL supplied by the host fragment and
 * reports that the animation ended after a fixed delay.
 */
package net.calmelor.feature.synchronization_impl.presentation.variants

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.delay
import net.calmelor.android.feature.synchronization_impl.R
import net.calmelor.android.feature.synchronization_impl.databinding.FragmentSplashAnimationBinding
import timber.log.Timber

/**
 * Splash screen variant with lottie animation.
 * **/
internal class AnimationVariantFragment : VariantFragment(R.layout.fragment_splash_animation) {

    private val binding: FragmentSplashAnimationBinding by viewBinding(FragmentSplashAnimationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when there is no host fragment or it returns no animation value; the timer below
        // still runs.
        synchronizationFragment?.getSplashScreenAnimation()?.let {
            binding.lottieSplash.apply {
                setFailureListener { throwable ->
                    Timber.tag(TAG).e(throwable, "Failed to lottie set animation ${throwable.message}")
                }
                setAnimationFromUrl(it)
            }
        }

        // launchWhenCreated ties the wait to this fragment's lifecycle, so it is cancelled if the
        // fragment is destroyed within the 3000 ms; the end signal fires whether or not the
        // animation loaded.
        lifecycleScope.launchWhenCreated {
            delay(ANIMATION_DELAY)
            synchronizationFragment?.onAnimationEnd()
        }
    }

    companion object {
        private const val ANIMATION_DELAY = 3_000L
        private val TAG = this::class.java.name
    }
}
