/*
 * Shows the user's garbage appeals in a pull-to-refresh list and leads from it to a map, a
 * new-appeal screen or an appeal's details. The view model's garbageAppeals LiveData drives the
 * list, the empty-history text and the refresh spinner through handleState. The map menu item and
 * the new-appeal button each set toScreen before asking for fine location through Dexter, and the
 * permission callback reads toScreen to pick where to go. Loads run on first creation, on pull, on
 * error retry, and on resume when the needReload argument is true.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showError
import com.calmelor.extensions.showToast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageBinding
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageAppealUI
import net.calmelor.feature.zhkh_impl.garbage.presentation.adapters.GarbageAppealsAdapter
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_common.models.UIState

class GarbageFragment : BaseFragment(R.layout.fragment_garbage), MultiplePermissionsListener {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var adapter: GarbageAppealsAdapter

    private val viewModel: GarbageViewModel by viewModels { factory }
    private val binding: FragmentGarbageBinding by viewBinding(FragmentGarbageBinding::bind)

    private var toScreen: Int = 0

    /**
     * Injection runs before super.onAttach, so factory and adapter are set before the view model
     * or the list is first used.
     */
    override fun onAttach(context: Context) {
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When state is restored, the load is skipped, so a recreated fragment does not fetch
        // again on its own.
        if (savedInstanceState == null) {
            viewModel.loadGarbageAppeals()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(getString(R.string.garbage))
        setUpAdapter()
        setHasOptionsMenu(true)

        viewModel.garbageAppeals.observe(viewLifecycleOwner, garbageAppealObserver)
        binding.garbageSwipeRefreshLayout.setOnRefreshListener { viewModel.loadGarbageAppeals() }
        binding.garbageNewAppealButton.setOnClickListener(addAppealListener)

    }

    override fun onResume() {
        super.onResume()
        // Clearing the arguments after reloading means one needReload=true triggers a single
        // reload, not one on every later resume.
        if (arguments?.getBoolean(ARGS_KEY) == true) {
            viewModel.loadGarbageAppeals()
            arguments?.clear()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.garbage_enter_map_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every selected item, whatever its id, starts the map flow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onClickMap()
        return true
    }

    private fun requestPermission() {
        Dexter.withActivity(activity)
            .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(this)
            .onSameThread()
            .check()
    }

    /**
     * Navigation happens only when all permissions are granted, and toScreen picks the target. For
     * example, toScreen 85457 goes to the new-appeal screen, while the default 0 matches no branch
     * and nothing opens. Any denial, permanent or not, shows the settings toast.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report == null) {
            return
        }
        if (report.areAllPermissionsGranted()) {
            when (toScreen) {
                GARBAGE_MAP -> findNavController().navigate(GarbageFragmentDirections.garbageMapOpen())
                NEW_APPEAL_SCREEN -> findNavController().navigate(GarbageFragmentDirections.garbageNewAppealOpen())
            }
        }
        if (report.isAnyPermissionPermanentlyDenied || report.deniedPermissionResponses.isNotEmpty()) {
            showToast(getString(R.string.garbage_tuning_permissions_error))
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // The request continues without a rationale, so the system permission dialog appears
        // straight away.
        token.continuePermissionRequest()
    }

    private val garbageAppealObserver = Observer<UIState<List<GarbageAppealUI>>> {
        // A null state is ignored. The three lambdas handle success, failure and loading, and
        // loading turns the spinner on.
        it ?: return@Observer
        it.handleState(
            ::onSuccess,
            { onFailure() },
            { binding.garbageSwipeRefreshLayout.isRefreshing = true }
        )
    }

    private val addAppealListener = View.OnClickListener {
        toScreen = NEW_APPEAL_SCREEN
        requestPermission()
    }

    /**
     * Tapping an appeal opens its details, passing only the appeal's id.
     */
    private val chooseAppealItemClickListener = GarbageAppealsAdapter.GarbageAppealsClickListener {
        findNavController().navigate(GarbageFragmentDirections.toDetails(it.id))
    }

    private fun onClickMap() {
        toScreen = GARBAGE_MAP
        requestPermission()
    }

    private fun setupActionBar(title: String) {
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.title = title
    }

    private fun setUpAdapter() {
        binding.garbageList.adapter = adapter
        adapter.garbageAppealsClickListener = chooseAppealItemClickListener
        binding.garbageList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    private fun onSuccess(list: List<GarbageAppealUI>?) {
        // A null or empty list shows the empty-history text. The list is still submitted, so an
        // empty result clears any old rows.
        if (list.isNullOrEmpty()) {
            binding.garbageEmptyHistoryText.setVisible()
        } else {
            binding.garbageEmptyHistoryText.visibility = View.GONE
        }
        adapter.submitList(list)
        binding.garbageSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * The retry action on the error reloads through the view model, and its result comes back
     * through the same observer.
     */
    private fun onFailure() {
        showError(
            getString(R.string.garbage_download_error_message),
            getString(R.string.garbage_list_refresh_button)
        ) {
            viewModel.loadGarbageAppeals()
        }
        binding.garbageSwipeRefreshLayout.isRefreshing = false
    }

    companion object {
        /**
         * These codes are only compared within this class. They must stay distinct from each other
         * and from the default 0.
         */
        private const val GARBAGE_MAP = 85456
        private const val NEW_APPEAL_SCREEN = 85457
        private const val ARGS_KEY = "needReload"
    }
}
