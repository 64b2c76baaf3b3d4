/*
 * Shows the user's active tariffs and their total cost. Dependencies are injected on attach, the
 * tariff list and change button are set up once the view exists, and the view model's tariff-info
 * state is then observed. Each state goes to a loading, failure or success handler, and all three
 * set whether the shimmer placeholder or the content is visible. A success fills the adapter, the
 * discount block and the totals. Clicks on tariff info or on the change button send analytics
 * through the view model, and the change button also navigates to one of two screens chosen by a
 * view-model flag.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.active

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
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showMessage

import javax.inject.Inject

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.FragmentTariffsActiveBinding
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsPageFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragmentDirections
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffListItemDecorator
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffsListAdapter
import net.calmelor.library.core_common.models.UIState

class ActiveTariffsFragment : TariffsPageFragment(R.layout.fragment_tariffs_active) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val binding by viewBinding(FragmentTariffsActiveBinding::bind)
    private val viewModel by viewModels<ActiveTariffsViewModel> { viewModelFactory }

    /**
     * The provider is initialised with the application before the component is read, so the first
     * access needs an attached activity; onAttach is that first access.
     */
    private val tariffsComponent by lazy {
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()
    }

    private val tariffInfoObserver by lazy {
        // A null state emission is ignored; otherwise handleState is given the success, failure
        // and loading handlers in that argument order.
        Observer<UIState<ActiveTariffInfoUIWrapper>> { state ->
            state?.handleState(
                ::onSuccessLoadingTariffInfo,
                ::onFailureLoadingTariffInfo,
                ::onLoadingTariffInfo
            )
        }
    }

    private val tariffInfoClickListener = TariffsListAdapter.TariffInfoListener {
        viewModel.trackEvent(TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_INFO_TARIFF)
        viewModel.trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_INFO_TARIFF)
    }

    override val titleResourceId = R.string.title_tariffs_active

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before the view model is first used, because
        // the viewModels factory lambda reads the lateinit viewModelFactory, which throws if it is
        // unset.
        tariffsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tariffs.adapter = tariffsListAdapter
            tariffs.layoutManager = LinearLayoutManager(requireContext())
            tariffs.addItemDecoration(TariffListItemDecorator())
            changeTariffButton.setOnClickListener {
                viewModel.trackEvent(TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_CHANGE_TARIFF_PLAN)
                viewModel.trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_CHANGE_TARIFF_PLAN)
                navigateToChangeTariffs()
            }
        }

        // Using viewLifecycleOwner ties observation to the view's lifetime, so no handler touches
        // binding after the view is destroyed; the same lazy observer is reused if the view is
        // recreated.
        viewModel.activeTariffsInfo.observe(viewLifecycleOwner, tariffInfoObserver)
    }

    private fun onLoadingTariffInfo() {
        changeLoadingState(isLoading = true)
    }

    /**
     * A null error shows no message. The loading state is cleared here.
     */
    private fun onFailureLoadingTariffInfo(error: String?) {
        changeLoadingState(isLoading = false)
        error?.let {
            showMessage(it)
        }
    }

    private fun onSuccessLoadingTariffInfo(tariffInfo: ActiveTariffInfoUIWrapper?) {
        // A null payload returns early and leaves the loading state as it was.
        tariffInfo ?: return
        tariffsListAdapter.tariffInfoListener = tariffInfoClickListener
        tariffsListAdapter.updateItems(tariffInfo.tariffs)
        setVisibleDiscountViews(tariffInfo)
        setTotalSum(tariffInfo)
        changeLoadingState(isLoading = false)
    }

    private fun setVisibleDiscountViews(tariffInfo: ActiveTariffInfoUIWrapper) {
        // A null percent counts as 0, so 10 shows the discount views while null or 0 hides them.
        binding.discountViews.isVisible = (tariffInfo.locatyPercent ?: 0) != 0
    }

    private fun setTotalSum(tariffInfo: ActiveTariffInfoUIWrapper) {
        binding.apply {
            cost.text = tariffInfo.totalSum
            costWithoutDiscount.text = tariffInfo.totalWithoutDiscount
        }
    }

    private fun changeLoadingState(isLoading: Boolean) {
        with(binding) {
            // Content and shimmer always get opposite visibility, so exactly one of them is shown.
            content.setVisibility(!isLoading)
            shimmerHolder.setVisibility(isLoading)
        }
    }

    private fun navigateToChangeTariffs() {
        findNavController().safeNavigate(
            if (viewModel.isNewScreenAvailableTariff) {
                TariffsRootFragmentDirections.toAvailableTariff()
            } else {
                TariffsRootFragmentDirections.toChangeTariff()
            }
        )
    }
}
