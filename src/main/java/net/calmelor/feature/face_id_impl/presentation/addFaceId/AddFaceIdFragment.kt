/*
 * Drives a bottom-sheet flow that enrolls a face: a consent text with a link, a front-camera
 * selfie, a name entry, a loader and a result screen, held as children of one view switcher and
 * chosen by enum ordinal. Button clicks only fire events on AddFaceIdViewModel, and the observers
 * registered in onViewCreated react to those events and to the view model's result and error
 * streams by switching pages, resizing the sheet and sending analytics. The camera is launched
 * from openPage instead of being shown as a page, and its callbacks pass the photo path to the
 * view model and move on to the name page. Dependencies must be injected in onAttach before the
 * view model is first read, and the starting page is opened only once the dialog is shown. Leaving
 * through the result page, or closing the camera when the flow began at the photo step, dismisses
 * the sheet and opens FaceIdControlFragment.
 */
package net.calmelor.feature.face_id_impl.presentation.addFaceId

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.hideKeyboard
import com.calmelor.extensions.showToast
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setVisible

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import net.calmelor.android.feature.face_id_impl.R
import net.calmelor.android.feature.face_id_impl.databinding.AddFaceIdFragmentBinding
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.CameraCustomEvents
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.RatioFile
import net.calmelor.cameralib.toFilePath
import net.calmelor.common.ResourceProvider
import net.calmelor.feature.face_id_impl.analytics.AnalyticsEvents
import net.calmelor.feature.face_id_impl.analytics.ScreenEvent
import net.calmelor.feature.face_id_impl.data.api.FaceIdResult
import net.calmelor.feature.face_id_impl.data.exceptions.ApiException
import net.calmelor.feature.face_id_impl.data.exceptions.NameFieldToManySymbolsException
import net.calmelor.feature.face_id_impl.di.components.FaceIdComponentProvider
import net.calmelor.feature.face_id_impl.presentation.faceIdControl.FaceIdControlFragment
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.extensions.showAllowingStateLoss
import net.calmelor.library.core_common_ui.bottomsheet.setHeight

import timber.log.Timber

/**
 * фрагмент
 * подключения Face Id
 */
class AddFaceIdFragment : BottomSheetDialogFragment() {

    /**
     * A Provider, so each trackEvent call obtains the analytics API through get() at the moment of
     * tracking.
     */
    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    /**
     * фабрика для создания View Model
     */
    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Supplies the success texts on the result screen and the link colour in the agreement text.
     */
    @Inject
    lateinit var resourceProvider: ResourceProvider.Extension

    /**
     * Receives the outcome of the photo request started by takeSelfie.
     */
    private val cameraListenerResult = object : CameraListenerResult {
        // On failure the sheet stays on the consent page that openPage left under the camera; only
        // a toast is added.
        override fun onError(throwable: Throwable?) {
            Timber.w(throwable, "Error on add attachment")
            showToast(resources.getString(R.string.appeal_took_camera_photo))
        }

        // The page switches to name entry and the photo's file path is handed to the view model.
        override fun onSuccess(uri: Uri) {
            trackEvent(AnalyticsEvents.YARD_FACE_PHOTO_AGREE, ScreenEvent.YARD_FACE_PHOTO_AGREE)
            openPage(AddFaceIdPages.ADD_NAME_PAGE)
            viewModel.setPhotoFieldValue(uri.toFilePath(requireContext()))
        }
    }

    /**
     * Built lazily on the first takeSelfie, when the fragment is already attached and
     * parentFragmentManager can be read.
     */
    private val cameraClient: CameraClient by lazy {
        CameraClient(
            parentFragmentManager,
            cameraListenerResult
        )
    }

    /**
     * лайоут фрагмента
     */
    private val binding by viewBinding(AddFaceIdFragmentBinding::bind)

    /**
     * view model фрагмента
     */
    private val viewModel by viewModels<AddFaceIdViewModel> { factory }

    /**
     * с какого экрана начал открываться фрагмент
     */
    private var startedScreen: AddFaceIdPages? = AddFaceIdPages.PERSONAL_AGREEMENTS_PAGE

    /**
     * диалог фрагмента как BottomSheetDialog
     */
    private val bottomSheet: BottomSheetDialog by lazy { dialog as BottomSheetDialog }

