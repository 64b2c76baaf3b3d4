/*
 * Drives the address picking screen. The user types into the region field, picks a chain item that
 * narrows the search, picks a final address, then enters a flat number or uses the private sector
 * switch, and may choose an account. The region field's watcher calls searchAddress or
 * searchBuildings on the view model. The observed LiveData values fill the adapter, show the flat
 * and account inputs, and enable the accept button. Fragment state lastChain, streetParts,
 * inputBuildingId and savedAddressList links these steps. The outcome always goes back as an "OK"
 * fragment result and, when the intent asks for it, also as an activity result. Top-level helpers
 * show the account chooser, or a warning when no accounts exist.
 */
package net.calmelor.component.address_impl.ui.page.list

import android.content.Context
import androidx.fragment.app.Fragment
import com.calmelor.extensions.empty
import net.calmelor.android.component.address_impl.R
import net.calmelor.android.library.core_common_ui.R as ui_R
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheet
import net.calmelor.component.bottomsheet_impl.presentation.data.BottomSheetActionWithCheckIcon
import net.calmelor.component.dialog_impl.presentation.DialogState
import net.calmelor.component.dialog_impl.presentation.DialogStateButton
import net.calmelor.component.dialog_impl.presentation.StateDialogFragment
import net.calmelor.library.core_common.account.callback.SelectAccount
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import javax.inject.Inject
import net.calmelor.android.component.address_impl.databinding.FragmentListBinding
import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.Result
import net.calmelor.common.data.mapToFragmentResult
import net.calmelor.component.address_api.data.AddressType
import net.calmelor.component.address_api.data.SelectedAddress
import net.calmelor.component.address_api.data.address.FlatType
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_api.data.models.AddressFragmentParams
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.data.local.toDto
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.component.address_impl.ui.AddressSelectorPageFragment
import net.calmelor.component.address_impl.ui.adapter.SearchAddressAdapter
import net.calmelor.component.address_impl.ui.page.AddressPageBaseFragment
import net.calmelor.library.core_common.extensions.EndIconStyle
import net.calmelor.library.core_common.extensions.setEndIconStyle
import net.calmelor.library.core_common.extensions.setMinSize
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common_ui.account.view.builder.AccountViewBehaviourBuilder
import net.calmelor.library.core_common_ui.account.view.callback.AccountViewClickCallback
import net.calmelor.library.core_common_ui.decoration.DividerItemDecorationIgnoringLastItem
import net.calmelor.simpleaddress.model.dto.ChainItem
import timber.log.Timber
import net.calmelor.android.library.core_common_ui.R as CoreUiR

class AddressPageFragment : AddressPageBaseFragment(R.layout.fragment_list) {

    /**
     * Set in onAttach; the viewModels delegate calls it only on first access, so the view model
     * must not be read before injection.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var searchAdapter: SearchAddressAdapter

    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    /**
     * Binds to the existing root view, so it is only usable while the fragment has a view;
     * requireView throws otherwise.
     */
    private val binding: FragmentListBinding by viewBinding {
        FragmentListBinding.bind(requireView())
    }

    private val viewModel: AddressPageViewModel by viewModels { factory }

    /**
     * Mode comes from the activity extra "address": "new_only_building" gives BUILDING, and
     * everything else gives FLAT, including the "normal" default and the Unit that initArguments
     * returns when reading throws.
     */
    private val addressType: AddressType by lazy {
        when (initArguments()) {
            "new_only_building" -> AddressType.BUILDING
            "new_with_flat" -> AddressType.FLAT
            else -> AddressType.FLAT
        }
    }

    /**
     * Null when the parent is not an AddressSelectorPageFragment; the setup methods then fall back
     * to intent extras or leave the layout as it is.
     */
    private val uiParams: AddressFragmentParams? by lazy {
        (parentFragment as? AddressSelectorPageFragment)?.getUiParams()
    }

    /**
     * Null only when no activity is attached; showAccountNum checks != false, so null behaves like
     * enabled.
     */
    private val accountSearchEnabled: Boolean? by lazy {
        activity?.intent?.getBooleanExtra("account_search_enabled_key", false)
    }

    /**
     * Fallback button text from the intent, used only when uiParams gives none; a missing extra
     * yields the empty string, which setUpButtonText ignores.
     */
    private val addressButtonText: String by lazy {
        activity?.intent?.getStringExtra("address_button_text_key") ?: String.empty()
    }

