/*
 * Shows one image from a URL passed in the navigation arguments, with the system bars and the
 * action bar hidden. onViewCreated allows landscape, enters immersive mode, makes the close button
 * pop the back stack and starts the image load. onDestroyView brings the bars and the action bar
 * back, so full screen lasts exactly as long as the view. On API 30 and above the window insets
 * controller is used; below that, the deprecated system UI visibility flags are used.
 */
package net.calmelor.feature.parking_impl.ui.parkingItem.notification

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil3.SingletonImageLoader
import coil3.request.Disposable
import coil3.request.ImageRequest
import coil3.request.target
import net.calmelor.android.feature.parking_impl.R
import net.calmelor.android.feature.parking_impl.databinding.FragmentParkingNotificationFullScreenBinding
import net.calmelor.feature.parking_impl.ui.utils.DimensionsUtil
import net.calmelor.library.core_common.base.unlockLandscape

class ParkingNotificationFullScreenFragment :
    Fragment(R.layout.fragment_parking_notification_full_screen) {

    val binding by viewBinding(FragmentParkingNotificationFullScreenBinding::bind)
    private val args by navArgs<ParkingNotificationFullScreenFragmentArgs>()
    private val urlParking by lazy { args.url }
    /**
     * This is lazy because requireContext throws before the fragment is attached. It is first read
     * when the image request size is set.
     */
    private val dimensionsUtil by lazy { DimensionsUtil(requireContext()) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        unlockLandscape()

        enableFullScreen()
        initListeners()
        setImageUrl(urlParking)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs on every view teardown, including when the close button pops the back stack.
        // That way the activity window is not left in full screen for the next destination.
        disableFullScreen()
    }

    private fun initListeners() {
        with(binding) {
            closeFullScreen.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun enableFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = requireActivity().window.insetsController
            // If the window has no insets controller, the system bars stay visible on this path.
            // The action bar is still hidden below.
            if (controller != null) {
                // Bars hidden this way reappear briefly when the user swipes from a screen edge,
                // then hide again.
                controller.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsets.Type.systemBars())
            }
        } else {
            // IMMERSIVE keeps the bars hidden while the user interacts until they swipe. The
            // LAYOUT flags place content as if the bars were absent, so it does not shift when
            // they appear or disappear.
            requireActivity().window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        hideActionBar()
    }

    @Suppress("DEPRECATION")

    private fun disableFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Content goes back to fitting inside the system bars before they are shown again.
            requireActivity().window.setDecorFitsSystemWindows(true)
            val controller = requireActivity().window.insetsController
            if (controller != null) {
                controller.show(WindowInsets.Type.systemBars())
            }
        } else {
            // This drops the hide and immersive flags but keeps the layout flags. The bars show
            // again while content still lays out behind them.
            requireActivity().window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        showActionBar()
    }

    /**
     * Enqueues an asynchronous load into parkingImage through Coil's shared image loader and
     * returns its Disposable, which onViewCreated ignores. The request size comes from
     * DimensionsUtil, so the image is loaded for the layout's image dimensions.
     */
    private fun setImageUrl(url: String): Disposable = binding.parkingImage.run {
        SingletonImageLoader.get(context).enqueue(
            ImageRequest.Builder(context).data(url).target(this).apply {
                size(dimensionsUtil.widthLayoutImage, dimensionsUtil.heightLayoutImage)
            }.build()
        )
    }

    /**
     * The `as?` cast and null checks make this a no-op when the host is not an AppCompatActivity
     * or has no support action bar.
     */
    private fun hideActionBar() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    private fun showActionBar() {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.show()
    }
}