    /**
     * Camera UI callbacks; all of them send analytics, and only closing the camera can also change
     * the flow.
     */
    private val cameraCustomEvents = object : CameraCustomEvents {
        override fun onTakePhotoEvent() {
            trackEvent(AnalyticsEvents.YARD_FACE_MAKE_PHOTO, ScreenEvent.YARD_FACE_MAKE_PHOTO)
        }

        override fun openPhotoPreviewEvent() {
            trackEvent(AnalyticsEvents.YARD_FACE_PHOTO_PREV, ScreenEvent.YARD_FACE_PHOTO_PREV)
        }

        override fun onCloseCameraEvent() {
            trackEvent(AnalyticsEvents.YARD_FACE_PHOTO_CLOSE, ScreenEvent.YARD_FACE_PHOTO_CLOSE)
            // Only a flow started at PHOTO_PAGE leaves for the control screen on close; otherwise
            // the user is back on the consent page that openPage put under the camera.
            if (startedScreen == AddFaceIdPages.PHOTO_PAGE) {
                openControlFragment()
            }
        }

        override fun onRepeatPhotoEvent() {
            trackEvent(AnalyticsEvents.YARD_FACE_PHOTO_REMAKE, ScreenEvent.YARD_FACE_PHOTO_REMAKE)
        }
    }

    /**
     * обсервер, возвращающий на следующий экран после экрана текста с разрешением на сбор обработку биометрии
     */
    private val personalAgreementsContinueObserver = Observer<Unit?> {
        // Opening PHOTO_PAGE launches the camera; see openPage.
        trackEvent(AnalyticsEvents.YARD_FACE_START_CLICK, ScreenEvent.YARD_FACE_START_CLICK)
        openPage(AddFaceIdPages.PHOTO_PAGE)
    }

    /**
     * нажатие кнопки продолжить на экране добавления имени пользователю
     */
    private val addNameContinueObserver = Observer<Unit?> {
        val model = viewModel
        trackEvent(AnalyticsEvents.YARD_FACE_NAME_ADD, ScreenEvent.YARD_FACE_NAME_ADD)
        // Validation, the loader and the request share one try, so a throw from any of them goes
        // to onShowError; postValue delivers it to exceptionObserver on a later main-thread pass,
        // and a failed validation never shows the loader.
        try {
            model.validateNameField()
            model.onShowLoader.call()
            model.addFace()
        } catch (t: Throwable) {
            model.onShowError.postValue(t)
        }
    }

    /**
     * обсервер, который переводит на экран результата
     */
    private val addFaceIdResultObserver = Observer<FaceIdResult> {
        // The FaceIdResult value itself is not read; any emission shows the same success layout.
        val screen = binding.faceIdResultScreen
        screen.contentResultIcon.setImageResource(R.drawable.ic_face_id_result_granted)
        screen.contentDescription.text =
            resourceProvider.string(R.string.face_id_result_screen_success_description_text)
        screen.continueButton.text =
            resourceProvider.string(R.string.face_id_result_screen_success_continue_button_text)
        // Set again here because apiExceptionObserver may have replaced this button's listener
        // with an error handler on the same result screen.
        screen.continueButton.setOnClickListener { viewModel.onResultContinueButtonPress.call() }
        trackEvent(AnalyticsEvents.YARD_FACE_SUCCESS, ScreenEvent.YARD_FACE_SUCCESS)
        openPage(AddFaceIdPages.RESULT_PAGE)
    }

    /**
     *устанавливает размер фрагмента по высоте - по контенту
     */
    private val onApiErrorAction = Observer<Unit?> {
        trackEvent(AnalyticsEvents.YARD_FACE_FAIL_DATA, ScreenEvent.YARD_FACE_FAIL_DATA)
        bottomSheet.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Re-fires the add-name continue event, so addNameContinueObserver runs validation, the
        // loader and addFace once more.
        viewModel.onAddNameContinueButtonPress.call()
    }

    /**
     *устанавливает размер фрагмента по хайту - фулл
     */
    private val onNotFaceErrorAction = Observer<Unit?> {
        trackEvent(AnalyticsEvents.YARD_FACE_FAIL_PHOTO, ScreenEvent.YARD_FACE_FAIL_PHOTO)
        bottomSheet.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Re-fires the consent continue event, whose observer opens PHOTO_PAGE and so relaunches
        // the camera for a new selfie.
        viewModel.onPersonalAgreementsContinueButtonPress.call()
    }

    /**
     *устанавливает размер фрагмента по хайту - фулл
     */
    private val onNameErrorAction = Observer<Unit?> {
        trackEvent(AnalyticsEvents.YARD_FACE_FAIL_NAME, ScreenEvent.YARD_FACE_FAIL_NAME)
        bottomSheet.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Returns to name entry at full height; the text already typed stays in the field.
        openPage(AddFaceIdPages.ADD_NAME_PAGE)
    }

    /**
     * обсервер, который показывает лоадер во время проверки данных
     */
    private val showLoaderObserver = Observer<Unit?> {
        // The keyboard is hidden before the sheet shrinks to the loader's height.
        hideKeyboard()
        bottomSheet.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        openPage(AddFaceIdPages.LOADER_PAGE)
    }