    private val addressRegionText: String by lazy {
        activity?.intent?.getStringExtra("address_region_text_key") ?: String.empty()
    }

    /**
     * When true, returnResultForParent also sets the activity result and finishes the activity.
     */
    private val useActivityResult: Boolean by lazy {
        activity?.intent?.getBooleanExtra("use_activity_result_listener_key", false) ?: false
    }

    /**
     * Chain item picked from the list; while it is non-null, every region edit searches buildings
     * inside it instead of addresses.
     */
    private var lastChain: ChainItem? = null
    /**
     * Words of the picked chain name, compared by count with the current text in searchBuildings.
     */
    private var streetParts: List<String>? = null
    /**
     * Building of the chosen address; searchFlat parses it with toInt, so it must hold digits.
     */
    private var inputBuildingId: String? = null
    /**
     * Last non-empty previous-address list, shown again when the region text is short or cleared.
     */
    private var savedAddressList: List<CommonAddress> = emptyList()

    private val onSelectListener = SearchAddressAdapter.OnItemClickListener { address ->
        viewModel.saveAddress(address)
    }

    /**
     * Makes the tapped chain item the search scope. lastChain is set before setText, so the
     * afterTextChanged that follows goes to searchBuildings. The trailing space adds an empty
     * word; for example, "Main St " splits into three parts against two stored words.
     */
    private val onChainSelectListener = SearchAddressAdapter.OnItemClickListener { address ->
        lastChain = ChainItem(address.id.toString(), address.type)
        streetParts = address.name?.split(" ")
        binding.editRegionText.run {
            setText("${address.name} ")
            text?.also {
                setSelection(it.length)
            }
        }
    }

    /**
     * Uses whatever the view model holds as the selected address result, even if no flat was
     * found.
     */
    private val acceptAddressButtonListener = View.OnClickListener {
        hideKeyboard()
        returnResultForParent(viewModel.selectedAddressResult())
    }

    /**
     * A Success value replaces the adapter list, and a null list is ignored. Failure and
     * NoInternet end the page with that result.
     */
    private val addressChainObserver = Observer<Result<List<CommonAddress>?>?> {
        it ?: return@Observer
        when (it) {
            is Result.Success -> it.value?.also { addresses ->
                searchAdapter.submitList(addresses)
            }
            is Result.Failure -> returnResultForParent(it)
            is Result.NoInternet -> returnResultForParent(it)
        }
    }

    /**
     * Empty lists are ignored, so an earlier non-empty list stays shown and cached.
     */
    private val previousAddressObserver = Observer<List<CommonAddress>> {
        if (it.isNotEmpty()) {
            searchAdapter.submitList(it)
            savedAddressList = it
        }
    }

    /**
     * FLAT requires a typed number. PRIVATE_SECTOR shows the switch and searches right away. Null
     * changes nothing.
     */
    private val selectedFlatTypeObserver = Observer<FlatType?> {
        when (it) {
            FlatType.FLAT -> onFlatSelected()
            FlatType.PRIVATE_SECTOR -> onPrivateSectorSelected()
            else -> return@Observer
        }
    }

    /**
     * A Success with a null value means no flat matched, so the error is shown. A Success with a
     * flat accepts it. Errors end the page.
     */
    private val searchedFlatObserver = Observer<Result<AddressFlat?>> {
        when (it) {
            is Result.Success -> it.value?.also { flat ->
                onSuccessSearchedFlat(flat)
            } ?: showErrorFlatNumber()
            is Result.Failure -> returnResultForParent(it)
            is Result.NoInternet -> returnResultForParent(it)
        }
    }

    /**
     * Resets both inputs and the held flat and account, then shows the chosen address. In BUILDING
     * mode no flat is needed, so accept is offered at once; in FLAT mode it waits for
     * selectedFlatType.
     */
    private val selectedAddressObserver = Observer<CommonAddress?> {
        it ?: return@Observer
        clearFields()
        binding.editRegionText.setText(it.toDto().getTextAddress())
        // If the field had focus, this runs editRegionTextOnFocusChange(false), which hides the
        // list and shows the accept button.
        binding.editRegionText.clearFocus()
        inputBuildingId = it.chain?.building?.id
        if (addressType == AddressType.BUILDING) {
            showAcceptButton()
        }
    }

