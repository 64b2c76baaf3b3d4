/*
 * Shows the shared-intercom preview by handing this layout's root, list and show-all button to the
 * base preview fragment and passing it the view model's relay list. It reports itself as not the
 * main list, supplies no snapshot availability and does nothing when entry codes are requested.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview.shared

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardSharedIntercomBinding
import net.calmelor.feature.yard_data_api.api.model.domofon.DomofonRelays
import net.calmelor.feature.yard_impl.data.model.YardServicesAvailability
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.BaseIntercomPreviewFragment

internal class YardSharedIntercomFragment
    : BaseIntercomPreviewFragment(R.layout.fragment_yard_shared_intercom) {

    private val viewModel: YardSharedIntercomViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentYardSharedIntercomBinding::bind)

    // These getters read the binding on every access, so they work only while the fragment's view
    // exists.
    override val rootView: LinearLayout get() = binding.yardSharedIntercomRoot
    override val recyclerView: RecyclerView get() = binding.yardSharedIntercomRV
    override val fullListBtn: View get() = binding.yardSharedIntercomDescAll

    override val snapshotAvailability: YardServicesAvailability? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so updates stop once the view and its binding are destroyed.
        viewModel.sharedIntercomList.observe(viewLifecycleOwner, listObserver)
    }

    // Property initializers run in the constructor, so this observer already exists when
    // onViewCreated registers it.
    private val listObserver = Observer<List<DomofonRelays>> {
        onListLoaded(it)
    }

    override val isMainList: Boolean get() = false

    override fun getEntryCodes(data: DomofonRelays) { }
}
