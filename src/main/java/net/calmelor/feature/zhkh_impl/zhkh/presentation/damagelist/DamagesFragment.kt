/*
 * Shows two vertical lists of Damage items: one fed by the view model's damages stream and one by
 * its edds stream. onAttach injects the adapters and the view-model factory. That must happen
 * before the view model is first read. onViewCreated then attaches each RecyclerView to its
 * adapter and starts observing both streams, tied to the view lifecycle. Each observer toggles its
 * layout group and shows a toast on failure.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.showToast
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentDamagesBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Damage
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.DamagesAdapter
import net.calmelor.feature.zhkh_impl.zhkh.presentation.damagelist.adapter.EddsAdapter
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.UIState

class DamagesFragment : BaseFragment(R.layout.fragment_damages) {

    @Inject
    lateinit var damagesAdapter: DamagesAdapter
    @Inject
    lateinit var eddsAdapter: EddsAdapter
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding: FragmentDamagesBinding by viewBinding(FragmentDamagesBinding::bind)

    /**
     * Resolved lazily through the injected factory, so it must not be read before onAttach has run
     * the injection.
     */
    private val vm: DamagesViewModel by viewModels { factory }

    /**
     * On a non-empty success the list is submitted. On an empty success only noDamagesGroup is
     * revealed, and the adapter keeps whatever list it held before. Loading and other states are
     * ignored.
     */
    private val damagesObserver = Observer<UIState<List<Damage>>> { state ->
        when (state) {
            is UIState.Success -> {
                if (state.data.isNotEmpty()) {
                    damagesAdapter.submitList(state.data)
                    // Inside the non-empty branch this always sets isGone to false, so
                    // damagesGroup becomes visible.
                    binding.damagesGroup.isGone = state.data.isEmpty()
                } else {
                    binding.noDamagesGroup.isVisible = true
                }
            }
            is UIState.Failure -> showToast(getString(R.string.error_state))
            else -> Unit
        }
    }

    private val eddsObserver = Observer<UIState<List<Damage>>> { state ->
        when (state) {
            is UIState.Success -> {
                // Unlike the damages observer, an empty list is still submitted here. That clears
                // the adapter, and the next line then hides eddsGroup.
                eddsAdapter.submitList(state.data)
                binding.eddsGroup.isVisible = state.data.isNotEmpty()
            }
            is UIState.Failure -> showToast(getString(R.string.error_state))
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        // Creates or fetches the component first, so the following inject call has one to use.
        // Both calls run before super.onAttach.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler(binding.damages, damagesAdapter)
        setupRecycler(binding.edds, eddsAdapter)
        // Observers are registered only after both adapters are attached, so the first delivered
        // state reaches a wired RecyclerView.
        startObserver()
    }

    private fun setupRecycler(recycler: RecyclerView, adapter: RecyclerView.Adapter<*>): RecyclerView {
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = adapter
        return recycler
    }

    private fun startObserver() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed. On
        // re-observation after the view is recreated, LiveData delivers its latest value again.
        vm.damages.observe(viewLifecycleOwner, damagesObserver)
        vm.edds.observe(viewLifecycleOwner, eddsObserver)
    }
}
