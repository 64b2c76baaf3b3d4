/*
 * Drives an address picker whose fields depend on a mode read from the hosting activity's
 * "address" extra: building only, building plus flat, or building, flat and account number. Shared
 * state lives in an activity-scoped view model. The fragment observes selectedAddress, then flats
 * and flat, and in account mode accNum, enabling each next field as the previous one is filled.
 * Choosing an address resets the dependent fields and requests the flats of its building. The
 * Ready button publishes the selected address as a fragment result and navigates up, or, outside a
 * navigation graph, returns it as the activity result and finishes.
 */
package net.calmelor.component.address_impl.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible
import com.calmelor.extensions.showCenterToast
import javax.inject.Inject
import net.calmelor.android.component.address_impl.R
import net.calmelor.common.data.Result
import net.calmelor.component.address_api.data.AddressType
import net.calmelor.component.address_api.data.models.AddressEvents
import net.calmelor.component.address_api.data.models.AddressFlat
import net.calmelor.component.address_impl.data.local.toDto
import net.calmelor.component.address_impl.di.components.AddressComponentProvider
import net.calmelor.component.address_impl.ui.sheets.AddressSheetDialog
import net.calmelor.component.address_impl.ui.sheets.FlatSheetDialog
import net.calmelor.component.address_impl.utils.createDisableHintColor
import net.calmelor.component.address_impl.utils.createHintColor
import net.calmelor.component.address_impl.utils.showListDialog
import net.calmelor.library.core_common.account.model.Account
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.simpleaddress.model.dto.ChainItem
import timber.log.Timber

