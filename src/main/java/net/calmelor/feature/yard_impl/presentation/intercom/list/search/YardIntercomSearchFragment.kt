/*
 * Shows a searchable list of intercom relays. The toolbar SearchView stores each typed query in
 * the view model and starts a search only on submit. The view model's UIState list is observed and
 * rendered into the adapter, a progress indicator and an info text. Dependencies are injected in
 * onAttach, so the lazy members and the viewModels delegate can read the lateinit fields. Creating
 * the adapter also hooks the open-button handler to an app review request, which runs only while
 * the view is resumed.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.search

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.activity
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardIntercomSearchBinding
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_api.AppReviewFeatureApi
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_data_api.api.utils.findNavControllerOrNull
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomListAdapter
import net.calmelor.feature.yard_impl.utils.interfaces.IntercomListClickListener
import net.calmelor.library.core_common.models.UIState
import timber.log.Timber
import javax.inject.Inject

/**
 * Фрагмент поиска домофонов.
 */
public class YardIntercomSearchFragment : Fragment(R.layout.fragment_yard_intercom_search), IntercomListClickListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var openButtonHandler: OpenButtonHandler

    @Inject
    lateinit var appReviewFeatureApi: AppReviewFeatureApi

    /**
     * Lazy, so appReviewFeatureApi is read only after onAttach has injected it; reading a lateinit
     * field earlier throws.
     */
    internal val appReview: AppReview by lazy {
        appReviewFeatureApi.appReview()
    }

    override fun onAttach(context: Context) {
        // Injection runs here, before super.onAttach and before any lazy member or viewModels
        // delegate touches factory, openButtonHandler or appReviewFeatureApi.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    private val viewModel: YardIntercomSearchViewModel by viewModels { factory }

    private val binding: FragmentYardIntercomSearchBinding by viewBinding(FragmentYardIntercomSearchBinding::bind)

    /**
     * Held for the fragment's lifetime, not the view's, so the handler callback is registered once
     * and the same adapter is reattached after a view is recreated.
     */
    private val adapter: YardIntercomListAdapter by lazy {
        openButtonHandler.init {
            requestAppReview()
        }
        YardIntercomListAdapter(openButtonHandler, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, binding the review to the activity's result registry and
        // the current view lifecycle.
        setAppReviewLauncher()
        // Enables onCreateOptionsMenu, where the SearchView gets its listener and saved query.
        setHasOptionsMenu(true)
        setupViews()
        observe()
    }

    override fun onDestroyView() {
        hideKeyboard()

        super.onDestroyView()
    }

    override fun onItemClick(item: DomofonRelays) {
        findNavController().safeNavigate(YardIntercomSearchFragmentDirections.toDetails(item))
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.yard_search_menu, menu)
        val searchView = menu.findItem(R.id.yardSearchView).actionView as SearchView
        configureSearchView(searchView)

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * handleState routes each state to the success, error or loading callback; a null value is
     * skipped.
     */
    private val listObserver = Observer<UIState<List<DomofonRelays>>> { state ->
        state?.handleState(
            ::onSuccess,
            ::onError,
            ::onLoading,
        )
    }

    /**
     * The info text depends on the list: an empty list shows the empty-result text, while a null
     * or non-empty list hides it.
     */
    internal fun onSuccess(list: List<DomofonRelays>?) {
        adapter.submitList(list)

        onLoadingComplete()

        if (list?.isEmpty() == true) {
            showInfoMessage(R.string.yard_intercom_search_empty)
        } else {
            hideInfoMessage()
        }
    }

    /**
     * The user sees a fixed error text; the message is only logged at info level.
     */
    internal fun onError(message: String?) {
        onLoadingComplete()

        showInfoMessage(R.string.yard_intercom_search_error)

        Timber.i(message)
    }

    /**
     * Hides any earlier info text; the progress stays visible until success or error calls
     * onLoadingComplete.
     */
    internal fun onLoading() {
        hideInfoMessage()

        binding.intercomSearchProgress.setVisible()
    }

    private fun onLoadingComplete() {
        binding.intercomSearchProgress.setGone()
    }

    private fun showInfoMessage(message: Int) {
        binding.intercomSearchInfo.apply {
            setText(message)
            setVisible()
        }
    }

    private fun hideInfoMessage() {
        binding.intercomSearchInfo.setGone()
    }

    private fun observe() {
        // Bound to the view lifecycle, so the observer is removed with the view, and a recreated
        // view receives the latest value again.
        viewModel.list.observe(viewLifecycleOwner, listObserver)
    }

    private fun setAppReviewLauncher() = appReview.init(requireActivity().activityResultRegistry, viewLifecycleOwner)

    private fun setupViews() {
        with(adapter) {
            navigateToManual = ::toManual
            navigateToOpenServiceSettings = ::toOpenServiceSettings
        }

        binding.intercomsSearchRV.adapter = adapter

        // The hint stays until the first state arrives; observe() runs after this, so a stored
        // state replaces it at once.
        showInfoMessage(R.string.yard_intercom_search_info)
    }

    private fun configureSearchView(searchView: SearchView) {
        // The view model outlives the menu and view, so the last typed text is restored; passing
        // false avoids submitting it again.
        viewModel.searchQuery?.let {
            searchView.setQuery(it, false)
        }

        searchView.setOnQueryTextListener(queryTextListener)
        searchView.isFocusable = true
        // Opens the SearchView expanded instead of as an icon.
        searchView.isIconified = false
    }

    private val queryTextListener: SearchView.OnQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {
            // Typing only records the text; no search runs until submit.
            viewModel.searchQuery = newText
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning true marks the submit as handled, so the SearchView does not run its
            // default action.
            viewModel.search(query)
            hideKeyboard()
            return true
        }
    }

    internal fun toManual() {
        // If no nav controller is found, the navigation is skipped.
        findNavControllerOrNull()?.safeNavigate(YardIntercomSearchFragmentDirections.toWidgetManual())
    }

    internal fun toOpenServiceSettings() {
        findNavControllerOrNull()?.safeNavigate(YardIntercomSearchFragmentDirections.toNotificationsSettings())
    }

    private fun requestAppReview() {
        // No review is requested when there is no activity or it is already destroyed.
        context.activity()?.let { activity ->
            if (!activity.isDestroyed) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The block runs when the view lifecycle reaches RESUMED and is cancelled
                    // when it drops below, so the review is only requested while the screen is in
                    // the foreground. Once the request completes the coroutine ends.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        appReview.requestReview(activity, "openDomofon")
                        // Cancelling the outer job also ends repeatOnLifecycle, which would
                        // otherwise run the block again on every later resume.
                        this@launch.cancel()
                    }
                }
            }
        }
    }
}
