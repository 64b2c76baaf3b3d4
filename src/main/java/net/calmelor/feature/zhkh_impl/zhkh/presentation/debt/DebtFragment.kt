/*
 * Shows a debt block whose visibility and contents follow the state that DebtViewModel delivers.
 * Injection in onAttach supplies the factory. onViewCreated then subscribes to the view model's
 * LiveData, and each non-null state is passed to handleState together with a success handler and a
 * failure handler. Those handlers toggle the layout and its child views.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.debt

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentDebtBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.Debt
import net.calmelor.library.core_common.models.UIState
import com.calmelor.di.core.viewmodel.ViewModelFactory

class DebtFragment : Fragment(R.layout.fragment_debt) {

    /**
     * Set by the component in onAttach. The viewModels delegate reads it lazily, so viewModel must
     * not be touched before injection.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentDebtBinding::bind)

    private val viewModel: DebtViewModel by viewModels { factory }

    /**
     * A null state, which the view model emits for NoInternet, is skipped and leaves the views as
     * they were.
     */
    private val debtObserver = Observer<UIState<Debt>?> {
        it?.handleState(::onSuccessGettingDebtState, ::onFailureGettingDebtState)
    }

    override fun onAttach(context: Context) {
        requireActivity().application.let { application ->
            ZhkhComponentProvider.initAndGet(application)
        }
        // Injection runs before super.onAttach, so factory is ready before anything can reach
        // viewModel.
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startObserver()
    }

    private fun startObserver() {
        // Binding the subscription to the view lifecycle means a recreated view subscribes again
        // and receives the latest value.
        viewModel.debt.observe(viewLifecycleOwner, debtObserver)
    }

    private fun onSuccessGettingDebtState(debt: Debt?) {
        debt?.let {debt ->
            binding.debtLayout.isVisible = debt.hasDebt
            // Without debt the whole layout is hidden, and the child views keep whatever they
            // showed before.
            if (debt.hasDebt) {
                binding.debt.apply {
                    isVisible = debt.sum != null
                    // A null sum hides the amount view but still writes "0". A sum of 1500 shows
                    // as "1500".
                    moneySum = (debt.sum ?: 0).toString()
                }
                binding.debtMessage.apply {
                    isVisible = debt.message.isNotEmpty()
                    text = debt.message
                }
            }
        }
    }

    private fun onFailureGettingDebtState(errorMessage: String?) {
        // Any failure hides the whole debt block, and the error message is not displayed.
        binding.debtLayout.isVisible = false
    }
}
