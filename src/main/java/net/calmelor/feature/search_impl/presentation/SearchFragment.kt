/*
 * Hosts the search screen in a ComposeView. onAttach injects the view model factory and section
 * navigator, which the lazily created SearchViewModel needs before its first use in onCreate.
 * onCreateView then collects the view model's eight state flows and passes them, with callbacks,
 * to SearchScreen. Query, search and banner-closing events go to the view model. Item, banner and
 * support navigation goes through sectionNavigator with the hosting activity.
 */
package net.calmelor.feature.search_impl.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.feature.search_impl.data.model.SearchErrorType
import net.calmelor.feature.search_impl.di.SearchComponentProvider
import net.calmelor.feature.search_impl.presentation.compose_ui.screens.SearchScreen
import net.calmelor.library.core_common_ui.components.res.App
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

/**
 * Search across the app's sections and services: the query with its hints, the results, and the
 * empty and error states. A found item opens its deep link; an error's button repeats the search,
 * the empty state's button opens support.
 */
class SearchFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    /**
     * Created on first access with the injected factory, so it must not be read before onAttach
     * has run.
     */
    private val viewModel by viewModels<SearchViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // The component is initialised with the Application before getComponent is asked for it.
        SearchComponentProvider.initAndGet(requireActivity().application)
        SearchComponentProvider.getComponent().inject(this)
        // Injection comes before super.onAttach, so the fields are set before any later lifecycle
        // step reads them.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so recreating the fragment after a
        // configuration change or a restore does not track the opening again.
        if (savedInstanceState == null) viewModel.trackScreenOpen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, instead of
            // when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each state is a StateFlow read with its current value, so the screen recomposes
                // whenever one of them changes.
                val searchResult by viewModel.searchResult.collectAsState()
                val hints by viewModel.hintsResult.collectAsState()
                val history by viewModel.historyResult.collectAsState()
                val placeholder by viewModel.placeHolder.collectAsState()
                val error by viewModel.errorState.collectAsState()
                val recommendations by viewModel.recommendations.collectAsState()
                val banner by viewModel.bannerVisibility.collectAsState()
                val screenState by viewModel.screenState.collectAsState()
                App {
                    // The API error button repeats the search with the query from
                    // getAnalyticsSearchQuery and ignores the error type. Hint clicks and input
                    // focus changes do nothing here.
                    SearchScreen(
                        searchResult = searchResult,
                        hintsResult = hints,
                        historyResult = history,
                        placeholder = placeholder,
                        errorState = error,
                        onQueryChange = viewModel::onQueryChange,
                        recommendations = recommendations,
                        onBackClick = { findNavController().popBackStack() },
                        onSearchClick = viewModel::onSearchClick,
                        onSearchItemClick = { item, _ -> openLink(item.deepLink) },
                        onEmptyErrorButtonClick = ::openSupport,
                        onApiErrorButtonClick = { _: SearchErrorType -> viewModel.onSearchClick(viewModel.getAnalyticsSearchQuery()) },
                        onHintItemClick = { _, _, _ -> },
                        onInputFocusChange = { _, _ -> },
                        bannerVisibility = banner,
                        onBannerCLick = ::openLink,
                        onCloseBannerClick = viewModel::closeBanner,
                        onSupportClick = ::openSupport,
                        screenState = screenState,
                    )
                }
            }
        }

    private fun openLink(deepLink: String) = sectionNavigator.navigateFromDeepLink(requireActivity(), deepLink)

    private fun openSupport() = sectionNavigator.toSection(requireActivity(), AppSection.TECH_SUPPORT_APPEAL, removeTask = false)
}
