/*
 * Shows the channel tab of the TV search screen by wiring a TvSearchChannelsViewModel to the
 * inherited channel adapter. The view model comes from the inherited factory, and its channel
 * state and loading flag are observed for the view's lifetime. Success results go to the adapter
 * and decide the empty label's text, while errors are shown as messages. Tapping a channel
 * navigates to the channel screen with its id as a string. If the factory or adapter is not
 * initialized, the steps that need it are skipped.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search.channels

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showError
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvSearchChannelsBinding
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.presentation.adapters.TvChannelAdapter
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchFragmentDirections
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchTabFragment
import net.calmelor.library.core_common.models.UIState

class TvSearchChannelsFragment :
    TvSearchTabFragment(R.layout.fragment_tv_search_channels),
    TvChannelAdapter.TvChannelClickListener {

    private val binding: FragmentTvSearchChannelsBinding by viewBinding(FragmentTvSearchChannelsBinding::bind)

    private var viewModel: TvSearchChannelsViewModel? = null

    override val titleResId: Int
        get() = R.string.tv_channels

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an initialized factory, viewModel stays null and setObservers does nothing
        // through its safe call.
        if (checkIsInitializedFactory()) {
            viewModel = ViewModelProvider(this, factory)[TvSearchChannelsViewModel::class.java]
        }

        // Observers are bound to viewLifecycleOwner, so they are added for each new view and
        // dropped when it is destroyed.
        setObservers()
        setupTvChannels()
    }
    private fun setObservers() = viewModel?.run {
        tvChannels.observe(viewLifecycleOwner, channelsObserver)
        loading.observe(viewLifecycleOwner, loadingObserver)
    }

    private fun setupTvChannels() {
        if (checkIsInitializedTvChannelAdapter()) {
            val tvChannelsLayoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            tvChannelAdapter.setListener(this)
            binding.tvChannelsList.adapter = tvChannelAdapter
            binding.tvChannelsList.layoutManager = tvChannelsLayoutManager
        }
    }

    override fun onClick(channel: TvChannel) {
        val action = TvSearchFragmentDirections.toChannel(channel.id.toString())
        findNavController().safeNavigate(action)
    }

    /**
     * Null states are ignored, and handleState sends a success to onSuccess and an error to
     * onError.
     */
    private val channelsObserver = Observer<UIState<List<TvChannel>>?> { state ->
        state?.handleState(
            successDelegate = {
                onSuccess(it)
            },
            errorDelegate = {
                onError(it)
            }
        )
    }

    /**
     * Progress and the empty label are toggled in opposite directions: true shows the progress and
     * hides the label.
     */
    private val loadingObserver = Observer<Boolean> { isVisible ->
        binding.progress.setVisibility(isVisible)
        binding.empty.setVisibility(!isVisible)
    }

    private fun onError(error: String?) {
        // A null message shows nothing, and the callback passed to showError is empty.
        error?.let {
            showError(it) {

            }
        }
    }

    private fun onSuccess(channels: List<TvChannel>) {
        // An empty list shows the label with the not-found text, while a non-empty list hides it
        // and clears its text.
        binding.empty.setVisibility(channels.isEmpty())
        if (channels.isEmpty()) {
            binding.empty.setText(R.string.tv_search_not_found)
        } else {
            binding.empty.text = String.empty()
        }
        if (checkIsInitializedTvChannelAdapter()) {
            tvChannelAdapter.setData(channels)
        }
    }
}