    /**
     * Called from the account sheet; a null account clears the field, and needPay is stored for
     * the result bundle.
     */
    private val selectAccount = SelectAccount { account, needPay ->
        binding.accountField.setText(account ?: String.empty())
        viewModel.selectedAccountNeedPay = needPay
    }

    /**
     * Only the success branch of UIState is handled here, and a null list is skipped; the current
     * field text decides which row is checked.
     */
    private val accNumObserver = Observer<UIState<List<Account>>?> {
        it?.handleState({ list ->
            list ?: return@handleState
            inflateAccountList(list, selectAccount, binding.accountField.getCurrentText())
        })
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When nothing was popped from the navigation stack, the whole activity finishes.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
    }

    override val titleResId: Int get() {
        return R.string.address_page_title_list
    }

    /**
     * The component is built and fields are injected before super.onAttach, so factory, adapter
     * and resourceProvider are set before any view or view model work.
     */
    override fun onAttach(context: Context) {
        AddressComponentProvider.initAndGet(requireActivity().application)
        AddressComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
        // Listeners and the adapter are wired before observers start, so values the LiveData
        // already holds land in a ready view.
        initObserver()
        setupActionBar()
        setupAccountView()
        setupBackPressCallback()
    }

    private fun setupAccountView() {
        binding.accountField.setClickableState()
    }

