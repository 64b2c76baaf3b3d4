/*
 * Hosts the tariff tabs screen. The feature component injects the page factory and view model
 * factory at attach time; onViewCreated then logs the show events and wires a ViewPager2 to the
 * TabLayout. Pages and tab titles both come from TariffsPageAdapter, which is backed by
 * TariffsPagesFactory. Selecting a tab is matched against its title strings to send analytics
 * through the view model, which cannot be built before injection because its factory is lateinit.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.FragmentTariffsRootBinding
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.di.TariffsComponent
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.TariffsPageAdapter
import net.calmelor.feature.tariffs_impl.presentation.tariffs.factory.TariffsPagesFactory

class TariffsRootFragment : Fragment(R.layout.fragment_tariffs_root) {

    @Inject
    lateinit var tariffsPagesFactory: TariffsPagesFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so the first read of viewModel must come after injection; before that,
     * viewModelFactory is uninitialized and the read throws.
     */
    private val viewModel by viewModels<TariffsRootViewModel> { viewModelFactory }

    private val args by navArgs<TariffsRootFragmentArgs>()

    private val binding by viewBinding(FragmentTariffsRootBinding::bind)

    private val tariffsComponent: TariffsComponent by lazy {

        // The component is initialized with the application before it is fetched. requireActivity
        // makes this lazy valid only once attached, and its first read happens in onAttach.
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()

    }

    override fun onAttach(context: Context) {

        // Injection runs before super.onAttach, so the lateinit fields are set before any later
        // lifecycle step reads them.
        tariffsComponent.inject(this)

        super.onAttach(context)

    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tabs are identified by comparing their content description with the two title
            // strings; a null tab or any other description sends no event.
            when (tab?.contentDescription) {
                getString(R.string.title_tariffs_active) -> {
                    viewModel.trackEvent(TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_ACTIVE)
                    viewModel.trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_ACTIVE)
                }

                getString(R.string.title_tariffs_recommended) -> {
                    viewModel.trackEvent(TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_RECOMMENDED)
                    viewModel.trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_RECOMMENDED)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // Nothing to do
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Nothing to do
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the show events are logged again each time the view is
        // recreated.
        viewModel.trackEvent(TariffsAnalyticsEvent.LK_SCREEN_SHOW_SERVICE_MANAGEMENT)
        viewModel.trackScreen(TariffsScreenEvent.LK_SCREEN_SHOW_SERVICE_MANAGEMENT)
        initPages()
    }

    private fun initPages() {

        binding.tabs.addOnTabSelectedListener(tabSelectedListener)
        val adapter = TariffsPageAdapter(this, tariffsPagesFactory)
        binding.pages.adapter = adapter
        // The adapter is assigned first so the pager has pages to select; the start page index
        // comes from the navigation argument.
        binding.pages.setCurrentItem(args.tagId.tag)

        // The mediator creates one tab per page and titles it from the adapter's string resource.
        // attach needs the pager adapter set, which the lines above ensure.
        TabLayoutMediator(binding.tabs, binding.pages) { tab, position ->
            tab.text = getString(adapter.getTitle(position))
        }.attach()

    }

}
