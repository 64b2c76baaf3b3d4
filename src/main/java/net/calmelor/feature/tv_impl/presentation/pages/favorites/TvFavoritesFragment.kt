/*
 * Shows the user's favourite TV channels as a vertical list, with an explanatory banner above it.
 * The view model comes from the base class's factory and its favourites LiveData pushes each new
 * list into the shared channel adapter, which also hides the banner once the list is non-empty.
 * Tapping a channel logs an analytics event with the channel name and navigates to that channel by
 * its id. Any work that needs the factory or the adapter is skipped when the base class reports it
 * as uninitialised.
 */
package net.calmelor.feature.tv_impl.presentation.pages.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvFavoritesBinding
import net.calmelor.feature.tv_api.data.TvChannel
import net.calmelor.feature.tv_impl.analytics.Param
import net.calmelor.feature.tv_impl.analytics.TvAnalyticsEvent
import net.calmelor.feature.tv_impl.presentation.TvFragmentDirections
import net.calmelor.feature.tv_impl.presentation.adapters.TvChannelAdapter
import net.calmelor.feature.tv_impl.presentation.pages.TvTabFragment

class TvFavoritesFragment : TvTabFragment(), TvChannelAdapter.TvChannelClickListener {
    @get:StringRes
    override val titleResId = R.string.tv_tab_favorites

    /**
     * Stays null when the factory is not initialised; every use goes through ?. so analytics and
     * observation are then skipped silently.
     */
    private var viewModel: TvFavoritesViewModel? = null

    // xml -->
    private lateinit var binding: FragmentTvFavoritesBinding

    // <-- xml

    private val favoritesObserver: Observer<List<TvChannel>> = Observer(::onFavoritesChanged)

    /**
     * Called for every favourites emission, including the first one delivered when observation
     * starts.
     */
    private fun onFavoritesChanged(channels: List<TvChannel>) {
        // Only hides the banner; nothing in this class shows it again if the list later becomes
        // empty.
        if (channels.isNotEmpty()) {
            binding.tvFavBanner.setGone()
        }

        if (checkIsInitializedTvChannelAdapter()) {
            tvChannelAdapter.setData(channels)
        }
    }

    // -----------------------------------------------------------------------------------------
    // Fragment lifecycle
    // -----------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // region xml init
        binding = FragmentTvFavoritesBinding.inflate(inflater, container, false)
        // endregion

        return binding.root
    }

    /**
     * The view model is created before setObserver because setObserver reads viewModel and would
     * otherwise observe nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region init view model
        if (checkIsInitializedFactory()) {
            viewModel = ViewModelProvider(
                this,
                factory
            ).get(TvFavoritesViewModel::class.java)
        }
        // endregion

        setObserver()

        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // The adapter gets this fragment as its click listener so that taps on cells arrive in
        // onClick below.
        if (checkIsInitializedTvChannelAdapter()) {
            tvChannelAdapter.let {
                it.setListener(this)
                binding.run {
                    tvFavBanner.setRightButtonAction {
                        viewModel?.trackEvent(TvAnalyticsEvent.TV_HIDE_EXPLAIN)
                    }
                    tvFavList.adapter = it
                    tvFavList.layoutManager = layoutManager

                    // track and hide banner
                    tvFavBanner.setRightButtonAction {
                        viewModel?.trackEvent(TvAnalyticsEvent.TV_HIDE_EXPLAIN)
                        tvFavBanner.dismiss()
                    }
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------
    // Click listeners (TvChannelClickListener)
    // -----------------------------------------------------------------------------------------

    /** Клик по ячейке с каналом */
    override fun onClick(channel: TvChannel) {
        // The channel name is sent under the label parameter so the event can be told apart per
        // channel.
        viewModel?.trackEvent(
            TvAnalyticsEvent.TV_OPEN_FAVORITE_CHANNEL,
            bundleOf(Param.PARAM_LABEL.value to channel.name)
        )
        // The destination takes the channel id as a string, so the id is converted here.
        val action = TvFragmentDirections.toChannel(channel.id.toString())
        findNavController().safeNavigate(action)
    }

    // -----------------------------------------------------------------------------------------
    // Live Data of ViewModel
    // -----------------------------------------------------------------------------------------

    private fun setObserver() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and a
        // recreated view registers again with its new binding.
        viewModel?.favorites?.observe(viewLifecycleOwner, favoritesObserver)
    }
}
