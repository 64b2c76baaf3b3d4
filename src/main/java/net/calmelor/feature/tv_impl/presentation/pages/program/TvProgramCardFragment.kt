/*
 * Shows one TV program's image, name, time and description, all taken from the navigation
 * argument, and passes that program to a view model when its factory is ready. The view model's
 * streamAvailable value shows or hides the image. Tapping the image opens the player with the view
 * model's current stream URL, and the activity title is passed as the channel name. The view model
 * must be created before setObserver runs. If it is never created, neither the observer nor the
 * tap does anything.
 */
package net.calmelor.feature.tv_impl.presentation.pages.program

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvProgramCardBinding
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment
import net.calmelor.library.core_common_ui.utils.setImage

class TvProgramCardFragment : BaseTvFragment(R.layout.fragment_tv_program_card) {

    private val binding: FragmentTvProgramCardBinding by viewBinding(FragmentTvProgramCardBinding::bind)
    private val args: TvProgramCardFragmentArgs by navArgs()

    private var viewModel: TvProgramCardViewModel? = null

    /**
     * Passes each streamAvailable value straight to the image's visibility. It reads binding, so
     * it may only run while the view exists.
     */
    private val streamObserver =  Observer<Boolean> { isEnabled ->
        binding.tvImage.setVisibility(isEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the factory is not initialized, viewModel stays null, so every later viewModel?.
        // call is skipped: no program is set, nothing is observed and taps are ignored.
        if (checkIsInitializedFactory()) viewModel = ViewModelProvider(this, factory)[TvProgramCardViewModel::class.java]
        viewModel?.setProgram(args.program)

        // openPlayer reads this title back as the channel name, so the player gets whatever title
        // is current when the image is tapped.
        requireActivity().title = args.program.name
        binding.tvImage.setImage(args.program.image)
        binding.title.text = args.program.name
        binding.time.text = args.program.time
        binding.description.text = args.program.description

        binding.tvImage.setOnClickListener { videoClick() }

        setObserver()
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, so the observer
     * never touches a dead binding. It returns null when viewModel is null.
     */
    private fun setObserver(): Unit? = viewModel?.streamAvailable?.observe(viewLifecycleOwner, streamObserver)

    private fun videoClick() {
        // A null currentStream means a tap does not navigate.
        viewModel?.currentStream?.let { url -> openPlayer(url) }
    }

    private fun openPlayer(url: String) {
        // Only channelName and url are given, so isLive stays false and unlockLandscape stays
        // true.
        val action = TvProgramCardFragmentDirections.toPlayer(requireActivity().title.toString(), url = url)
        findNavController().safeNavigate(action)
    }
}