    /**
     * обсервер для обработки ошибок
     */
    private val exceptionObserver = Observer<Throwable> { exception ->
        when (exception) {
            is NameFieldToManySymbolsException -> {
                val screen = binding.faceIdAddNameScreen
                val nameInputError = screen.nameInputError
                nameInputError.setVisible()
                // The button stays disabled until the next edit; the text watcher then hides the
                // error and re-enables it if the field is not empty.
                screen.continueButton.isEnabled = false
            }
            is ApiException -> viewModel.handleApiException(exception.message?.toInt())
            else -> Timber.e(exception)
        }
    }


    /**
     * обсервер, который показывает экран с ошибкой ответа апи
     */
    private val apiExceptionObserver = Observer<ApiError> { item ->
        val screen = binding.faceIdResultScreen
        // The item's title goes into the description view and its description becomes the button
        // label.
        screen.contentDescription.text = item.title
        screen.continueButton.text = item.description
        // Overrides the default result-continue listener, so the error's own handler decides what
        // the button does.
        screen.continueButton.setOnClickListener { item.handler.invoke() }
        screen.contentResultIcon.setImageResource(R.drawable.ic_face_id_result_denied)
        openPage(AddFaceIdPages.RESULT_PAGE)
    }

    /**
     * обсервер для нажатия кнопки продолжить на экране результата
     */
    private val onResultButtonObserver = Observer<Unit?> { openControlFragment() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is created or fetched from the application before inject fills the @Inject
        // fields; factory has to be set before viewModel is first touched.
        FaceIdComponentProvider.initAndGet(requireActivity().application)
        FaceIdComponentProvider.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the shared transparent, resizing bottom-sheet style to the dialog this fragment
        // creates.
        setStyle(
            STYLE_NORMAL,
            net.calmelor.android.library.core_common_ui.R.style.Component_BottomSheetDialog_Transparent_Resizing
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.add_face_id_fragment, container, false)
    }

