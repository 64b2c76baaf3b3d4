/*
 * Hosts the Compose screen for adding an appeal and feeds it attachments taken with the camera or
 * chosen from the gallery. The screen's attachment click opens a two-item chooser. The gallery
 * branch uses the system photo picker when it is available; otherwise it uses a legacy pick intent
 * that needs the storage read permission. Every route ends by turning the returned Uri into a file
 * path passed to viewModel.addAttachment. Injection happens in onAttach before super, and after
 * the view is created the send result flow is collected so a success alert can close the screen.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.navigation.fragment.findNavController
import com.calmelor.di.core.viewmodel.ViewModelFactory
import javax.inject.Inject
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.cameralib.CameraClient
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.toFilePath
import net.calmelor.component.dialog_impl.presentation.showStateAlert
import net.calmelor.feature.zhkh_impl.di.components.ZhkhComponentProvider
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable.screen.AddAppealScreen
import net.calmelor.library.core_common.extensions.collectWithRepeatLifecycle
import net.calmelor.library.core_common.models.UIState
import net.calmelor.library.core_common.openBrowserIntent
import timber.log.Timber

class AddAppealFragmentNew : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first access through the injected factory, so it must not be read before onAttach
     * has run injection.
     */
    private val viewModel: AddAppealViewModelNew by viewModels {
        viewModelFactory
    }

    /**
     * Lazy, so parentFragmentManager is only touched when the camera is first chosen, and
     * cameraListenerResult, declared below, is already initialized by then.
     */
    private val cameraClient: CameraClient by lazy {
        CameraClient(parentFragmentManager, cameraListenerResult)
    }
    //Фотка с камеры устройства
    private val cameraListenerResult = object : CameraListenerResult {
        //Обработка ошибки
        override fun onError(throwable: Throwable?) {
            Timber.w(throwable, "Error on add attachment")
        }
        //Обработка успешного результата
        override fun onSuccess(uri: Uri) {
            // requireContext throws if the fragment is detached when the camera result arrives.
            val path = uri.toFilePath(requireContext())
            viewModel.addAttachment(path)
        }
    }

    /**
     * Registered as a property so it exists before the fragment starts, as result launchers
     * require. A denied permission does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { permission ->
            if (permission)
                getPhotoFromGallery()
        }

    private var pickVisualMediaLauncher =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            handleMediaUri(uri)
        }

    /**
     * Only RESULT_OK results reach handleMediaUri, so a cancelled pick is dropped.
     */
    private val galleryResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                handleMediaUri(data?.data)
            }
        }

    //Внедрение зависимостей перед вызовом super.onAttach
    override fun onAttach(context: Context) {
        // Called before component is read on the next line.
        ZhkhComponentProvider.initAndGet(requireActivity().application)
        ZhkhComponentProvider.component.inject(this)
        super.onAttach(context)
    }

    //Создаем View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own methods are passed as callbacks, so dialogs, navigation and the
        // browser stay in the fragment while the screen only renders.
        return content {
            AddAppealScreen(
                viewModel = viewModel,
                onAddAttachmentClick = ::buildPhotoSelectVariantDialog,
                onAgreementTextClick = ::onAgreementTextClick,
                onPolicyTextClick = ::onPolicyTextClick,
                onBackClick = ::onBackClick,
            )
        }
    }

    //Инициализация View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to viewLifecycleOwner, not the fragment itself, so it follows the
        // view's lifetime.
        with(viewModel) {
            //Обработка результата отправки обращения
            sendAppealResult.collectWithRepeatLifecycle(viewLifecycleOwner) { result ->
                if (result is UIState.Loading) {
                } else {
                    if (result is UIState.Success) {
                        //Успешно
                        showStateAlert(
                            title = R.string.zhkh_add_appeal_success_alert_title_text,
                            subtitle = R.string.zhkh_add_appeal_success_alert_subtitle_text,
                            positiveAction = getString(R.string.ok) to {
                                // Leaves the screen only after the user confirms the success
                                // alert.
                                findNavController().popBackStack()
                            }
                        )
                    } else {
                        val isFailure = result is UIState.Failure
                    }
                }
            }
        }
    }

    private fun buildPhotoSelectVariantDialog() {
        val adapter = AlertDialog.Builder(requireActivity())
        val type =
            net.calmelor.android.feature.zhkh_impl.R.array.appeal_types_attachments
        // i is the tapped row of appeal_types_attachments: 0 opens the gallery and 1 the camera.
        // Any other index does nothing.
        adapter.setItems(type) { dialogInterface, i ->
            when (i) {
                GALLERY_ID -> takePhotoFromGallery()
                PHOTO_ID -> cameraClient.takePhoto()
            }
        }.create().show()
    }

    private fun takePhotoFromGallery() {
        // The photo picker path needs no storage permission, so only the legacy path asks for one.
        if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
            getData()
        } else {
            getDataLegacy()
        }
    }

    private fun getDataLegacy() {
        // If the permission is already granted, the pick intent opens at once. Otherwise the
        // permission callback opens it only when the user grants it.
        if (checkPermission(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE))) {
            getPhotoFromGallery()
        } else {
            permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    private fun getData() {
        // ImageOnly limits the picker to images. Closing the picker yields a null uri, which
        // handleMediaUri ignores.
        pickVisualMediaLauncher.launch(
            PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    //Выбор фото из галереи
    private fun getPhotoFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = TYPE_FILE
        galleryResultLauncher.launch(intent)
    }

    /**
     * Returns true only when every listed permission is granted. An empty array gives true,
     * because all() on an empty array is true.
     */
    private fun checkPermission(permissions: Array<String>): Boolean {
        return permissions
            .all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
    }

    //Добавление выбранного файла во вложения
    private fun handleMediaUri(uri: Uri?) {
        // A null uri leaves path null, so nothing is added.
        val path = uri?.toFilePath(requireContext())
        if (path != null) {
            viewModel.addAttachment(path)
        }
    }

    /**
     * The OK button runs the action supplied by the screen.
     */
    private fun onAgreementTextClick(title: String, action: () -> Unit) {
        showStateAlert(
            title = title,
            positiveAction = getString(R.string.button_ok) to action,
        )
    }

    private fun onPolicyTextClick() {
        openBrowserIntent(viewModel.policyUrl)
    }

    companion object {

        //Id для диалогового окна взятия медиа из галереи или камеры
        private const val GALLERY_ID = 0
        /**
         * Row positions in appeal_types_attachments. They have to match the order of that array's
         * items.
         */
        private const val PHOTO_ID = 1
        /**
         * MIME type for the legacy ACTION_PICK intent; it accepts any image subtype.
         */
        private const val TYPE_FILE = "image/*"
    }
    /**
     * Returns whether a destination was actually popped.
     */
    private fun onBackClick(): Boolean {
        return findNavController().popBackStack()
    }
}
