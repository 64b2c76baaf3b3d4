/*
 * Shows a bottom-sheet list of points of sale from PointsOfSalesViewModel and opens the tapped
 * entry's link in another app. The view model comes from the injected factory, so onAttach must
 * inject before onViewCreated first reads viewModel. Each success state of pointOfSales is passed
 * to the adapter through submitList, and offerText fills a separate text view. A tap goes through
 * onClick, which starts an ACTION_VIEW intent and then logs an analytics event.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.databinding.FragmentPointOfSalesBinding
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_data_api.api.model.home_cameras.PointOfSale
import net.calmelor.feature.yard_impl.analytics.HomeCameraEvents
import net.calmelor.feature.yard_impl.analytics.Params
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.outlines.PointsOfSalesOutline
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbarRed

class PointsOfSalesFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * The binding is made from the view returned by onCreateView, so it is only usable while that
     * view exists.
     */
    private val binding: FragmentPointOfSalesBinding by viewBinding(FragmentPointOfSalesBinding::bind)

    private val viewModel: PointsOfSalesViewModel by viewModels { factory }

    private val outlines = listOf(
        PointsOfSalesOutline(::onClick),
    )

    /**
     * Built lazily once per fragment instance, so the same adapter is reused if the view is
     * recreated.
     */
    private val pointOfSalesAdapter by lazy {
        OutlinesAdapter(outlines)
    }

    override fun onAttach(context: Context) {
        // The component is initialised from the application before getComponent is called, because
        // the factory used by viewModel is only set by inject.
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because a DialogFragment builds its dialog after onCreate.
        setStyle(STYLE_NORMAL, R.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            net.calmelor.android.feature.yard_impl.R.layout.fragment_point_of_sales,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setObservers()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupRecyclerView() {
        binding.salesList.adapter = pointOfSalesAdapter
    }

    private fun setObservers() {
        // Using viewLifecycleOwner stops updates once the view is destroyed, so binding and
        // adapter are not touched afterwards.
        viewModel.pointOfSales.observe(viewLifecycleOwner, pointOfSalesObserver)
        viewModel.offerText.observe(viewLifecycleOwner) { setOfferText(offer = it) }
    }

    private fun setOfferText(offer: String?) {
        // A null offer keeps the current text instead of clearing it.
        offer?.let { binding.offer.text = it }
    }

    private val pointOfSalesObserver = Observer<UIState<List<PointOfSale>?>> {
        // Only a success delegate is given, so the list shown changes only on success.
        it.handleState(successDelegate = { list ->
            pointOfSalesAdapter.submitList(list)
        })
    }

    private fun onClick(item: PointOfSale) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Any exception from parsing the link or from startActivity, such as no app
                // handling it, is caught and shown as a red snackbar.
                data = Uri.parse(item.link)
            }
            // requireContext throws when the fragment is not attached, so the launch is skipped
            // then.
            if (isAdded) {
                requireContext().startActivity(intent)
            }
        } catch (e: Exception) {
            showOnTopSnackbarRed(net.calmelor.android.feature.yard_impl.R.string.home_cameras_main_refresh_desc)
        }

        // Runs after the try/catch, so the event is logged even when the launch failed or was
        // skipped.
        viewModel.trackEvent(
            HomeCameraEvents.YARD_PERSONAL_CAMERAS_BOT_SHEET_CLICK,
            bundleOf(
                Params.TYPE_BOTTOM_SHEET.value to Params.POINT_OF_SALES.value,
                Params.TYPE_BUTTON.value to item.name,
            )
        )
    }
}
