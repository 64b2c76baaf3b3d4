/*
 * Shows a list of recommended tariffs on one tariffs page. Dependencies come from a lazily built
 * TariffsComponent during onAttach. onViewCreated wires the inherited adapter and click listener,
 * then observes the view model's tariff state. That state switches the screen between a shimmer
 * placeholder, the list and an empty view. A click routes by tariff type to the promotions
 * section, the chat section or the connect-tariff destination, then logs a screen event and an
 * analytics event.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.safeNavigate
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showMessage
import javax.inject.Inject
import net.calmelor.android.feature.tariffs_impl.R
import net.calmelor.android.feature.tariffs_impl.databinding.FragmentTariffsRecommendedBinding
import net.calmelor.feature.tariffs_api.data.TariffType
import net.calmelor.feature.tariffs_impl.analytics.TariffsAnalyticsEvent
import net.calmelor.feature.tariffs_impl.analytics.TariffsScreenEvent
import net.calmelor.feature.tariffs_impl.data.wrappers.TariffUIWrapper
import net.calmelor.feature.tariffs_impl.di.TariffsComponent
import net.calmelor.feature.tariffs_impl.di.TariffsComponentProvider
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsPageFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragmentDirections
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffListItemDecorator
import net.calmelor.feature.tariffs_impl.presentation.tariffs.adapter.list.TariffsListAdapter
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager

class RecommendedTariffsFragment : TariffsPageFragment(R.layout.fragment_tariffs_recommended) {

    @Inject
    lateinit var remoteConfigManager: RemoteSettingsConfigManager

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var factory: ViewModelFactory

    private val binding by viewBinding(FragmentTariffsRecommendedBinding::bind)
    private val viewModel by viewModels<RecommendedTariffsViewModel> { factory }

    /**
     * Lazy, so it is first built when onAttach injects. initAndGet must run before getComponent so
     * that the provider has a component to return.
     */
    private val tariffsComponent: TariffsComponent by lazy {
        val parent = requireActivity().application
        TariffsComponentProvider.initAndGet(parent)
        TariffsComponentProvider.getComponent()
    }

    /**
     * One observer instance per fragment. A null state is ignored. Otherwise handleState
     * dispatches to the success, failure or loading handler.
     */
    private val tariffsListObserver: Observer<UIState<List<TariffUIWrapper>>> by lazy {
        Observer { state ->
            state?.handleState(
                ::onSuccessLoadingTariffs,
                ::onFailureLoadingTariffs,
                ::onLoadingTariffs
            )
        }
    }

    /**
     * Navigation runs first, then both analytics calls run for every tariff type. The event bundle
     * stores the type name under SERVICE_KEY, or null when the tariff has no type.
     */
    private val tariffClickListener = TariffsListAdapter.TariffClickListener { tariff ->
        when (tariff.type) {
            TariffType.UNLIM -> navigateToFeaturePromotions()
            TariffType.KTV -> navigateToFeatureChat()
            else -> navigateToChangeTariff(tariff)
        }

        viewModel.trackScreen(TariffsScreenEvent.TARIFF_SCREEN_CLICKED_BY_CONNECTED_USLUGA)
        viewModel.trackEvent(
            TariffsAnalyticsEvent.TARIFF_SCREEN_CLICKED_BY_CONNECTED_USLUGA,
            bundleOf(
                SERVICE_KEY to tariff.type?.name
            )
        )
    }

    override val titleResourceId: Int = R.string.title_tariffs_recommended

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that factory, which the viewModels delegate
        // needs, and the navigators are set before any later callback uses them.
        tariffsComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is set before the adapter is attached to the RecyclerView, so clicks are
        // routed from the first bind.
        tariffsListAdapter.listener = tariffClickListener

        with(binding.tariffs) {
            adapter = tariffsListAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(TariffListItemDecorator())
        }

        // Using viewLifecycleOwner stops updates when the view is destroyed, so the handlers only
        // touch binding while a view exists.
        viewModel.tariffs.observe(viewLifecycleOwner, tariffsListObserver)
    }

    fun onLoadingTariffs() {
        changeLoadingState(isLoading = true)
    }

    fun onSuccessLoadingTariffs(tariffs: List<TariffUIWrapper>?) {
        // A null list gives true and leaves the adapter untouched. An empty list clears the
        // adapter and still gives true. A list of three items shows them and gives false.
        val isEmpty = tariffs.isNullOrEmpty()

        if (tariffs != null) {
            binding.emptyRecommended.setGone()
            tariffsListAdapter.updateItems(tariffs)
        }

        // This call decides the final visibility of the empty view, whatever the branch above did.
        binding.emptyRecommended.setVisibility(isEmpty)
        changeLoadingState(isLoading = false)
    }

    fun onFailureLoadingTariffs(message: String?) {
        // With a null message nothing is shown, and the loading state is left as it was.
        if (message == null) return
        showMessage(message)
    }

    /**
     * The list and the shimmer placeholder are always shown opposite to each other.
     */
    private fun changeLoadingState(isLoading: Boolean) {
        binding.tariffs.setVisibility(!isLoading)
        binding.shimmerHolder.setVisibility(isLoading)
    }

    private fun navigateToFeatureChat() {
        // The chat section opens at the block id read from remote settings.
        val params = mapOf("startBlockId" to remoteConfigManager.getConnectionKtvQid())
        sectionNavigator.toSection(requireActivity(), AppSection.CHAT, params, false)
    }

    private fun navigateToChangeTariff(tariff: TariffUIWrapper) {
        val id = tariff.id
        // A tariff without a type is passed to the connect screen as UNLIM.
        val type = tariff.type ?: TariffType.UNLIM

        findNavController().safeNavigate(TariffsRootFragmentDirections.toConnectTariff(id, type))
    }

    private fun navigateToFeaturePromotions() {
        sectionNavigator.toSection(requireActivity(), AppSection.PROMOTIONS, removeTask = false)
    }

    companion object {
        private const val SERVICE_KEY = "service"
    }
}
