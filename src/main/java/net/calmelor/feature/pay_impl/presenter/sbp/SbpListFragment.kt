/*
 * Shows the list of payment banks that the view model publishes, and filters it as the user types
 * in the toolbar search. Tapping a bank opens an external app by rewriting the scheme of the
 * payment URL from the navigation arguments. If that works, the screen moves to the
 * payment-waiting destination; if no app can take the link, an error dialog is shown. Dependencies
 * are injected in onAttach, before the view model is first read. The view is then wired in
 * onViewCreated: adapter, state observer and back handler.
 */
package net.calmelor.feature.pay_impl.presenter.sbp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.feature.pay_impl.R
import net.calmelor.android.feature.pay_impl.databinding.SbpListFragmentBinding
import net.calmelor.android.library.core_common_ui.R as CoreR
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.feature.pay_impl.analytics.PayAnalyticsScreenEvent
import net.calmelor.feature.pay_impl.data.sbp.SbpBank
import net.calmelor.feature.pay_impl.di.PayComponentProvider
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.recyclerview.OutlinesAdapter
import timber.log.Timber

class SbpListFragment : Fragment(R.layout.sbp_list_fragment) {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created lazily through the injected factory, so nothing may read it before onAttach has run
     * inject.
     */
    private val viewModel: SbpListViewModel by viewModels { factory }
    private val binding by viewBinding(SbpListFragmentBinding::bind)
    private val args by navArgs<SbpListFragmentArgs>()

    /**
     * Bank taps from the adapter rows go to onBankClick. The adapter is built once per fragment
     * instance and is reused when the view is recreated.
     */
    private val action: (SbpBank) -> Unit = this::onBankClick
    private val adapter = OutlinesAdapter(
        listOf(SbpListOutline(action))
    )

    private var searchView: SearchView? = null

    /**
     * Registered against viewLifecycleOwner, so it is removed with the view and added again each
     * time onViewCreated runs.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            viewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_CLICK_BACK)
            findNavController().popBackStack()
        }
    }

    private val searchListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning false on submit leaves the SearchView's default handling in place, because
            // filtering already happens on every text change.
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            // The whole current query goes to the view model on each edit, including an empty
            // string when the field is cleared.
            viewModel.search(newText)

            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initObservers()
        setupBackPressCallback()
    }

    private fun initObservers() {
        viewModel.sbpListState.observe(viewLifecycleOwner, this::sbpListStateObserver)
    }

    private fun initAdapter() {
        binding.sbpBanks.adapter = adapter
        binding.sbpBanks.addItemDecoration(
            DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.default_divider)?.let { drawable ->
                    setDrawable(drawable)
                }
            }
        )
    }

    private fun setupBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        // The component has to exist before getComponent is called, and inject runs before
        // super.onAttach so that the factory is set in time.
        PayComponentProvider.initAndGet(requireActivity().application)
        PayComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.sbp_search, menu)
        // The menu resource must declare a SearchView as this item's action view, or the cast
        // throws.
        val searchView = menu.findItem(R.id.search_bank).actionView as SearchView

        searchView.findViewById<EditText>(
            androidx.appcompat.R.id.search_src_text
        ).setTextColor(requireContext().getColor(CoreR.color.black))

        searchView.setOnSearchClickListener {
            viewModel.trackAnalytics(PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_CLICK_SEARCH)
        }
        searchView.setOnQueryTextListener(searchListener)

        // The SearchView is kept so that onDestroy can clear its focus.
        this.searchView = searchView

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroy() {
        searchView?.clearFocus()
        super.onDestroy()
    }

    private fun onBankClick(bank: SbpBank) {
        viewModel.trackAnalytics(
            PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_CLICK_ITEM,
            bundleOf("name_bank" to bank.bankName)
        )
        try {
            val uri = args.url.replaceBefore(':', bank.schema)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)
            // Starts the bank app in its own task rather than on top of this one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            // Reached only when startActivity did not throw, so the waiting screen opens only
            // after an app accepted the link; it receives the same intent.
            openSbpPaymentWaitingDialog(intent, bank.bankName)
        } catch (e: ActivityNotFoundException) {
            Timber.e("Application not found for ${bank.bankName} with scheme ${bank.schema}")
            StateDialogFragment.instance(viewModel.failState)
                .showAllowingStateLoss(childFragmentManager, "StateDialogFragment")
            viewModel.trackAnalytics(
                PayAnalyticsScreenEvent.LK_PAY_SELECT_BANK_ALERT_BANK_NOT_FOUND_VIEW,
                bundleOf("name_bank" to bank.bankName)
            )
        }
    }

    private fun openSbpPaymentWaitingDialog(intent: Intent, bankName: String) {
        findNavController().navigate(SbpListFragmentDirections.toSbpPaymentWaiting(intent, bankName))
    }

    private fun sbpListStateObserver(it: UIState<List<SbpBank>>) {
        it.handleState(
            successDelegate = { list ->
                binding.progress.setGone()
                adapter.submitList(list?.distinctBy { bank -> bank.bankName })
            },
            errorDelegate = { binding.progress.setGone() },
            loadingDelegate = { binding.progress.setVisible() }
        )
    }
}
