/*
 * Shows a full-height bottom sheet where the user types an address and picks matches from a list
 * fed by the activity-scoped AddressViewModel. Each edit goes through afterTextChanged, which asks
 * the view model either for address matches or, once a chain item has been picked, for buildings
 * within it. Results arrive on addressChain and are pushed into SearchAdapter. Picking a chain
 * item stores it in lastChain and streetParts, while a final pick goes through onSelect to
 * saveAddress. Injection in onAttach must precede any viewModel access, and initViews must create
 * the adapter before the observers or the text watcher can use it.
 */
package net.calmelor.component.address_impl.ui.sheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.showCenterToast
import com.calmelor.extensions.utils.UiUtils
import javax.inject.Inject
import net.calmelor.android.component.address_impl.R
import net.calmelor.common.data.Result
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.component.address_impl.ui.AddressViewModel
import net.calmelor.component.address_impl.utils.hideKeyboard
import net.calmelor.component.address_impl.utils.setupFullHeight
import net.calmelor.simpleaddress.model.dto.ChainItem

internal class AddressSheetDialog : BottomSheetDialogFragment(), TextWatcher {

    /**
     * Picked chain item; while non-null, edits search for buildings inside it instead of
     * addresses.
     */
    private var lastChain: ChainItem? = null
    /**
     * Words of the picked name, split on single spaces; their count is compared with the typed
     * words to find the building query.
     */
    private var streetParts: List<String>? = null
    /**
     * Set through setOnDismissListener and run on every dismiss.
     */
    private var dismissAction: (() -> Unit)? = null

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the host activity, so results and the saved address outlive this sheet.
     */
    private val viewModel: AddressViewModel by activityViewModels { factory }

    /**
     * Handles final selections by saving the chosen address.
     */
    private val onSelect: OnItemSelectListener by lazy {
        OnItemSelectListener {
            viewModel.saveAddress(it)
        }
    }
    /**
     * Must first be read after onCreateView, because lazy keeps the first result, including null.
     */
    private val searchView: EditText? by lazy { view?.findViewById(R.id.searchView) }
    private val rvAddress: RecyclerView? by lazy { view?.findViewById(R.id.rvAddress) }
    private val btnClear: ImageView? by lazy { view?.findViewById(R.id.btnClear) }
    private val emptyMsg: TextView? by lazy { view?.findViewById(R.id.emptyMsg) }

    private lateinit var adapter: SearchAdapter

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so factory is ready before anything resolves viewModel.
        AddressComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(context, R.layout.bottom_sheet_address_building, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    internal fun setOnDismissListener(onDismiss: () -> Unit) {
        dismissAction = onDismiss
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setupFullHeight runs on each show with the shown dialog.
        dialog.setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        return dialog
    }

    private fun initViews() {
        val address = arguments?.getString("address")
        // The text is filled before the watcher is attached, so the initial argument starts no
        // search.
        searchView?.setText(address)
        searchView?.addTextChangedListener(this)

        adapter = SearchAdapter(listOf())
        setChainSelected()
        rvAddress?.layoutManager = LinearLayoutManager(activity)
        rvAddress?.adapter = adapter

        searchView?.requestFocus()
        UiUtils.showKeyboard(requireActivity())
        // Previous addresses fill the list until search results replace them.
        setPreviousAddressObserver()
        btnClear?.setOnClickListener { clearAddress() }
    }

    private fun setChainSelected() {
        val setOnSelectChain = OnItemSelectListener {
            lastChain = ChainItem(it.id.toString(), it.type)
            streetParts = it.name?.split(" ")
            // This setText triggers afterTextChanged with lastChain set: "Main St " splits into
            // three words against two in streetParts, so searchBuilding runs with the empty last
            // word.
            searchView?.setText("${it.name} ")
            searchView?.let { s -> s.setSelection(s.text?.length ?: 0) }
        }
        adapter.setOnItemSelect(this, onSelect, setOnSelectChain)
    }

    private fun setPreviousAddressObserver() {
        viewModel.previousAddresses.observe(viewLifecycleOwner) {
            // A null or empty list leaves the adapter unchanged.
            if (it != null && it.isNotEmpty())
                adapter.replaceData(it, String.empty(), true)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Calling onCancel makes cancel handling also run on a plain dismiss.
        onCancel(dialog)
        dismissAction?.invoke()
        searchView?.clearFocus()
        view?.let { hideKeyboard(requireActivity(), it) }
        super.onDismiss(dialog)
    }

    private fun initObservers() {
        observeAddress()
    }

    private fun observeAddress() {
        viewModel.addressChain.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> onAddressLoadedSuccess(it.value)
                is Result.Failure -> showError(it.errorMessage, 0)
                is Result.NoInternet -> Unit
                null -> Unit // the address screen resets the chain when a house is picked
            }
        }
    }

    private fun onAddressLoadedSuccess(address: List<CommonAddress>?) {
        setListToAdapter(address ?: listOf())
        // The empty message shows only for a non-null empty list; a null result hides it.
        showHasList(address?.isEmpty() == true)
    }

    private fun showHasList(isListEmpty: Boolean) {
        emptyMsg?.isVisible = isListEmpty
    }

    private fun showError(msg: String?, code: Int?) {
        if (msg != null && code != null) showCenterToast(msg)
    }

    private fun setListToAdapter(list: List<CommonAddress>) {
        adapter.replaceData(list, searchView?.text.toString())
    }

    private fun clearAddress() {
        if (searchView?.text?.isNotEmpty() == true) {
            searchView?.setText(String.empty())
        }
    }

    override fun afterTextChanged(text: Editable?) {
        // Every edit first clears the results in both the view model and the adapter, so old
        // matches never stay visible during a new search.
        viewModel.mutableAddressChain.value = Result.Success(listOf())
        setListToAdapter(arrayListOf())
        // With a chain picked, building search runs on any text; otherwise at least three
        // characters are needed, so "Ma" searches nothing and "Mai" searches.
        if (lastChain != null) {
            searchBuildings(text.toString())
        } else if (text?.isNotEmpty() == true && text.length > 2 && lastChain?.id == null) {
            viewModel.searchAddress(text.toString())
        } else
            setListToAdapter(arrayListOf())
    }

    // Words typed after the selected street are used as the building query;
    // editing the street itself drops the selected chain.
    private fun searchBuildings(query: String) {
        val input = query.split(" ")
        val searchText = when {
            // Same word count means nothing has been typed past the street, so the building query
            // is empty.
            streetParts?.size == input.size -> String.empty()
            // Extra words make the last one the query: "Main St 12" against "Main St" gives "12".
            streetParts != null && streetParts?.size!! < input.size -> input.last()
            else -> {
                clearSelectedChain()
                if (query.length > 2) viewModel.searchAddress(query)
                String.empty()
            }
        }
        // Both id and type must be present to search buildings.
        lastChain?.let {
            val (id, type) = it
            if (id != null && type != null) {
                viewModel.searchBuilding(searchText, id, type)
            }
        }
    }

    private fun clearSelectedChain() {
        this.lastChain = null
        this.streetParts = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    companion object {
        internal fun newInstance(): AddressSheetDialog = AddressSheetDialog()
    }
}