    /**
     * bottomSheet casts the dialog, which exists only after this returns, so all sheet setup waits
     * for the show listener.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {

            setOnShowListener {
                bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

                // Runs on each show; by then the view exists, so viewLifecycleOwner can be read
                // and the view model's work is tied to the view's lifecycle.
                viewModel.createCoroutineScope(viewLifecycleOwner.lifecycleScope)

                // With no arguments the default consent page stays; with arguments but no
                // "startScreen" key, getInt gives 0, also the consent page. A value of 4 gives
                // PHOTO_PAGE, and any value outside 0 to 4 gives null, so openPage leaves the
                // switcher unchanged.
                arguments?.let {
                    startedScreen = AddFaceIdPages.getItemOrNull(it.getInt("startScreen"))
                }
                openPage(startedScreen)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the binding and viewLifecycleOwner, which exist only once the view is
        // created.
        initObservers()
        initViewListeners()
    }

    /**
     * слушатели вью
     */
    private fun initViewListeners() {
        val dataBinding = binding

        // The link string must appear inside the consent text already set on that view; see
        // makeLinks.
        makeLinks(
            dataBinding.faceIdPersonalAgreementsScreen.contentPersonalAgreementText,
            resourceProvider.string(R.string.face_id_personal_agreement_text)
        )

        dataBinding.faceIdPersonalAgreementsScreen.continueButton.setOnClickListener {
            viewModel.onPersonalAgreementsContinueButtonPress.call()
        }

        dataBinding.faceIdAddNameScreen.continueButton
            .setOnClickListener { viewModel.onAddNameContinueButtonPress.call() }

        dataBinding.faceIdResultScreen.continueButton
            .setOnClickListener { viewModel.onResultContinueButtonPress.call() }

        dataBinding.faceIdAddNameScreen.nameInput
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                // Every change copies the text to the view model and hides a shown length error;
                // continue is enabled only for non-empty input, so deleting the last character
                // disables it.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.setNameFieldValue(s.toString())
                    val nameInputError = dataBinding.faceIdAddNameScreen.nameInputError
                    nameInputError.setGone()
                    val button = dataBinding.faceIdAddNameScreen.continueButton
                    button.isEnabled = !s.isNullOrEmpty()
                }
            })
    }

    /**
     * обсеры вью
     */
    private fun initObservers() {

        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed and added again for a new view.
        viewModel.onPersonalAgreementsContinueButtonPress
            .observe(viewLifecycleOwner, personalAgreementsContinueObserver)

        viewModel.onAddNameContinueButtonPress
            .observe(viewLifecycleOwner, addNameContinueObserver)

        viewModel.onResultContinueButtonPress
            .observe(viewLifecycleOwner, onResultButtonObserver)

        viewModel.onShowLoader
            .observe(viewLifecycleOwner, showLoaderObserver)

        viewModel.addFaceIdResult
            .observe(viewLifecycleOwner, addFaceIdResultObserver)

        viewModel.onShowError
            .observe(viewLifecycleOwner, exceptionObserver)

        viewModel.onHandleApiError
            .observe(viewLifecycleOwner, apiExceptionObserver)

        viewModel.onNotFaceError
            .observe(viewLifecycleOwner, onNotFaceErrorAction)

        viewModel.onNameError
            .observe(viewLifecycleOwner, onNameErrorAction)

        viewModel.onApiError
            .observe(viewLifecycleOwner, onApiErrorAction)
    }

    /**
     * Turns the first occurrence of updatedText in the view's current text into an underlined
     * brand-blue link that opens the agreement.
     */
    private fun makeLinks(textView: TextView, updatedText: String) {
        val spannableString = SpannableString(textView.text)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clears the selection left by the tap; the cast holds because the text is set
                // with BufferType.SPANNABLE below.
                Selection.setSelection((textView.text as Spannable?)!!, 0)
                widget.invalidate()
                openAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resourceProvider.color(
                    net.calmelor.android.library.core_common_ui.R.color.colorBrandBlue
                )
                ds.isUnderlineText = true
            }
        }
        val startIndexOfLink = textView.text.toString().indexOf(updatedText)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + updatedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /***
     * открываем ссылку с соглашением во вне
     */
    private fun openAgreement() {
        trackEvent(AnalyticsEvents.YARD_FACE_TERMS_OF_USE, ScreenEvent.YARD_FACE_TERMS_OF_USE)
        val intent = Intent(Intent.ACTION_VIEW, viewModel.agreementsUrl)
        startActivity(intent)
    }

    /**
     * показывает нужный экран
     */
    private fun openPage(page: AddFaceIdPages?) {
        // A null page, as from an unknown "startScreen" value, leaves the current child shown.
        if (page == null) return

        // PHOTO_PAGE has no child view of its own: it opens the camera on top, and the consent
        // page becomes the visible child.
        val pageToShow = if (page == AddFaceIdPages.PHOTO_PAGE) {
            trackEvent(AnalyticsEvents.YARD_FACE_CAMERA_SCREEN, ScreenEvent.YARD_FACE_CAMERA_SCREEN)
            takeSelfie()
            AddFaceIdPages.PERSONAL_AGREEMENTS_PAGE
        } else {
            page
        }

        // The child index equals the ordinal, so the switcher's children must follow the order of
        // the first four enum entries; RESULT_PAGE, for example, shows child 3.
        binding.addFaceIdScreens.displayedChild = pageToShow.ordinal
    }

    private fun openControlFragment() {
        // The sheet is dismissed first, then the control screen is shown through the activity's
        // fragment manager, tagged with this class's name.
        dismiss()
        FaceIdControlFragment().showAllowingStateLoss(
            requireActivity().supportFragmentManager,
            javaClass.name
        )
    }

    /**
     * экраны, которые можно показать в bottom sheet
     */
    enum class AddFaceIdPages {
        /**
         * Declaration order sets both the child index used by openPage and the meaning of the
         * "startScreen" integer; reordering changes both.
         */
        PERSONAL_AGREEMENTS_PAGE,
        ADD_NAME_PAGE,
        LOADER_PAGE,
        RESULT_PAGE,
        PHOTO_PAGE;

        companion object {
            /**
             * превращает index в enum
             */
            internal fun getItemOrNull(ordinal: Int): AddFaceIdPages? {
                // Maps 0 to 4 onto the entries and any other value to null, where indexing
                // values() would throw.
                val result: AddFaceIdPages? = when (ordinal) {
                    PERSONAL_AGREEMENTS_PAGE.ordinal -> PERSONAL_AGREEMENTS_PAGE
                    ADD_NAME_PAGE.ordinal -> ADD_NAME_PAGE
                    LOADER_PAGE.ordinal -> LOADER_PAGE
                    RESULT_PAGE.ordinal -> RESULT_PAGE
                    PHOTO_PAGE.ordinal -> PHOTO_PAGE
                    else -> null
                }

                return result
            }
        }
    }

    private fun takeSelfie() {
        // Requests a 4:3 photo from the front camera and reports camera UI actions to
        // cameraCustomEvents.
        cameraClient.takePhoto(
            RatioFile.RATIO_4_3,
            true,
            true,
            CameraClient.CameraType.FRONT,
            cameraCustomEvents
        )
    }

    /**
     * The event is sent at once, while the screen is tracked in a coroutine on the fragment's
     * lifecycleScope and is cancelled if the fragment is destroyed first.
     */
    private fun trackEvent(event: AnalyticsEvents, screen: ScreenEvent) {
        analytics.get().trackApi().trackEvent(event)
        lifecycleScope.launch {
            analytics.get().trackApi().trackScreen(screen)
        }
    }
}