    private fun setupActionBar() {
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.address))
    }

    private fun setupBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
    }

    /**
     * Returns the "address" extra, or "normal" when it is absent. If reading throws, the catch
     * block's value is the Unit from Timber.w.
     */
    private fun initArguments(): Any? = try {
        requireActivity().intent.extras?.getString("address") ?: "normal"
    } catch (e: Exception) {
        Timber.w("argument addressMode not found")
    }

    /**
     * Splits the text on spaces and compares the word count with streetParts. Equal counts send an
     * empty query. More words send the last word, so chain "Main St" with text "Main St 12"
     * queries "12". Fewer words, or no streetParts, drop the chain and send an empty query.
     * Nothing is sent when lastChain, its id or its type is null, which is always the case after
     * clearSelectedChain.
     */
    private fun searchBuildings(query: String) {
        val filterString = query.split(" ")
        val sizeCheck = streetParts?.size ?: 0
        val searchQuery: String = when {
            sizeCheck == filterString.size -> String.empty()
            streetParts != null && sizeCheck < filterString.size -> filterString.last()
            else -> {
                clearSelectedChain()
                String.empty()
            }
        }
        val (chainId, chainType) = lastChain ?: return
        viewModel.searchBuilding(searchQuery, chainId ?: return, chainType ?: return)
    }

    /**
     * Builds one bundle with the mapped address, the account field text and the need-pay flag. For
     * the activity result, the address extra is added only for a Success with a value, and needPay
     * is put as a String. Any exception there is only logged, so the activity may stay open.
     */
    private fun returnResultForParent(result: Result<SelectedAddress?>) {
        val address = result.mapToFragmentResult()
        val accountNumber = binding.accountField.getCurrentText()
        val bundle = bundleOf(
            "address" to address,
            "account" to accountNumber,
            "needPay" to viewModel.selectedAccountNeedPay
        )
        // Posted on the activity's fragment manager under the key "OK", so listeners registered
        // there receive it.
        requireActivity().supportFragmentManager.setFragmentResult("OK", bundle)
        if (useActivityResult) {
            try {
                activity?.let {
                    val activityResult = Intent().apply {
                        if (result is Result.Success) {
                            result.value?.let { selectedAddress ->
                                putExtra("address", selectedAddress)
                            }
                        }
                        putExtra("account", accountNumber)
                        putExtra("needPay", viewModel.selectedAccountNeedPay.toString())
                    }
                    it.setResult(Activity.RESULT_OK, activityResult)
                    it.finish()
                }
            } catch (ex: Exception) {
                Timber.w("Can not provide selectedAddress for parent")
            }
        }
    }

    private fun setUpUI() {
        setUpHelperTitle()
        setUpHelperText()
        setUpRegionText()
        setUpEditRegionText()
        setUpEditFlatText()
        setUpFlatTypeSelector()
        setUpSearchAdapter()
        setUpButtonText()
    }

    private fun initObserver() {
        viewModel.accNum.observe(viewLifecycleOwner, accNumObserver)
        viewModel.listChain.observe(viewLifecycleOwner, addressChainObserver)
        viewModel.selectedAddress.observe(viewLifecycleOwner, selectedAddressObserver)
        viewModel.previousAddress.observe(viewLifecycleOwner, previousAddressObserver)
        viewModel.searchedFlat.observe(viewLifecycleOwner, searchedFlatObserver)
        viewModel.selectedFlatType.observe(viewLifecycleOwner, selectedFlatTypeObserver)
    }

    private fun setUpEditRegionText() {
        binding.run {
            editRegionInputLayout.run {
                setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
                isHintEnabled = false
                setMinSize()
            }
            editRegionText.run {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // With a chain picked, every edit searches buildings. Otherwise, text of up to
                    // two characters restores the saved list and hides the flat inputs, and longer
                    // text searches addresses; for example, "ab" shows the saved list and "abc"
                    // calls searchAddress("abc").
                    override fun afterTextChanged(s: Editable?) {
                        when {
                            lastChain != null -> searchBuildings(s.toString())
                            s.isNullOrEmpty() || s.length <= 2 || lastChain?.id != null -> {
                                searchAdapter.submitList(savedAddressList)
                                hideFlatPart()
                                hideTypeSwitch()
                            }
                            else -> viewModel.searchAddress(s.toString())
                        }
                    }
                })
                // Focus changes switch between the suggestion list and the accept button.
                setOnFocusChangeListener { _, hasFocus ->
                    editRegionTextOnFocusChange(hasFocus)
                }
            }
        }
    }

    private fun setUpEditFlatText() {
        binding.run {
            editFlatInputLayout.run {
                setEndIconStyle(EndIconStyle.NO_DEFAULT_SPACING)
                isHintEnabled = false
                setMinSize()
            }
            editFlatEditText.run {
                /**
                 * Следим за изменением текста: как только он меняется, выключаем кнопку
                 */
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // This runs before the second watcher's search, so the button stays
                        // disabled until a found flat calls showAcceptButton.
                        acceptAddressButton.isEnabled = false
                    }
                    override fun afterTextChanged(s: Editable?) {}
                })

                /**
                 * При вводе номера квартиры скрываем лицевой счёт и ищем квартиру,
                 * при пустом поле сбрасываем ошибку и выключаем кнопку
                 */
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        hideAccountNum()
                        // The text is trimmed, so " 12 " searches "12". A field of only spaces is
                        // not empty and searches an empty number.
                        if (!editFlatEditText.text.isNullOrEmpty()) {
                            searchFlat(editFlatEditText.text.toString().trim())
                        } else {
                            clearErrorFlatNumber()
                            acceptAddressButton.isEnabled = false
                        }
                    }
                })
                setOnFocusChangeListener { _, hasFocus ->
                    editFlatTextOnFocusChange(hasFocus)
                }
            }
        }
    }

    private fun setUpFlatTypeSelector() {
        binding.run {
            // Unchecking clears the flat field, which makes the watchers reset the error and
            // disable accept. It then searches the building with an empty flat number.
            flatInputSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    showFlatPart()
                } else {
                    hideFlatPart()
                    searchFlat()
                }
            }
        }
    }

    private fun setUpHelperText() {
        // Shown only when the params give a helper text; otherwise the view keeps its layout
        // visibility.
        uiParams?.helperText?.also {
            binding.helperText.run {
                text = it
                setVisible()
            }
        }
    }

    private fun setUpHelperTitle() {
        uiParams?.helperTitle?.also {
            binding.helperTitle.run {
                text = it
                setVisible()
            }
        }
    }

    /**
     * Region text from uiParams wins and returns early. Otherwise a non-empty intent extra is
     * used, or else the layout text stays.
     */
    private fun setUpRegionText() {
        binding.run {
            uiParams?.regionText?.also {
                regionText.text = it
                return
            }
            if (addressRegionText.isNotEmpty()) {
                regionText.text = addressRegionText
            }
        }
    }

    /**
     * Same priority as the region text: uiParams first, then a non-empty intent extra.
     */
    private fun setUpButtonText() {
        binding.run {
            uiParams?.acceptButtonText?.also {
                acceptAddressButton.text = it
                return
            }
            if (addressButtonText.isNotEmpty()) {
                acceptAddressButton.text = addressButtonText
            }
        }
    }

    private fun setUpSearchAdapter() {
        binding.run {
            // отслеживаем скрол, чтоб убирать клавиатуру
            searchedAddressList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) hideKeyboard()
                }
            })
            searchAdapter.apply {
                // Final addresses and chain items get separate handlers, selecting and narrowing
                // respectively.
                onSelect = onSelectListener
                onChainSelect = onChainSelectListener
            }
            searchedAddressList.run {
                layoutManager = LinearLayoutManager(activity)
                adapter = searchAdapter
                // добавляем разделитель между элементами кроме последнего
                addItemDecoration(
                    DividerItemDecorationIgnoringLastItem(
                        requireContext(),
                        CoreUiR.drawable.bottom_sheet_separator
                    )
                )
            }
        }
    }

    /**
     * Focusing the region field restarts the choice: it hides the flat, switch and account parts,
     * clears the flat number and shows the suggestions. Losing focus shows the accept button,
     * which may still be disabled.
     */
    private fun editRegionTextOnFocusChange(hasFocus: Boolean) {
        binding.run {
            if (hasFocus) {
                hideAll()
                editFlatEditText.setText(null)
                // The end icon is shown only when the text is non-null.
                editRegionText.text?.also {
                    editRegionInputLayout.setEndIconVisible(hasFocus)
                }
                acceptAddressButton.setGone()
                searchedAddressList.setVisible()
            } else {
                hideKeyboard()
                editRegionInputLayout.setEndIconVisible(hasFocus)
                searchedAddressList.setGone()
                acceptAddressButton.setVisible()
            }
        }
    }

    private fun editFlatTextOnFocusChange(hasFocus: Boolean) {
        binding.run {
            if (hasFocus) {
                editFlatEditText.text?.also {
                    editFlatInputLayout.setEndIconVisible(hasFocus)
                }
            } else {
                hideKeyboard()
                editFlatInputLayout.setEndIconVisible(hasFocus)
            }
        }
    }

    /**
     * A flat address needs a number, so accept stays disabled until a flat is found.
     */
    private fun onFlatSelected() {
        showFlatPart()
        hideTypeSwitch()
        disableAcceptButton()
    }

    /**
     * Keeps the switch's current state, then searches with an empty flat number; the result comes
     * back through searchedFlatObserver.
     */
    private fun onPrivateSectorSelected() {
        if (binding.flatInputSwitch.isChecked) {
            showFlatPart()
        } else {
            hideFlatPart()
        }
        showTypeSwitch()
        searchFlat()
    }

    /**
     * Clearing the region text runs its watcher, which restores the saved list while no chain is
     * set. Flat and account are cleared in place on the chain that the view model currently holds.
     */
    private fun clearFields() {
        binding.run {
            editRegionText.setText(String.empty())
            editFlatEditText.setText(String.empty())
            viewModel.selectedAddress.value?.chain?.run {
                flat = null
                accNum = null
            }
        }
    }

    private fun clearSelectedChain() {
        lastChain = null
        streetParts = null
    }

    /**
     * Private-sector flats get their display name from resources before the view model stores
     * them. Accept is enabled and the account field is offered for this flat's id.
     */
    private fun onSuccessSearchedFlat(flat: AddressFlat) {
        clearErrorFlatNumber()
        if (flat.isPrivateSector()) flat.name = getString(R.string.flat_search_private_sector)
        viewModel.updateFlat(flat)
        showAcceptButton()
        showAccountNum(flat.id)
    }

    /**
     * A missing flat also hides the account field and disables accept, so nothing can be returned
     * for it.
     */
    private fun showErrorFlatNumber() {
        hideAccountNum()
        binding.run {
            acceptAddressButton.isEnabled = false
            editFlatInputLayout.setBoxBackgroundColorResource(CoreUiR.color.white)
            editFlatEditText.setTextColor(resourceProvider.color(CoreUiR.color.colorAccent))
            editFlatInputLayout.error = getString(R.string.address_page_list_edit_flat_error_text)
        }
    }

    private fun clearErrorFlatNumber() {
        binding.run {
            editFlatInputLayout.error = null
            editFlatEditText.setTextColor(resourceProvider.color(CoreUiR.color.colorTextPrimaryHeadline))
        }
    }

    private fun hideAll() {
        disableAcceptButton()
        hideAccountNum()
        hideTypeSwitch()
        hideFlatPart()
    }

    private fun showTypeSwitch() {
        binding.run {
            flatInputText.setVisible()
            flatInputSwitch.setVisible()
        }
    }

    private fun hideTypeSwitch() {
        binding.run {
            flatInputText.setGone()
            flatInputSwitch.setGone()
        }
    }

    private fun showFlatPart() {
        binding.run {
            editFlatInputLayout.setVisible()
            flatText.setVisible()
            acceptAddressButton.setVisible()
        }
    }

    private fun hideFlatPart() {
        binding.run {
            editFlatEditText.setText(null)
            editFlatInputLayout.setGone()
            flatText.setGone()
        }
    }

    /**
     * Shown unless the intent turned account search off or the flat has no id. Tapping the field
     * asks the view model for this flat's accounts.
     */
    private fun showAccountNum(flatId: String?) {
        binding.run {
            if (accountSearchEnabled != false && flatId != null) {
                accountField.setVisibility(true)
                accountField.setAccountViewBehaviour(
                    AccountViewBehaviourBuilder.setAccountViewClickCallback(
                        AccountViewClickCallback {
                            viewModel.getAccountsList(flatId)
                        }
                    ).build())
            }
        }
    }

    private fun hideAccountNum() {
        binding.accountField.run {
            clearText()
            setVisibility(false)
        }
    }

    /**
     * The click listener is attached only here, so the button does nothing before the first call.
     */
    private fun showAcceptButton() {
        binding.acceptAddressButton.run {
            setVisible()
            isEnabled = true
            setOnClickListener(acceptAddressButtonListener)
        }
    }

    /**
     * Does nothing until a building is selected. The default empty number is used by the switch
     * and private-sector paths.
     */
    private fun searchFlat(flatNumber: String = String.empty()) {
        inputBuildingId?.also {
            viewModel.searchFlats(flatNumber, it.toInt())
        }
    }

    private fun disableAcceptButton() {
        binding.acceptAddressButton.isEnabled = false
    }
}


