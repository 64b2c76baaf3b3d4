/*
 * Lets the user fill in and send a garbage appeal with a name, phone, description, subject
 * category, agreement checkbox and one photo, and shows where the user is on a small map. Data
 * goes one way from widget listeners into view-model properties. Results come back through five
 * LiveData observers, registered in onViewCreated, that drive the progress bar, the photo preview,
 * the agreement text and the send button. A photo can only be taken while the GPS provider is on.
 * The camera result becomes a file path handed to the view model, whose attachment LiveData then
 * shows the preview and the coordinates.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbagenewappeal

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.empty
import com.calmelor.extensions.setVisibility
import com.calmelor.extensions.showAlert
import com.calmelor.extensions.showToast

import javax.inject.Inject

import net.calmelor.android.feature.zhkh_impl.R
import net.calmelor.android.feature.zhkh_impl.databinding.FragmentGarbageNewAppealBinding
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.toFilePath
import net.calmelor.feature.zhkh_api.data.AppealAttachment
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.garbage.data.GarbageMark
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealAgreement
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealResponse
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.AppealState
import net.calmelor.library.core_common.models.UIState
import net.calmelor.maps.core.BaseMapFragment
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.maps.utils.Position

import timber.log.Timber

/**
 * Map support comes from BaseMapFragment, typed on GarbageMark, which supplies the enable*,
 * addMarker and moveCamera calls used in setMap.
 */
