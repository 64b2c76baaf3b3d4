/*
 * Shows the program results tab of the TV search: the view model's program state fills a divided
 * vertical list, and its loading flag switches between the progress view and the empty label. In
 * onViewCreated the view model is obtained only when the factory is initialized, then the list is
 * wired, then the observers are attached. Tapping a program navigates to that program's
 * destination.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search.programs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showError
import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvSearchProgramsBinding
import net.calmelor.feature.tv_impl.data.UiTvProgram
import net.calmelor.feature.tv_impl.presentation.adapters.TvProgramAdapter
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchFragmentDirections
import net.calmelor.feature.tv_impl.presentation.pages.search.TvSearchTabFragment
import net.calmelor.library.core_common.models.UIState

class TvSearchProgramsFragment : TvSearchTabFragment(R.layout.fragment_tv_search_programs),
    TvProgramAdapter.TvProgramClickListener {
    private val binding by viewBinding(FragmentTvSearchProgramsBinding::bind)
    private lateinit var programLayoutManager: LinearLayoutManager

    /**
     * Stays null if the factory was not ready, and in that case setObservers attaches nothing, so
     * the tab never receives results.
     */
    private var viewModel: TvSearchProgramsViewModel? = null

    override val titleResId: Int = R.string.tv_programs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // инициализация vm
        if (checkIsInitializedFactory()) {
            // Scoping to this fragment keeps the same instance across configuration changes, so
            // the search collection is not restarted.
            viewModel = ViewModelProvider(this, factory).get(TvSearchProgramsViewModel::class.java)
        }
        // настройка списка
        setupTvProgram()
        // Must run after the view model is assigned, because setObservers does nothing while
        // viewModel is null.
        setObservers()
    }

    private fun onSuccess(programs: List<UiTvProgram>) {
        binding.empty.setVisibility(programs.isEmpty())
        if (programs.isEmpty()) {
            binding.empty.setText(R.string.tv_search_not_found)
        } else {
            // The text is blanked because loadingObserver makes this label visible whenever
            // loading is false, even when results exist, so only an empty result shows the
            // not-found message.
            binding.empty.text = String.empty()
        }

        // If the adapter is not initialized the results are dropped without any message.
        if (checkIsInitializedTvProgramAdapter()) {
            programAdapter.setProgram(programs)
        }
    }

    private fun onError(error: String?) {
        // A null message shows nothing at all.
        error?.let { showError(it) { } }
    }

    private fun setupTvProgram() {
        if (checkIsInitializedTvProgramAdapter()) {
            programAdapter.setListener(this)
            // The divider takes its orientation from this manager, which is vertical by default,
            // so the dividers run between rows.
            programLayoutManager = LinearLayoutManager(requireContext())
            val dividerItemDecoration =
                DividerItemDecoration(
                    binding.tvProgramList.context,
                    programLayoutManager.orientation
                )

            with(binding.tvProgramList) {
                adapter = programAdapter
                layoutManager = programLayoutManager
                addItemDecoration(dividerItemDecoration)
            }
        }
    }

    private fun setObservers() {
        viewModel?.let { vm ->
            vm.programs.observe(viewLifecycleOwner, programsObserver)
            vm.loading.observe(viewLifecycleOwner, loadingObserver)
        }
    }

    override fun onClick(tvProgram: UiTvProgram) {
        TvSearchFragmentDirections.toProgram(tvProgram)
            .let { findNavController().safeNavigate(it) }
    }

    /**
     * A null state is skipped, and handleState routes the state to onSuccess or onError.
     */
    private val programsObserver = Observer<UIState<List<UiTvProgram>>> { liveHandler ->
        liveHandler?.handleState(this::onSuccess, this::onError)
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        binding.apply {
            progress.setVisibility(isLoading)
            // The two views are opposites, for example isLoading true shows progress and hides the
            // label.
            empty.setVisibility(!isLoading)
        }
    }
}
