/*
 * Shows the tariffs a user can switch to, along with a card that describes the currently active
 * tariff. onAttach injects dependencies first. The view setup then fills the list with four
 * placeholder rows under a shimmer and subscribes to two view model streams tied to the view
 * lifecycle. The available tariffs stream either replaces the placeholders or shows an empty
 * notice, and the active tariff stream fills or hides the card. Tapping a tariff navigates to the
 * connect screen with that tariff's id and type.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.FragmentTariffsAvailableBinding
import net.calmelor.android.library.core_common_ui.R as CommonUiR
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.data.wrappers.ActiveTariffInfoUIWrapper
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.adapter.AvailableTariffsAdapter
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.UIState

import javax.inject.Inject

class AvailableTariffsFragment: BaseFragment(R.layout.fragment_tariffs_available) {

    private val binding by viewBinding(FragmentTariffsAvailableBinding::bind)

    @Inject lateinit var factory: ViewModelFactory

    @Inject lateinit var resourceProvider: ResourceProvider.Extension

    /**
     * The factory is read only when viewModel is first accessed, in onViewCreated, by which point
     * onAttach has already injected it.
     */
    private val viewModel by viewModels<AvailableTariffsViewModel > { factory }

    private val tariffAdapter by lazy { AvailableTariffsAdapter() }

    /**
     * The provider is initialised with the application before the component is read, and
     * requireActivity means this must first run while the fragment is attached, as it does in
     * onAttach.
     */
    private val tariffsComponent by lazy {
        TariffsComponentProvider.initAndGet(requireActivity().application)
        TariffsComponentProvider.getComponent()
    }

    /**
     * A tariff whose type is null is passed on as UNLIM.
     */
    private val onChangeTariffListener = AvailableTariffsAdapter.OnChangeTariffListener { tariff ->
        val args  = AvailableTariffsFragmentDirections.toConnectTariff(
            tariffId = tariff.id,
            type = tariff.type ?: TariffType.UNLIM
        )
        findNavController().safeNavigate(args)
    }

    /**
     * Null emissions are ignored; success goes to the list handler and errors go to the error
     * handler.
     */
    private val availableTariffsObserver = Observer<UIState<List<TariffUIWrapper>>> { state ->
        state ?: return@Observer
        state.handleState(
            successDelegate = ::doOnSuccessGetAvailableTariff,
            errorDelegate = ::doOnErrorGetAvailableTariff
        )
    }

    /**
     * Only a success delegate is passed here, which routes the active tariff info to the card.
     */
    private val activeTariffInfoObserver = Observer<UIState<ActiveTariffInfoUIWrapper>> { state ->
        state ?: return@Observer
        state.handleState(
            successDelegate = ::findActiveUnlimOrFirst
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and resourceProvider are set before
        // anything can read them.
        tariffsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initObservers()
    }

    private fun initObservers() {
        // Observing with viewLifecycleOwner ties both observers to the view, so a re-created view
        // subscribes again with its own binding.
        viewModel.availableTariffs.observe(viewLifecycleOwner, availableTariffsObserver)
        viewModel.activeTariffsInfo.observe(viewLifecycleOwner,activeTariffInfoObserver)
    }

    private fun initRecycler() {
        with(binding) {
            // Inside apply, the shimmer is started and the placeholders are submitted before the
            // adapter is attached to the list.
            tariffs.adapter = tariffAdapter.apply {
                binding.shimmerLayout.showShimmer(true)
                submitList(defaultTariffs)
                listener = onChangeTariffListener
            }
            tariffs.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
    }

    private fun doOnSuccessGetAvailableTariff(tariffs: List<TariffUIWrapper>?) {
        with(binding) {
            // Null and empty lists are treated alike, and the shimmer container is removed
            // entirely instead of just stopped.
            if (tariffs.isNullOrEmpty()) {
                shimmerLayout.setGone()
                emptyAvailableTariffs.setVisible()
            } else {
                emptyAvailableTariffs.setGone()
                // Here the shimmer is only stopped and its layout stays visible; each wrapper
                // becomes a Tariff row that replaces the placeholders.
                shimmerLayout.hideShimmer()
                tariffAdapter.submitList(tariffs.map { AvailableTariffsAdapter.TariffItems.Tariff(it) })
            }
        }
    }

    /**
     * The text argument is not used; any error hides both the list shimmer and the active tariff
     * card and shows the empty notice.
     */
    private fun doOnErrorGetAvailableTariff(text: String? = String.empty()) {
        with(binding) {
            shimmerLayout.setGone()
            tariffInfo.root.setGone()
            emptyAvailableTariffs.setVisible()
        }
    }

    /**
     * An UNLIM tariff is preferred, otherwise the first one; with an empty list nothing is found
     * and the active tariff card is hidden.
     */
    private fun findActiveUnlimOrFirst(activeTariffInfo: ActiveTariffInfoUIWrapper?) {
        activeTariffInfo ?: return
        // For example, tariffs [A with a non-UNLIM type, B with UNLIM] yield B, while [A, C] with
        // no UNLIM yield A.
        val activeUnlimTariff = activeTariffInfo.tariffs.firstOrNull { it.type == TariffType.UNLIM }
        val firstOrNull = activeUnlimTariff ?: activeTariffInfo.tariffs.firstOrNull()
        initUiTariffInfo(firstOrNull)
    }

    private fun initUiTariffInfo(tariff: TariffUIWrapper?) {
        binding.tariffInfo.apply {
            // The card shimmer is stopped in both branches, including just before the card is
            // hidden.
            tariffInfoShimmer.hideShimmer()
            if (tariff != null) {
                tariffName.setNormalViewStyle(
                    color = CommonUiR.color.blue_primary,
                    titleText = tariff.nameWithService
                )
                connectionDateInfo.setNormalViewStyle(
                    color = CommonUiR.color.colorGrayPrimary,
                    titleText = tariff.connectDateFormat
                )
                connectionSpeedInfo.setNormalViewStyle(
                    color = CommonUiR.color.colorGrayPrimary,
                    titleText = tariff.costWithSpeed
                )
                iconTariff.setImageDrawable(tariff.iconWrapper?.icon)
            } else {
                root.setGone()
            }
        }
    }

    /**
     * The background is reset to white on every call, and color is a resource id that is resolved
     * through resourceProvider.
     */
    private fun TextView.setNormalViewStyle(
        @ColorRes color: Int,
        titleText: String
    ) {
        text = titleText
        setBackgroundColor(resourceProvider.color(CommonUiR.color.white))
        setTextColor(resourceProvider.color(color))
    }

    companion object {
        // Placeholder rows shown until the available tariffs are loaded
        private val defaultTariffs = listOf(
            AvailableTariffsAdapter.TariffItems.TariffPlaceholder,
            AvailableTariffsAdapter.TariffItems.TariffPlaceholder,
            AvailableTariffsAdapter.TariffItems.TariffPlaceholder,
            AvailableTariffsAdapter.TariffItems.TariffPlaceholder,
        )
    }
}
