/*
 * Screen for creating or editing an appeal: it collects the author's name and phone, the problem
 * address and optional apartment number, a category, a description, consent to an agreement and
 * image attachments, and pushes each edit into AddAppealViewModel. The view model's LiveData flows
 * back through the observer fields, which rebuild the spinner, attachment strip, agreement block,
 * address fields and progress state. onAttach injects dependencies. onViewCreated subscribes the
 * observers, wires the listeners, hands the navigation arguments to the view model and registers
 * the address picker. Attachments arrive from the camera client, the system photo picker or a
 * legacy ACTION_PICK flow, and each is turned into a file path before reaching
 * viewModel.addAttachment.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.clearFocus
import com.calmelor.extensions.empty
import com.calmelor.extensions.showAlert
import com.calmelor.extensions.showMessage
import javax.inject.Inject
import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentAddAppealBinding
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.toFilePath
import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_proxy_injector.AddressFeatureProxyInjector
import net.calmelor.component.fullscreen_file_api.FullScreenFile
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_api.data.Category
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAccess
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealState
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_navigation.section.AppSection
import net.calmelor.library.core_navigation.section.SectionNavigator
import timber.log.Timber

class AddAppealFragment : Fragment(R.layout.fragment_add_appeal) {
    private val binding by viewBinding(FragmentAddAppealBinding::bind)
    private val viewModel by viewModels<AddAppealViewModel> { factory }
    private val args: AddAppealFragmentArgs by navArgs()
    /**
     * Read lazily from the navigation arguments on first access; both values are consumed together
     * in setAppealInfo.
     */
    private val appeal by lazy { args.appeal }
    private val appealDescription by lazy { args.appealDetails }
    /**
     * Stays null until registerResultListeners runs, and while it is null a tap on the address
     * field does nothing.
     */
    private var registeredResultListener: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var attachmentsAdapter: AttachmentsAdapter

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    @Inject
    lateinit var addressFeatureApi: AddressFeatureApi

    /**
     * Camera failures are only logged, with no message to the user; a captured image is converted
     * to a file path, which needs the fragment to still be attached because of requireContext.
     */
    private val cameraListenerResult = object : CameraListenerResult {
        override fun onError(throwable: Throwable?) {
            Timber.w(throwable, "Error on add attachment")
        }

        override fun onSuccess(uri: Uri) {
            viewModel.addAttachment(uri.toFilePath(requireContext()))
        }
    }

    /**
     * Lazy, so the CameraClient is built with parentFragmentManager on the first camera request
     * rather than at construction.
     */
    private val cameraClient by lazy {
        CameraClient(parentFragmentManager, cameraListenerResult)
    }

    private val categoriesObserver = Observer<List<Category>> { setSpinner(it) }

    private val companyObserver = Observer<UIState<String>> { uiState ->
        uiState?.handleState(
            ::handleCompanySuccessState, ::handleCompanyFailureState
        )
    }

    /**
     * The checkbox and its title are shown only on Success, so loading, error and null states all
     * hide them; the empty loading delegate does nothing further while the request is in flight.
     */
    private val appealAgreementObserver = Observer<UIState<AppealAgreement>> { uiState ->
        binding.agreement.isVisible = uiState is UIState.Success
        binding.agreementTitle.isVisible = uiState is UIState.Success
        uiState?.handleState(::handleAgreementSuccessState, loadingDelegate = { })
    }

    /**
     * Any state other than Success, or a Success whose canAppeal is null, counts as false, so the
     * "cannot appeal" message is shown.
     */
    private val accessObserver: Observer<UIState<AppealAccess>> =
        Observer { state ->
            val permissionChange = (state as? UIState.Success)?.data?.canAppeal ?: false
            setSendAppealState(permissionChange)
        }

    private val addPhotoListener: View.OnClickListener = View.OnClickListener {
        buildPhotoSelectVariantDialog()
    }

    /**
     * The full agreement text is read from the current LiveData value at click time; if it is not
     * a Success or `full` is null, the dialog opens with empty text. Pressing OK checks the box,
     * which fires agreementOnCheckedChangeListener and sets viewModel.isAgreement to true.
     */
    private val agreementTitleListener = View.OnClickListener {
        var agreementMessage = String.empty()
        viewModel.appealAgreement.value?.handleState(
            successDelegate = { agreement ->
                agreementMessage = agreement.full ?: String.empty()
            },
            errorDelegate = {}
        )

        viewModel.trackAgreement()
        showAlert(
            title = resources.getString(R.string.appeal_agreement),
            text = agreementMessage,
            positiveButton = getString(R.string.ok) to {
                binding.agreement.isChecked = true
            },
            negativeButton = null,
            removeLinksUnderline = true
        )
    }

    private val photoClickListener = object : AttachmentsAdapter.AttachmentClickListener {
        override fun onClick(appealAttachment: AppealAttachment) {
            // Uses the attachment's url when present and falls back to its filename otherwise.
            val file = FullScreenFile(
                uri = appealAttachment.url ?: appealAttachment.filename,
            )
            sectionNavigator.toSection(
                activity = requireActivity(),
                section = AppSection.ATTACHMENT_FULL_VIEW,
                params = mapOf("file" to file),
                removeTask = false
            )
        }

        override fun onDelete(appealAttachment: AppealAttachment) {
            viewModel.removeAttachment(appealAttachment)
        }
    }

    private val addressListener = View.OnClickListener {
        registeredResultListener?.let {
            val intentCreator = addressFeatureApi.intentCreator()
            val intent = intentCreator.createAddressWithoutFlatIntent(requireContext())
            it.launch(intent)
        }
    }

    private val sendListener: View.OnClickListener = View.OnClickListener {
        viewModel.sendAppeal()
    }

    /**
     * The progress bar is visible only during Loading; the success branches also hide it
     * explicitly before leaving the screen.
     */
    private val sendAppealStateObserver = Observer<UIState<AppealResponse>> { uiState ->
        uiState?.handleState(::handleSendAppealSuccessState, ::handleSendAppealFailureState)
        binding.progressBar.isVisible = uiState is UIState.Loading
    }

    /**
     * Null lists are skipped, so the adapter keeps its previous contents.
     */
    private val attachmentPathsObserver = Observer<List<AppealAttachment>> { attachments ->
        if (attachments != null) {
            attachmentsAdapter.submitList(attachments)
        }
    }

    /**
     * Validation feedback arrives as an Int passed straight to showMessage.
     */
    private val validAppealDataStateObserver: Observer<Int> =
        Observer { showMessage(it) }

    private val agreementOnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked -> viewModel.isAgreement = isChecked }

    private val categoryItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            viewModel.categoryPositionId = position
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Only a granted permission opens the legacy gallery; a denial ends the flow silently.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { boolean ->
            if (boolean) {
                getPhotoFromGallery()
            }
        }

    /**
     * Results other than RESULT_OK are dropped, and a missing data Uri is ignored by
     * handleMediaUri.
     */
    private val galleryResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data.handleMediaUri()
            }
        }

    /**
     * The picker returns null when the user cancels; handleMediaUri skips null.
     */
    private val pickVisualMediaLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri.handleMediaUri()
        }

    /**
     * Observers deliver only once the view lifecycle has started, after setupUIListeners has
     * attached the description TextWatcher, so this setText also writes the same value back into
     * viewModel.description.
     */
    private val descriptionObserver = Observer<String> { description ->
        binding.description.setText(description)
    }

    /**
     * Checking `apartment` fires the appealType listener, which clears numApartment, so the
     * apartment number must be set after the check, as here, or it would be erased.
     */
    private val uiAppealAddressObserver = Observer<UIAppealAddress> { address ->
        binding.run {
            this.address.setText(address.street)
            address.flatNum?.let { num ->
                apartment.isChecked = true
                numApartment.setText(num)
            }
        }
    }

    /**
     * The add-photo button disappears once the limit is reached and returns when the flag turns
     * false.
     */
    private val limitCountAttachmentsExceededObserver = Observer<Boolean> { isLimitCountAttachmentsExceeded ->
        binding.appealAddingPhotosLayout.btnAddPhoto.isVisible = isLimitCountAttachmentsExceeded.not()
    }

    /**
     * A programmatic selection still triggers categoryItemSelectedListener, so
     * viewModel.categoryPositionId ends up equal to the position set here.
     */
    private val currentAppealCategoryPositionObserver = Observer<Int> { currentAppealCategoryPosition ->
        binding.appealCategorySpinner.setSelection(currentAppealCategoryPosition, true)
    }

    /**
     * With no connection the agreement block is replaced by the no-internet message.
     */
    private val noInternetStateObserver = Observer<Boolean> { isNoInternet ->
        binding.agreementGroup.isVisible = isNoInternet.not()
        binding.noInternetMessage.isVisible = isNoInternet
    }

    /**
     * Injection runs before super.onAttach, so `factory` and the other injected fields are ready
     * before anything can use them.
     */
    override fun onAttach(context: Context) {
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        clearFocus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first, but LiveData delivers only after onViewCreated returns,
        // by which time all listeners below are attached.
        startObserver()
        setupUserInfo()
        setAppealTypeObserver()
        setupPhotoAdapter()
        setupUIListeners()
        setAppealInfo()
        registerResultListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The address feature is reset when the fragment itself is destroyed, not on view
        // destruction.
        AddressFeatureProxyInjector.resetFeature()
    }

    private fun registerResultListeners() {
        // A null address from the picker is ignored, leaving the current problem address
        // unchanged.
        registeredResultListener = addressFeatureApi.createRegisterForActivityResult(this) { address ->
            viewModel.updateProblemAddress(address ?: return@createRegisterForActivityResult)
        }
    }

    private fun startObserver() {
        viewModel.categories.observe(viewLifecycleOwner, categoriesObserver)
        viewModel.company.observe(viewLifecycleOwner, companyObserver)
        viewModel.appealAgreement.observe(viewLifecycleOwner, appealAgreementObserver)
        viewModel.access.observe(viewLifecycleOwner, accessObserver)
        viewModel.sendAppealState.observe(viewLifecycleOwner, sendAppealStateObserver)
        viewModel.attachments.observe(viewLifecycleOwner, attachmentPathsObserver)
        viewModel.validAppealDataState.observe(viewLifecycleOwner, validAppealDataStateObserver)
        viewModel.appealDescription.observe(viewLifecycleOwner, descriptionObserver)
        viewModel.uiAppealAddress.observe(viewLifecycleOwner, uiAppealAddressObserver)
        viewModel.noInternetState.observe(viewLifecycleOwner, noInternetStateObserver)
        viewModel.limitCountAttachmentsExceeded.observe(viewLifecycleOwner, limitCountAttachmentsExceededObserver)
        viewModel.currentAppealCategoryPosition.observe(viewLifecycleOwner, currentAppealCategoryPositionObserver)
    }

    private fun setupUserInfo() = with(binding) {
        // The name is set before the fio TextWatcher exists (it is added in setupUIListeners), so
        // this initial text is not echoed into viewModel.fio.
        fio.setText(viewModel.userName)
        phoneNumber.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The view model may call back with a corrected number; the field text is
                    // replaced and the cursor moved to its end, so a corrected value of length 12
                    // puts the selection at 12.
                    viewModel.onPhoneEntered(s) { correctPhone ->
                        phoneNumber.text = Editable.Factory.getInstance().newEditable(correctPhone)
                        phoneNumber.setSelection(correctPhone.length)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            }
        )
    }

    private fun setAppealTypeObserver() {
        binding.run {
            // Each switch of the type group clears the apartment number, and the field is visible
            // only when the apartment option is checked.
            appealType.setOnCheckedChangeListener { _, checkedId ->
                numApartment.isVisible = checkedId == R.id.apartment
                numApartment.setText(String.empty())
            }
        }
    }

    private fun setSpinner(categories: List<Category>) = binding.run {
        // An empty list hides the spinner and leaves any previous adapter in place; a non-empty
        // one gets a fresh adapter of category texts.
        appealCategorySpinner.isVisible = categories.isNotEmpty()
        if (categories.isNotEmpty()) {
            val list = categories.map { it.text }
            binding.appealCategorySpinner.adapter = ArrayAdapter(
                requireContext(),
                R.layout.categoty_spinner_item,
                list
            )
        }
    }

    private fun createAgreementLink(link: String) {
        val agreementText = SpannableString(
            resources.getString(R.string.appeal_agreement_link, link)
        )
        // The underline spans the whole formatted string, from 0 to its length.
        agreementText.setSpan(UnderlineSpan(), 0, agreementText.length, 0)
        binding.agreementTitle.text = agreementText
    }

    private fun setSendAppealState(permissionChange: Boolean) = binding.run {
        // The error is shown exactly when appealing is not permitted.
        errorMessage.isVisible = permissionChange.not()
    }

    /**
     * Attachments scroll horizontally, and deletion is enabled so onDelete in photoClickListener
     * can reach removeAttachment.
     */
    private fun setupPhotoAdapter() = binding.appealAddingPhotosLayout.appealPhotosRecyclerView.run {
        layoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        adapter = attachmentsAdapter
        attachmentsAdapter.clickListener = photoClickListener
        attachmentsAdapter.canDeleteAttachments = true
    }

    private fun setupUIListeners() {
        binding.run {
            appealAddingPhotosLayout.btnAddPhoto.setOnClickListener(addPhotoListener)
            agreementTitle.setOnClickListener(agreementTitleListener)
            address.setOnClickListener(addressListener)

            btnSend.setOnClickListener(sendListener)

            // Each text change copies the whole current text into the view model; the other
            // watcher callbacks are intentionally empty.
            fio.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.fio = editable.toString()
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )
            description.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.description = editable.toString()
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )

            numApartment.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        viewModel.numApartment = editable.toString()
                    }

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        text: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                }
            )

            // Both manual taps and the OK button in the agreement dialog reach the view model
            // through this listener.
            agreement.setOnCheckedChangeListener(agreementOnCheckedChangeListener)

            // The view model stores only the position, so it must match the order of the category
            // list given to setSpinner.
            appealCategorySpinner.onItemSelectedListener = categoryItemSelectedListener
        }
    }

    private fun setAppealInfo() {
        // Passes the edited appeal and its details from the navigation arguments so the view model
        // can prefill the form.
        viewModel.setAppealInfo(appeal, appealDescription)
    }

    fun handleCompanySuccessState(company: String) {
        binding.run {
            agreementSubtitle.text = resources.getString(R.string.appeal_agreement_subtitle, company)
            managementCompany.text = company
        }
    }

    fun handleCompanyFailureState(message: String?) {
        // The failure message is ignored; the company field falls back to a default string.
        binding.managementCompany.text = resources.getString(R.string.management_company_default)
    }

    fun handleAgreementSuccessState(appealAgreement: AppealAgreement) {
        // A null short text leaves the agreement title unchanged.
        appealAgreement.short?.let {
            createAgreementLink(it)
        }
    }

    fun handleSendAppealSuccessState(appealResponse: AppealResponse) {
        // CREATE and CHANGE show their own message, hide the progress bar and leave the screen;
        // ERROR only shows a message and keeps the form open; any other state does nothing.
        when (appealResponse.appealState) {
            AppealState.CREATE -> {
                showMessage(R.string.appeal_success_created)
                binding.progressBar.isVisible = false
                findNavController().popBackStack()
            }

            AppealState.CHANGE -> {
                showMessage(R.string.appeal_success_changed)
                binding.progressBar.isVisible = false
                findNavController().popBackStack()
            }

            AppealState.ERROR -> showMessage(R.string.appeal_change_error)
            else -> {}
        }
    }

    fun handleSendAppealFailureState(message: String?) {
        // A null failure message produces no feedback.
        if (message != null)
            showMessage(message)
    }

    private fun buildPhotoSelectVariantDialog() {
        AlertDialog
            .Builder(requireActivity()).setItems(R.array.appeal_types_attachments) { _, i ->
                when (i) {
                    GALLERY_ID -> takePhotoFromGallery()
                    PHOTO_ID -> cameraClient.takePhoto()
                }
            }
            .create()
            .show()
    }

    private fun takePhotoFromGallery() {
        // When the system photo picker exists, no storage permission is requested; otherwise the
        // legacy path checks READ_EXTERNAL_STORAGE first.
        if (ActivityResultContracts
            .PickVisualMedia
            .isPhotoPickerAvailable(requireContext())
        ) {
            getData()
        } else {
            getDataLegacy()
        }
    }

    private fun getDataLegacy() {
        // If the permission is already granted the gallery opens at once; otherwise
        // permissionLauncher requests it and opens the gallery on grant.
        if (checkPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))) {
            getPhotoFromGallery()
        } else {
            val permission = Manifest.permission.READ_EXTERNAL_STORAGE
            permissionLauncher.launch(permission)
        }
    }

    private fun getData() {
        // Limited to images, matching the image-only MIME type used by the legacy intent.
        pickVisualMediaLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun getPhotoFromGallery() {
        Intent(Intent.ACTION_PICK).apply {
            // TYPE_FILE restricts the legacy gallery to image MIME types.
            type = TYPE_FILE
            galleryResultLauncher.launch(this)
        }
    }

    /**
     * Every listed permission must be granted; all() on an empty array returns true.
     */
    private fun checkPermission(permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A null Uri or a null converted path is skipped, so no empty attachment is added.
     */
    private fun Uri?.handleMediaUri() {
        this?.toFilePath(requireContext())?.let {
            viewModel.addAttachment(it)
        }
    }

    companion object {
        /**
         * Indexes into the R.array.appeal_types_attachments dialog items, so their order must
         * match that array.
         */
        private const val GALLERY_ID = 0
        private const val PHOTO_ID = 1
        private const val TYPE_FILE = "image/*"
    }
}