class GarbageNewAppealFragment :
    BaseMapFragment<GarbageMark>(R.layout.fragment_garbage_new_appeal) {

    /**
     * The viewModels delegate reads this lazily on first access to viewModel, so injection in
     * onAttach must happen before any code touches viewModel.
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Valid only while the fragment view exists, which is why every observer below is tied to
     * viewLifecycleOwner.
     */
    private val binding: FragmentGarbageNewAppealBinding by viewBinding(FragmentGarbageNewAppealBinding::bind)
    private val viewModel: GarbageNewAppealViewModel by viewModels { factory }

    @Inject
    lateinit var geoPositionUtils: GeoPositionUtils

    /**
     * The component is built or fetched and this fragment injected before super.onAttach, so
     * factory and geoPositionUtils are set before any later lifecycle callback reads them.
     */
    override fun onAttach(context: Context) {
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObserver()
        // Position is read here and again in handleOnMapReady, so viewModel.userPosition is
        // refreshed right before setMap uses it.
        this.getUsersPosition()
        setupUIListeners()
    }

    override fun handleOnMapReady(readyMap: Any) {
        super.handleOnMapReady(readyMap)
        // If getCurrentUserPosition returns null, userPosition keeps whatever value it already had
        // and the map is set up with that.
        this.getUsersPosition()
        setMap(viewModel.userPosition)
    }

    /**
     * messageRes is a string resource id for a validation message; the send button disabled by the
     * click is enabled again here.
     */
    private val validAppealDataStateObserver = Observer<Int> { messageRes ->
        showToast(resources.getString(messageRes))
        binding.garbageBtnSend.isEnabled = true
    }

    /**
     * The coordinates section is shown on every attachment, but the preview and the remove button
     * appear only when the attachment carries a bitmap.
     */
    private val photoObserver: Observer<AppealAttachment> = Observer { appealAttachment ->
        setCoordinatesUi()
        appealAttachment.bitmap?.let { bitmap ->
            binding.garbageNewAppealAddingPhotosLayout.apply {
                garbageAddPhotoImage.setImageBitmap(bitmap)
                garbageAddPhotoImage.setVisibility(true)
                removeBtn.setVisibility(true)
            }
        }
    }

    private val noInternetStateObserver = Observer<Boolean> { hasInternetConnection ->
        binding.noInternetMessage.isVisible = hasInternetConnection
    }

    /**
     * The checkbox and its title are visible only in Success, so loading or error hides them; the
     * link text is built only from a successful state.
     */
    private val appealAgreementObserver = Observer<UIState<AppealAgreement>> { uiState ->
        val isSuccessState = uiState is UIState.Success

        binding.apply {
            garbageAgreement.isVisible = isSuccessState
            garbageAgreementTitle.isVisible = isSuccessState
        }

        uiState?.handleState(
            successDelegate = ::handleAgreementSuccessState
        )
    }

    /**
     * The progress bar shows only while Loading, so Success or error hides it again; Success is
     * further split by appealState below.
     */
    private val sendAppealStateObserver = Observer<UIState<AppealResponse>> { uiState ->
        uiState?.handleState(
            successDelegate = ::handleSendAppealSuccessState,
            errorDelegate = ::handleSendAppealFailureState
        )

        binding.garbageProgressBar.isVisible = uiState is UIState.Loading
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and never touches a stale binding.
     */
    private fun startObserver() {
        with(viewModel) {
            sendAppealState.observe(viewLifecycleOwner, sendAppealStateObserver)
            attachment.observe(viewLifecycleOwner, photoObserver)
            appealAgreement.observe(viewLifecycleOwner, appealAgreementObserver)
            noInternetState.observe(viewLifecycleOwner, noInternetStateObserver)
            validAppealDataState.observe(viewLifecycleOwner, validAppealDataStateObserver)
        }
    }

    /**
     * The negative button only dismisses. The positive one opens the system location settings.
     * Nothing re-checks GPS on return, so the user taps add photo again.
     */
    private fun showDisableGpsAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.garbage_gps_disabled_alert_title)
            .setMessage(R.string.garbage_gps_disabled_alert_text)
            .setNegativeButton(R.string.garbage_gps_disabled_alert_negative_btn) { _, _ -> }
            .setPositiveButton(R.string.garbage_gps_disabled_alert_positive_btn) { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
            .show()
    }

    /**
     * A null agreement or a null short value leaves the title text as it was.
     */
    private fun handleAgreementSuccessState(
        appealAgreement: AppealAgreement?
    ) {
        appealAgreement?.short?.let { shortLink ->
            createAgreementLink(shortLink)
        }
    }

    private fun handleSendAppealFailureState(message: String?) {
        message?.let { showToast(it) }
        binding.garbageBtnSend.isEnabled = true
    }

    private fun handleSendAppealSuccessState(
        appealResponse: AppealResponse
    ) {
        // Only CREATE and ERROR touch the UI; any other appealState is ignored here.
        when (appealResponse.appealState) {
            AppealState.CREATE -> onSuccessSendAppeal()
            AppealState.ERROR -> onFailureSendAppeal()
            else -> Unit
        }
    }

    private fun onSuccessSendAppeal() {
        showToast(getString(R.string.appeal_success_created))
        binding.garbageProgressBar.setVisibility(false)
        binding.garbageBtnSend.isEnabled = true
        // needReload = true is passed as a navigation argument to the host destination.
        val action = GarbageNewAppealFragmentDirections.toHostFragment(needReload = true)
        findNavController().navigate(action)
    }

    private fun onFailureSendAppeal() {
        showToast(resources.getString(R.string.appeal_change_error))
        binding.garbageProgressBar.setVisibility(false)
        binding.garbageBtnSend.isEnabled = true
    }

    /**
     * The underline covers the whole formatted string, from SPAN_START (0) to its length, so a
     * 40-character text is underlined over 0..40.
     */
    private fun createAgreementLink(link: String) {
        val agreementLinkText = resources.getString(R.string.appeal_agreement_link, link)
        val spanString = SpannableString(agreementLinkText)
        spanString.setSpan(
            UnderlineSpan(),
            SPAN_START,
            spanString.length,
            SPAN_PAGE_BREAK
        )

        binding.garbageAgreementTitle.text = spanString
    }

    private fun setupUIListeners() {
        binding.apply {
            garbageNewAppealAddingPhotosLayout.removeBtn.setOnClickListener(removeBtnListener)
            garbageNewAppealAddingPhotosLayout.garbageAddPhotoButton.setOnClickListener(
                addPhotoBtnListener
            )
            garbageNewAppealBanner.setRightButtonAction { garbageNewAppealBanner.dismiss() }
            // Called here so a prefilled name is set before its watcher is attached.
            this@GarbageNewAppealFragment.setFio()

            garbagePhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    // The view model may hand back a reformatted number. Setting it fires
                    // afterTextChanged again, so the cycle ends only when onPhoneEntered stops
                    // invoking the callback. The cursor is then moved to the end.
                    viewModel.onPhoneEntered(s) {
                        binding.garbagePhoneNumber.text = Editable.Factory.getInstance().newEditable(it)
                        binding.garbagePhoneNumber.setSelection(it.length)
                    }
                }
            })
            garbageNewAppealCommentDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // The description is copied on every edit, so the view model always holds the
                    // current text when sendAppeal runs.
                    viewModel.description = s.toString()
                }
            })
            // The button is disabled on tap so a second tap cannot send a duplicate appeal. It is
            // enabled again by the validation observer, the error state or the CREATE and ERROR result handlers.
            garbageBtnSend.setOnClickListener {
                viewModel.sendAppeal()
                it.isEnabled = false
            }

            binding.garbageAgreementTitle.setOnClickListener(agreementTitleListener)
            binding.garbageNewAppealSubject.setOnCheckedChangeListener(subjectListener)
            garbageAgreement.setOnCheckedChangeListener(agreementOnCheckedChangeListener)
        }
    }

    private val agreementOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.isAgreement = isChecked
    }

    /**
     * Each radio id maps to a category id from the companion; an unlisted id leaves categoryId
     * unchanged.
     */
    private val subjectListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
            R.id.trashRadioBtn -> viewModel.categoryId = DOOR_MUSORA
            R.id.dumpRadioBtn -> viewModel.categoryId = HARD_WASTE
            R.id.tkoRadioBtn -> viewModel.categoryId = TKO
        }
    }

    private val agreementTitleListener = View.OnClickListener {
        // link stays empty unless the current agreement state is Success with non-null data, in
        // which case the full text is used.
        var link = String.empty()
        // trackAgreement runs on every tap, even when no agreement text is loaded.
        viewModel.trackAgreement()

        viewModel.appealAgreement.value?.handleState({ data ->
            link = data?.full ?: String.empty()
        })

        // OK ticks the agreement checkbox, which in turn fires agreementOnCheckedChangeListener
        // and sets viewModel.isAgreement.
        showAlert(
            title = resources.getString(R.string.appeal_agreement),
            message = link,
            buttonPositive = getString(R.string.ok) to { binding.garbageAgreement.isChecked = true },
            buttonNeutral = null,
            isCancelable = true
        )
    }

    private val addPhotoBtnListener = View.OnClickListener {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The camera opens only with the GPS provider on, so the attachment can be paired with
        // coordinates; otherwise the settings dialog is offered.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            cameraClient.takePhoto()
        } else {
            showDisableGpsAlert()
        }
    }

    /**
     * Undoes what photoObserver and setCoordinatesUi show. It clears the view-model attachment and
     * hides the map section and remove button. setImageResource(0) empties the preview.
     */
    private val removeBtnListener = View.OnClickListener {
        viewModel.clearAttachmentData()
        binding.mapTitle.setVisibility(false)
        binding.mapCoordinates.setVisibility(false)
        binding.garbageMap.setVisibility(false)
        binding.garbageNewAppealAddingPhotosLayout.garbageAddPhotoImage.setImageResource(0)
        binding.garbageNewAppealAddingPhotosLayout.removeBtn.isVisible = false
    }

    private val cameraListenerResult: CameraListenerResult = object : CameraListenerResult {
        // Failures are only logged; the user sees no message and the form keeps its previous
        // attachment state.
        override fun onError(exception: Throwable?) {
            Timber.w(exception, "Error on add attachment")
        }

        override fun onSuccess(result: Uri) {
            // The content Uri is resolved to a file path with the fragment context, so this needs
            // the fragment still attached when the result arrives.
            viewModel.addAttachment(result.toFilePath(requireContext()))
        }
    }

    /**
     * Created lazily on the first add-photo tap, with the parent fragment manager and the listener
     * above.
     */
    private val cameraClient: CameraClient by lazy { CameraClient(parentFragmentManager, cameraListenerResult) }


    private fun setCoordinatesUi() {
        // The coordinate text comes from viewModel.setCoordinates() and is inserted into a
        // formatted string resource.
        binding.mapCoordinates.text = binding.root.resources.getString(
            R.string.garbage_new_appeal_map_coordinates_text,
            viewModel.setCoordinates()
        )
        binding.mapTitle.setVisibility(true)
        binding.mapCoordinates.setVisibility(true)
        binding.garbageMap.setVisibility(true)
    }

    private fun setFio() {
        // The stored name is copied in only when non-empty; the watcher is added afterwards, so
        // this prefill does not write back through it.
        if (viewModel.fio.isNotEmpty()) {
            binding.garbageFio.setText(viewModel.fio)
        }
        binding.garbageFio.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                viewModel.fio = s.toString()
            }
        })
    }

    /**
     * Every gesture and the my-location button are passed false, so the map is fixed. The camera
     * first goes to userPosition, then a marker is placed at pos, and the camera moves to pos.
     * Called from handleOnMapReady with userPosition, both moves target the same point.
     */
    private fun setMap(pos: Position) {
        enablePitch(DISABLE_PITCH)
        enableRotate(DISABLE_ROTATE)
        enableScroll(DISABLE_SCROLL)
        enableZoom(DISABLE_ZOOM)
        enableMyLocationButton(DISABLE_MYLOCATION_BUTTON)
        enableMyLocation(true)
        moveCamera(viewModel.userPosition)
        addMarker(GarbageMark(pos.latitude, pos.longitude))
        moveCamera(pos)
    }

    /**
     * Evaluates to null and leaves viewModel.userPosition untouched when no current position is
     * available.
     */
    private fun getUsersPosition() = geoPositionUtils.getCurrentUserPosition()?.let { geoPosition ->
        viewModel.userPosition = geoPosition
    }

    companion object {
        /**
         * Each DISABLE_ value is passed as the enabled flag of the matching map call, and all are
         * false.
         */
        private const val DISABLE_PITCH = false
        private const val DISABLE_ROTATE = false
        private const val DISABLE_SCROLL = false
        private const val DISABLE_ZOOM = false
        private const val DISABLE_MYLOCATION_BUTTON = false
        private const val SPAN_START = 0
        private const val SPAN_PAGE_BREAK = 0
        /**
         * Numeric category ids assigned to viewModel.categoryId by subjectListener.
         */
        private const val DOOR_MUSORA = 10867
        private const val HARD_WASTE = 10864
        private const val TKO = 10868
    }
}