/**
 * An empty list shows a warning dialog. If the bottom sheet is already visible the call returns,
 * so no second sheet opens. Otherwise each account becomes one checkable row. Inside run, this is
 * the Context, so the dialog tag is the Context's class name.
 */
fun Fragment.inflateAccountList(
    accounts: List<Account>,
    selectAccount: SelectAccount,
    currentAccount: String,
) {
    requireContext().run {
        if (accounts.isEmpty()) {
            val warning = creteDialogEmptyList(this)
            StateDialogFragment.instance(warning).showAllowingStateLoss(
                childFragmentManager, this.javaClass.simpleName
            )
        } else if (BottomSheet.isVisible()) {
            return
        } else {
            BottomSheet.showBottomSheet(
                this,
                getString(R.string.change_account_bottom_sheet_title),
                actionsWithCheck = mapToBottomSheetAction(
                    accounts,
                    this,
                    currentAccount,
                    selectAccount
                )
            )
        }
    }
}

/**
 * Row text comes from a format resource filled with the account number and name. A row is checked
 * when its number equals the current field text, and a tap reports that account's number and
 * needPay.
 */
private fun mapToBottomSheetAction(
    accounts: List<Account>,
    context: Context,
    selectedAccount: String,
    selectAccount: SelectAccount
) = accounts.map {
    BottomSheetActionWithCheckIcon(
        text = context.getString(
            R.string.change_account_personal_account_text,
            it.accountNum,
            it.fio
        ),
        isChecked = (selectedAccount.ifEmpty { String.empty() }) == it.accountNum,
        onClick = {
            selectAccount.onSelect(it.accountNum, it.needPay)
        }
    )
}

/**
 * A warning with a title, a message and one button whose click does nothing beyond what the dialog
 * itself does.
 */
private fun creteDialogEmptyList(context: Context): DialogState.Warning {
    return DialogState.Warning(
        title = context.getString(ui_R.string.alert),
        subtitle = context.getString(R.string.acc_num_not_founded),
        primaryButton = DialogStateButton(
            context.getString(R.string.acc_num_not_founded_button),
            true,
        ) {}
    )
}