class AddressFragment : Fragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Scoped to the activity, so every fragment of that activity sees the same instance; factory
     * must be injected before first access, which onAttach ensures.
     */
    private val viewModel: AddressViewModel by activityViewModels { factory }

    /** Mode string from the activity extras, or Unit when it can't be read */
    private val addressMode: Any by lazy { initArguments() }
    /**
     * Hint colors for the flat and account fields; being lateinit, they must be assigned in
     * onViewCreated before any path reaches clearFields or the enable methods.
     */
    private lateinit var defaultHintColorEnabled: ColorStateList
    private lateinit var defaultHintColorDisabled: ColorStateList

    /**
     * Any mode other than the first two, including Unit when the extra could not be read, falls to
     * ACC_NUM; a missing extra gives NORMAL and so FLAT.
     */
    private val addressType: AddressType by lazy {
        when (addressMode) {
            NORMAL -> AddressType.FLAT
            WITHOUT_FLAT -> AddressType.BUILDING
            WITH_ACC_NUM -> AddressType.ACC_NUM
            else -> AddressType.ACC_NUM
        }
    }

    /**
     * Each view below is looked up once, on first access after the view exists, and the result is
     * then kept for the fragment's lifetime.
     */
    private val addressText: TextView? by lazy {
        view?.findViewById(R.id.addressText)
    }
    private val flatText: TextView? by lazy {
        view?.findViewById(R.id.flatText)
    }

    private val accNumText: TextView? by lazy {
        view?.findViewById(R.id.accNumText)
    }

    private val btnReady: Button? by lazy {
        view?.findViewById(R.id.btn_ready)
    }

    private val accNumLayout: TextInputLayout? by lazy {
        view?.findViewById(R.id.accNumLayout)
    }

    private val flatTextLayout: TextInputLayout? by lazy {
        view?.findViewById(R.id.flatTextLayout)
    }

    private val progressBar: ProgressBar? by lazy {
        view?.findViewById(R.id.progressBar)
    }

    private val accDescription: TextView? by lazy {
        view?.findViewById(R.id.accDescription)
    }

    private val inputAddress: TextInputLayout? by lazy {
        view?.findViewById(R.id.inputAddress)
    }

    /**
     * Success enables account selection, Failure shows an error dialog, and NoInternet is ignored,
     * leaving the field as it was.
     */
    private val accObserver = Observer<Result<List<Account>>> {
        when (it) {
            is Result.Success -> onAccsLoadedSuccess(it.value)
            is Result.Failure -> {
                val errorMessage = it.errorMessage
                onAccsLoadedError()
            }
            is Result.NoInternet -> Unit
        }
    }

    /**
     * Set to the first flat of a loaded list when that flat is a private sector entry, and handed
     * to FlatSheetDialog.
     */
    private var privateFlat: AddressFlat? = null


    /**
     * Returns the mode string, NORMAL when the extra is missing, or the Unit returned by Timber.w
     * when reading it throws IllegalStateException.
     */
    private fun initArguments(): Any {
        return try {
            activity?.intent?.extras?.getString("address") ?: NORMAL
        } catch (e: IllegalStateException) {
            Timber.w("argument addressMode not found")
        }
    }

    /**
     * Injection runs before super.onAttach so factory is ready before onCreate touches viewModel.
     */
    override fun onAttach(context: Context) {
        AddressComponentProvider.initAndGet(requireActivity().application)
        AddressComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.track(AddressEvents.ADDRESS_WIDGET_SCREEN)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before initUI because the observers started there call clearFields, which reads
        // these lateinit fields.
        defaultHintColorEnabled = createHintColor(requireContext())
        defaultHintColorDisabled = createDisableHintColor(requireContext())

        initUI()
    }


    private fun initUI() {
        observeSelectedAddress()
        initOnAddressClickListener()
        clearAllFocus()
        showControllersBySearchType()
    }

    /**
     * Every emission, including a null address, first resets the dependent fields; a non-null
     * address then either enables Ready directly in BUILDING mode or re-observes flats, clears
     * mutableAddressChain and asks for the flats of its building.
     */
    private fun observeSelectedAddress() {
        viewModel.selectedAddress.observe(viewLifecycleOwner) {
            clearFields()

            it?.run {
                addressText?.text = this.toDto().getTextAddress()
                inputAddress?.hint = getString(R.string.address)
                when (addressType) {
                    AddressType.BUILDING -> showReady()
                    else -> {
                        observeFlat()
                        viewModel.mutableAddressChain.value = null
                        // No flat load is requested when the chain has no building or the building
                        // has no id.
                        chain?.building?.id?.toInt()?.let { flatId ->
                            viewModel.updateFlats(flatId)
                        }
                    }
                }
            }
        }
    }

    private fun initOnAddressClickListener() {
        addressText?.setOnClickListener {
            showAddressSearchDialog()
        }
    }

    private fun clearAllFocus() {
        addressText?.clearFocus()
        flatText?.clearFocus()
        accNumText?.clearFocus()
    }

    /**
     * FLAT hides the account field, BUILDING hides both account and flat fields, and ACC_NUM keeps
     * all fields and starts observing accounts.
     */
    private fun showControllersBySearchType() {
        when (addressType) {
            AddressType.FLAT -> accNumLayout?.setGone()
            AddressType.BUILDING -> {
                accNumLayout?.setGone()
                flatTextLayout?.setGone()
            }
            else -> observeAccNum()
        }
    }

    /**
     * Passes the current address text under the "address" key to the search sheet, shown through
     * the activity's fragment manager with state loss allowed.
     */
    private fun showAddressSearchDialog() {
        val bundle = Bundle()
        val stringAddress = addressText?.text?.toString()
        bundle.putString("address", stringAddress)

        AddressSheetDialog.newInstance().apply {
            arguments = bundle
        }.showAllowingStateLoss(requireActivity().supportFragmentManager, null)
    }

    /**
     * Reached on every path that completes a selection; each call sets a new listener, replacing
     * the previous one.
     */
    private fun showReady() {
        btnReady?.setVisible()
        btnReady?.isEnabled = true
        btnReady?.setOnClickListener {
            applyAddress()
        }
    }

    /** Применить выбранный адрес только и только при нажатии кнопки */
    private fun applyAddress() {
        // Marks completion on the view model before the result is read and sent.
        viewModel.userInteractionComplete = true
        val resultAddress = viewModel.getSelectedAddress()
        val bundle = bundleOf(
            "address" to resultAddress
        )

        // The same bundle goes out under both REQUEST and UPDATE so a listener registered for
        // either key receives it.
        setFragmentResult("REQUEST", bundle)
        setFragmentResult("UPDATE", bundle)

        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost; the address then goes back as the activity result with RESULT_OK and the
        // activity finishes. Any other exception is only logged and the screen stays open.
        try {
            findNavController().navigateUp()
        } catch (e: IllegalStateException) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("address", resultAddress))
            activity?.finish()
        } catch (e: Exception) {
            Timber.w("address module navigation failed")
        }
    }


    private fun showAccTroubleMsg(msg: String) {
        val context = requireContext()
        val alertDialog = AlertDialog
            .Builder(context)
            .setPositiveButton(R.string.acc_num_dialog_action) { dialog, _ ->
                dialog.dismiss()
            }
            .setMessage(msg)
            .create()

        // The positive button only exists once the dialog is shown, so coloring it must follow
        // show().
        alertDialog.show()
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    net.calmelor.android.library.core_common_ui.R.color.addr_accent
                )
            )
    }

    private fun hideReady() {
        btnReady?.isEnabled = false
    }

    /**
     * Resets the flat and account fields to their disabled look with no-op click listeners, and
     * nulls flat and accNum on the current address chain in place, so the view model's selected
     * address no longer carries choices made before.
     */
    private fun clearFields() {
        hideReady()
        accDescription?.setGone()

        flatText?.text = String.empty()
        accNumText?.text = String.empty()

        flatText?.setOnClickListener { }
        accNumText?.setOnClickListener { }

        flatTextLayout?.defaultHintTextColor = defaultHintColorDisabled
        accNumLayout?.defaultHintTextColor = defaultHintColorDisabled

        viewModel.selectedAddress.value?.chain?.apply {
            flat = null
            accNum = null
        }
    }

    /**
     * The list captured here is what the dialog shows; the picked index is later applied to
     * viewModel.accNum again.
     */
    private fun enableAccNumClickListener(list: List<Account>) {
        accNumLayout?.defaultHintTextColor = defaultHintColorEnabled
        accDescription?.setVisible()

        accNumText?.setOnClickListener {
            showAccsDialog(list)
        }
    }

    /**
     * Old observers are removed first so repeated address selections do not stack callbacks. The
     * flat held at this moment is remembered and skipped when LiveData redelivers it to the new
     * observer, so only a flat set after this call fills the field; the check is by identity.
     */
    private fun observeFlat() {
        viewModel.flat.removeObservers(viewLifecycleOwner)
        val previousFlat = viewModel.flat.value
        viewModel.flat.observe(viewLifecycleOwner) {
            if (it !== previousFlat) it?.let(::updateFlat)
        }
        viewModel.flats.removeObservers(viewLifecycleOwner)
        // Any result other than Success or Failure shows the progress bar.
        viewModel.flats.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> onFlatsLoadedSuccess(it.value?.list)
                is Result.Failure -> onFlatsLoadedError()
                else -> showLoading()
            }
        }
    }


    private fun onFlatsLoadedSuccess(list: List<AddressFlat>?) {
        onFlatsLoaded(list)
        hideLoading()
    }

    private fun onFlatsLoadedError() {
        hideLoading()
        val errorText = getString(R.string.flat_list_error)
        showCenterToast(errorText)
    }

    /**
     * A null or empty list shows a not-found toast and leaves the flat field disabled. Otherwise
     * privateFlat is recomputed from the first entry only, flatType is derived from the whole
     * list, and the flat field becomes clickable.
     */
    private fun onFlatsLoaded(list: List<AddressFlat>?) {
        val sortedList = list?.toMutableList()
        if (!sortedList.isNullOrEmpty()) {
            privateFlat = null

            if (sortedList[0].isPrivateSector()) {
                privateFlat = sortedList[0]
            }

            viewModel.flatType.value = viewModel.getFlatType(sortedList)
            enableFlatSearch()
        } else {
            val errorText = getString(R.string.flat_list_not_found)
            showCenterToast(errorText)
        }
    }

    private fun enableFlatSearch() {
        flatTextLayout?.defaultHintTextColor = defaultHintColorEnabled
        // Nothing opens when no address is selected; the sheet gets the building id, the address
        // text and privateFlat.
        flatText?.setOnClickListener {
            viewModel.selectedAddress.value?.let { address ->
                FlatSheetDialog
                    .newInstance(ChainItem(address.chain?.building?.id, address.toDto().getTextAddress()), privateFlat)
                    .showAllowingStateLoss(requireActivity().supportFragmentManager, null)
            }
        }
    }

    /**
     * A private sector flat shows a fixed label instead of its name, and a null name shows as
     * empty. Ready is enabled here only in FLAT mode, since ACC_NUM mode still waits for an
     * account.
     */
    private fun updateFlat(flat: AddressFlat) {
        val flatNumber: String = if (flat.isPrivateSector()) {
            getString(R.string.flat_search_private_sector)
        } else {
            flat.name.orEmpty()
        }

        flatText?.text = flatNumber
        if (addressType == AddressType.FLAT) {
            showReady()
        }
    }

    private fun onAccsLoadedSuccess(accs: List<Account>?) {
        hideLoading()
        numAccsLoaded(accs)
    }

    private fun onAccsLoadedError() {
        val errorText = getString(R.string.acc_num_error)
        showAccTroubleMsg(errorText)
        hideLoading()
    }

    /**
     * Registered only in ACC_NUM mode, using the shared accObserver instance.
     */
    private fun observeAccNum() {
        viewModel.accNum.observe(viewLifecycleOwner, accObserver)
    }

    /** При ненулевом списке открыть доступ к нажатию */
    private fun numAccsLoaded(accs: List<Account>?) {
        // Both null and empty lists show the not-found dialog and keep the account field disabled.
        if (accs.isNullOrEmpty()) {
            val errorText = getString(R.string.acc_num_not_founded)
            showAccTroubleMsg(errorText)
        } else {
            enableAccNumClickListener(accs)
        }
    }

    /**
     * index is the position picked in the list dialog and is applied to the current accNum value;
     * when that value is not Success the account is null, so the text is cleared and the chain's
     * accNum set to null, while Ready is enabled either way.
     */
    private fun updateAccNum(index: Int) {
        viewModel.track(AddressEvents.ADDRESS_SELECT_ACC_NUM)
        showReady()

        val account = (viewModel.accNum.value as? Result.Success)?.value?.get(index)
        accNumText?.text = account?.accountNum
        viewModel.selectedAddress.value?.chain?.accNum = account

    }

    /**
     * Both texts are formatted once when the object is built, with empty strings for a missing
     * number or fio and needPay rendered by toString.
     */
    private fun createSheetObject(acc: Account): SheetItemInterface {
        return object : SheetItemInterface {

            override val content: String = getString(
                R.string.acc_num_item_content,
                acc.accountNum ?: String.empty(),
                acc.fio ?: String.empty()
            )
            override val subContent: String = getString(R.string.acc_num_item_subcontent, acc.needPay.toString())

        }
    }

    /**
     * Keeps the input order, so a position in the dialog matches the same position in the account
     * list.
     */
    private fun convertToSheets(accs: List<Account>): ArrayList<SheetItemInterface> {
        val res = arrayListOf<SheetItemInterface>()
        accs.forEach { acc ->
            res.add(createSheetObject(acc))
        }

        return res
    }

    private fun showAccsDialog(list: List<Account>) {
        showListDialog(requireContext(), convertToSheets(list), getString(R.string.acc_num_action)) { index ->
            updateAccNum(index)
        }
    }

    private fun showLoading() {
        progressBar?.setVisible()
    }

    private fun hideLoading() {
        progressBar?.setGone()
    }

    /**
     * Timer calls follow visibility: started in onStart, stopped in onStop, then cleared and
     * reported with the mode's value in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStartTimer()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onClearedTimer()
        // Reading addressType here resolves the mode if nothing read it earlier.
        viewModel.trackTimerInteraction(addressType.value)
    }

    /**
     * Values expected in the activity's "address" extra; any other value selects ACC_NUM.
     */
    companion object {
        const val NORMAL = "normal"
        const val WITHOUT_FLAT = "without_flat"
        const val WITH_ACC_NUM = "with_acc_num"
    }
}
