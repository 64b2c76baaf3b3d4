/*
 * Shows a list of appeals, reloading it each time the screen resumes and opening an appeal's
 * detail screen when an item is tapped. After injection in onAttach, the view model is built and
 * the RecyclerView and observer are set up in onViewCreated. Each resume calls loadAppeals, and
 * the UIState that comes back through LiveData toggles the progress bar, the empty label and the
 * adapter contents.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAppealsBinding
import net.calmelor.feature.zhkh_api.data.Appeal
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appeallist.adapter.AppealsAdapter
import net.calmelor.feature.zhkh_impl.zhkh.presentation.main.ZhkhFragmentDirections
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.UIState

class AppealsFragment : BaseFragment(R.layout.fragment_appeals) {

    /**
     * Assigned by the component in onAttach; its item click listener is set in
     * setupAppealsRecycler.
     */
    @Inject
    lateinit var appealsAdapter: AppealsAdapter

    @Inject
    lateinit var factory: ViewModelFactory
    private val binding by viewBinding(FragmentAppealsBinding::bind)
    /**
     * The factory lambda runs only on first access of viewModel, which happens after onAttach has
     * injected factory.
     */
    private val viewModel: AppealsViewModel by viewModels { factory }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach and before any view or lifecycle callback
        // touches factory or appealsAdapter.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from the detail screen triggers a fresh
        // load, whose result arrives via appealsObserver.
        viewModel.loadAppeals()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupAppealsRecycler()
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, and
        // the recycler is set up first so the adapter is attached before the first state arrives.
        startObserver()
    }

    private fun setupAppealsRecycler() {
        // The listener is handed over before the adapter is attached, so every bound item can
        // report clicks.
        appealsAdapter.appealItemClickListener = appealItemClickListener
        binding.appealsRecycler.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = appealsAdapter
        }
    }

    private fun startObserver() {
        viewModel.appeals.observe(viewLifecycleOwner, appealsObserver)
    }

    private val appealsObserver =
        Observer<UIState<List<Appeal>>?> {
            // A null state is skipped entirely, so on no internet the progress bar and list keep
            // whatever they last showed; the empty label shows when the list is null or empty.
            it?.handleState(
                successDelegate = {
                    binding.emptyAppealListLabel.isVisible =
                        !it.isNullOrEmpty().not()
                    appealsAdapter.submitList(it)
                    binding.appealsRecycler.smoothScrollToPosition(0)
                    binding.progressBar.isVisible = false
                },
                errorDelegate = {
                    showToast(resources.getString(R.string.error_state))
                    binding.progressBar.isVisible = false
                },
                loadingDelegate = {
                    binding.progressBar.isVisible = true
                },
            )
        }

    /**
     * Uses an action from ZhkhFragmentDirections and passes the tapped Appeal as its argument.
     */
    private val appealItemClickListener =
        AppealsAdapter.AppealItemClickListener { appeal: Appeal ->
            findNavController().navigate(
                ZhkhFragmentDirections.toAppealDetail(appeal),
            )
        }
}
