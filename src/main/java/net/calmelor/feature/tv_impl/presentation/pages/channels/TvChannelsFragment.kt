/*
 * Shows the channels of one TvCategory, passed in as a navigation argument, in a vertical list.
 * onViewCreated gets the view model from the factory when checkIsInitializedFactory allows it,
 * sets the activity title from the category and asks the view model to load channels. It then
 * collects the view model's channel state flow and passes each state to channelsObserve.
 * channelsObserve switches between a placeholder list while loading, the real list on success, and
 * neither list on error. A channel tap and the options menu both navigate away through
 * safeNavigate.
 */
package net.calmelor.feature.tv_impl.presentation.pages.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showMessage
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvChannelsBinding
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment
import net.calmelor.feature.tv_impl.presentation.adapters.TvChannelAdapter
import net.calmelor.library.core_common.models.UIState

class TvChannelsFragment : BaseTvFragment(), TvChannelAdapter.TvChannelClickListener {

    /**
     * Filled lazily from the fragment's arguments through TvChannelsFragmentArgs.fromBundle; the
     * first read throws if the destination was opened without a category.
     */
    private val args: TvChannelsFragmentArgs by navArgs()
    private lateinit var binding: FragmentTvChannelsBinding
    /**
     * Nullable rather than lateinit, because it stays null when the factory is not initialized;
     * every later use goes through ?., so loading and observing are then skipped.
     */
    private var viewModel: TvChannelsViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTvChannelsBinding.inflate(inflater, container, false)
        // Without this the fragment does not receive onCreateOptionsMenu, and the search item
        // never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (checkIsInitializedFactory()) {
            viewModel = ViewModelProvider(this, factory).get(TvChannelsViewModel::class.java)
        }

        // The category's title is used as a string resource id, so it must be a valid resource in
        // this module's resources.
        requireActivity().title = getString(args.category.title)
        // Loading is requested before the collecting coroutine is launched below.
        viewModel?.loadChannels(args.category)

        // Collection is tied to the view lifecycle's lifecycleScope and pauses while that lifecycle is
        // below CREATED.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // When viewModel or its channels flow is null, the coroutine finishes at once and no
            // state is ever shown.
            viewModel?.channels?.let {
                it.onEach { state ->
                    channelsObserve(state)
                }.collect()
            }
        }

        setupAdapters()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.tv_search_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The item id is not checked, so any selected item opens search and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onClickSearch()
        return true
    }

    private fun onClickSearch() {
        findNavController().safeNavigate(
            TvChannelsFragmentDirections.toSearch()
        )
    }

    /**
     * The destination takes the channel id as a string, so the id is converted with toString.
     */
    override fun onClick(channel: TvChannel) {
        findNavController().safeNavigate(
            TvChannelsFragmentDirections.toChannel(
                channelId = channel.id.toString()
            )
        )
    }

    /**
     * Success shows the real list and hides the placeholder, loading does the reverse, and error
     * hides both and shows the message if one is present. A null model on success still switches
     * visibility but leaves the adapter's old data in place.
     */
    private fun channelsObserve(uiState: UIState<List<TvChannel>>) {
        uiState.handleState(successDelegate = { model ->
            model?.let {
                if (checkIsInitializedTvChannelAdapter()) {
                    tvChannelAdapter.setData(it)
                }
            }

            binding.tvChannelsList.setVisible()
            binding.tvPlaceholderChannelsList.setGone()
        }, errorDelegate = { msg ->
            msg?.let { showMessage(it) }
            binding.tvChannelsList.setGone()
            binding.tvPlaceholderChannelsList.setGone()
        }, loadingDelegate = {
            binding.tvChannelsList.setGone()
            binding.tvPlaceholderChannelsList.setVisible()
        })
    }

    private fun setupAdapters() {
        // If the channel adapter is not initialized, neither list gets an adapter or a layout
        // manager.
        if (checkIsInitializedTvChannelAdapter()) {
            tvChannelAdapter.setListener(this)
            binding.tvChannelsList.adapter = tvChannelAdapter
            binding.tvChannelsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            if (checkIsInitializedTvPlaceholderChannelAdapter()) {
                binding.tvPlaceholderChannelsList.adapter = placeholderChannelAdapter
            }
            // The placeholder list gets a layout manager even when its own adapter is not
            // initialized, as long as the channel adapter is.
            binding.tvPlaceholderChannelsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }
}
