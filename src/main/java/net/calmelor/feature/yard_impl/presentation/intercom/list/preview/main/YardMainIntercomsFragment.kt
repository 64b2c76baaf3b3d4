/*
 * Shows the main list of intercom previews by supplying this fragment's views and view-model data
 * to the shared preview base class. Once the view exists, three LiveData streams are observed:
 * snapshot availability is cached for the base to read, while open-button availability and the
 * relay list go to onOpenBtnAvailabilityChanged and onListLoaded. getEntryCodes passes a relay's
 * id to the view model, whose codes flow is collected only while the view is resumed, and results
 * that have codes open a bottom sheet.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.YardIntercomListBinding
import net.calmelor.feature.yard_api.model.IntercomEntryCodes
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.BaseIntercomPreviewFragment
import net.calmelor.library.core_common.extensions.showOnce

internal class YardMainIntercomsFragment : BaseIntercomPreviewFragment(R.layout.yard_intercom_list) {

    /**
     * Created through the inherited factory and scoped to this fragment.
     */
    private val viewModel: YardMainIntercomsViewModel by viewModels { factory }
    private val binding by viewBinding(YardIntercomListBinding::bind)

    override val rootView: View
        get() = binding.root

    override val recyclerView: RecyclerView
        get() = binding.yardIntercomRV

    override val fullListBtn: View
        get() = binding.yardIntercomDescAll

    /**
     * Stays null until the view model first emits, so the base class must cope with a missing
     * snapshot availability.
     */
    private var _snapshotAvailability: YardServicesAvailability? = null

    override val snapshotAvailability: YardServicesAvailability?
        get() = _snapshotAvailability

    private val listObserver = Observer<List<DomofonRelays>> { onListLoaded(it) }

    private val snapshotAvailabilityObserver = Observer<YardServicesAvailability> { newValue -> _snapshotAvailability = newValue }

    private val openBtnAvailabilityObserver = Observer<YardServicesAvailability> { newValue -> onOpenBtnAvailabilityChanged(newValue) }

    override val isMainList: Boolean
        get() = true

    override fun getEntryCodes(data: DomofonRelays) {
        viewModel.getEntryCodes(data.relayId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are registered again each time the
        // view is recreated and removed when it is destroyed.
        setObservers()
    }

    private fun setObservers(): Job = with(viewModel) {
        snapshotAvailability.observe(viewLifecycleOwner, snapshotAvailabilityObserver)
        openBtnAvailability.observe(viewLifecycleOwner, openBtnAvailabilityObserver)
        intercomsList.observe(viewLifecycleOwner, listObserver)
        // Collection stops below RESUMED and restarts on resume, so no sheet is opened while the
        // fragment is paused; the launched Job is returned but not kept.
        viewLifecycleOwner.lifecycleScope.launch {
            codes
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { onNewEntryCodes(it) }
        }
    }

    // Shows the entry codes sheet only when there are codes to show
    private fun onNewEntryCodes(codes: IntercomEntryCodes?) {
        codes
            ?.takeIf(IntercomEntryCodes::hasCodes)
            ?.let {
                // The sheet is added to the parent fragment manager, not this fragment's child
                // manager.
                val bottomSheet = YardEntryCodesBottomSheet.newInstance(it)
                bottomSheet.showOnce(parentFragmentManager)
            }
    }

}
