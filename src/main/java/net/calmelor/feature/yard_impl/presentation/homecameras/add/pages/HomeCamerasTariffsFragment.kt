/*
 * Shows the tariff-selection page of the add-home-camera flow, letting the user pick a charge
 * plan, read its description and open the offer terms. It shares HomeCamerasAddViewModel with its
 * parent fragment, so selections and the Next action act on state the other pages also see.
 * onCreate requests the charges and logs the screen view once per fragment instance. Each new view
 * then binds the list adapter and observes tariffDescr and tariffs.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.add.pages

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentHomeCamerasTariffsBinding
import net.calmelor.feature.yard_data_api.api.model.home_cameras.HomeCameraCharge
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.data.model.home_cameras.HomeCameraTariff
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPage
import net.calmelor.feature.yard_impl.presentation.homecameras.add.adapter.HomeCamerasAddPageFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.outlines.ActiveTariffOutlines
import net.calmelor.feature.yard_impl.presentation.homecameras.add.outlines.DefaultTariffOutlines
import net.calmelor.library.core_common.recyclerview.ItemOutline
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.spannedtext.setSpannedText
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator

internal class HomeCamerasTariffsFragment : HomeCamerasAddPageFragment(R.layout.fragment_home_cameras_tariffs) {

    /**
     * Set in onAttach before the lazy viewModels delegate first reads it through factoryProducer.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    // Shared with the parent fragment that hosts the add-camera pages
    private val viewModel: HomeCamerasAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { factory }
    )

    private val binding by viewBinding(FragmentHomeCamerasTariffsBinding::bind)

    /**
     * Only DefaultTariffOutlines gets a click callback; the active-tariff outline is given no
     * handler here.
     */
    private val outlines: List<ItemOutline<out ViewBinding, out HomeCameraTariff>> = listOf(
        ActiveTariffOutlines(),
        DefaultTariffOutlines(this::onTariffClick)
    )

    /**
     * Lazy and held by the fragment, so one adapter instance is reused across view recreations.
     */
    private val tariffsAdapter by lazy { OutlinesAdapter(outlines) }

    override val page: HomeCamerasAddPage
        get() = HomeCamerasAddPage.TARIFFS

    override fun onAttach(context: Context) {
        // initAndGet runs first so that getComponent on the next line has a component to return.
        YardComponentProvider.initAndGet(requireActivity().application)
        // Injection happens before super.onAttach, so both injected fields are ready before any
        // later lifecycle step uses them.
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, not onViewCreated, so recreating only the view does not request the
        // charges again.
        viewModel.getCharges()
        viewModel.trackEvent(
            event = HomeCameraEvents.YARD_PERSONAL_CAMERAS_ADD_CAMERA_TARIFF_SCREEN_VIEW,
            bundle = bundleOf(Params.CONNECTION_METHOD.value to viewModel.addType.param)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setObservers()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to keep it from holding the old
        // RecyclerView.
        binding.tariffsList.adapter = null
        super.onDestroyView()
    }

    private fun setupViews() {
        binding.tariffsList.adapter = tariffsAdapter
        // Without an item animator, resubmitted lists, such as after a tariff is selected, redraw
        // without change animations.
        binding.tariffsList.itemAnimator = null
        binding.tariffNextBtn.setOnClickListener { viewModel.checkCharges() }
        binding.tariffsTerms.setOnClickListener { openTerms() }
    }

    private fun setObservers() {
        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are not duplicated
        // when the view is recreated.
        viewModel.tariffDescr.observe(viewLifecycleOwner) { binding.tariffDescr.setSpannedText(it) }
        viewModel.tariffs.observe(viewLifecycleOwner) { tariffsAdapter.submitList(it) }
    }

    private fun onTariffClick(charge: HomeCameraCharge) {
        viewModel.selectTariff(charge)
    }

    private fun openTerms() {
        // removeTask = false keeps the current task, so the user can return to this page from the
        // web view.
        sectionNavigator.toSection(
            activity = requireActivity(), section = AppSection.SMART_WEB_VIEW, params = mapOf(
                "url" to viewModel.tariffsTermsLink,
                "use_authorization_header" to true,
                "title" to getString(R.string.home_cameras_tariff_offer_title)
            ), removeTask = false
        )
    }
}
