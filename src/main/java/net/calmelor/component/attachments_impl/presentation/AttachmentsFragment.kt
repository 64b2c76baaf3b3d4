/*
 * Shows a horizontal list of attached file paths and lets the user add up to ATTACHMENTS_MAX_COUNT
 * of them through a camera bottom sheet. Paths arrive from camera callbacks or from the
 * PUT_FILE_PATH_REQUEST_KEY fragment result and go into AttachmentsViewModel. Its LiveData drives
 * attachmentsObserver, which refreshes the adapter, tints the add button and publishes the whole
 * list under GET_ARRAY_OF_FILE_PATH_REQUEST_KEY. A removal tapped in the adapter updates the view
 * model and is also announced under REMOVE_FILES_KEY. The bottom sheet's launchers are initialised
 * in onCreate, before any click can show it.
 */
package net.calmelor.component.attachments_impl.presentation

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.showToast
import net.calmelor.android.component.attachments_impl.R
import net.calmelor.android.component.attachments_impl.databinding.AttachmentPanelViewBinding
import net.calmelor.cameralib.CameraListenerResult
import net.calmelor.cameralib.toFilePath
import net.calmelor.component.bottomsheet_impl.presentation.BottomSheetForCameraActions
import net.calmelor.library.core_common_ui.snackbar.showOnTopSnackbar
import timber.log.Timber
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR

class AttachmentsFragment : Fragment(R.layout.attachment_panel_view), CameraListenerResult {

    companion object {
        const val CLEAR_FILES_KEY = "clear_files"
        const val REMOVE_FILES_KEY = "remove_files"
        const val REMOVE_ATTACHMENT = "remove_attachment"
        const val GET_ARRAY_OF_FILE_PATH = "array_of_file_path"
        const val GET_ARRAY_OF_FILE_PATH_REQUEST_KEY = "array_of_file_path_request_key"
        const val PUT_FILE_PATH = "file_path"
        const val PUT_FILE_PATH_REQUEST_KEY = "file_path_request_key"
        /**
         * The view model uses the same cap and silently drops additions beyond it, so the click
         * check below only decides whether a snackbar is shown.
         */
        const val ATTACHMENTS_MAX_COUNT = 3
    }

    private val binding by viewBinding(AttachmentPanelViewBinding::bind)
    private val viewModel by viewModels<AttachmentsViewModel>()
    /**
     * Nullable because it is created only in onViewCreated; the observer reaches it through safe
     * calls.
     */
    private var attachmentsAdapter: AttachmentsAdapter? = null

    private val buttonRemoveAttachmentClickListener = object : ButtonRemoveAttachmentClickListener {
        override fun onClick(fileName: String) {
            viewModel.removeAttachment(fileName)
            // Listeners get only the removed name here, and the observer later publishes the
            // shortened full list as a separate result.
            setFragmentResult(REMOVE_FILES_KEY, bundleOf(REMOVE_ATTACHMENT to fileName))
        }
    }

    /**
     * A null value means the list was cleared. The list result is sent in both branches, so
     * listeners also receive null after a clear.
     */
    private val attachmentsObserver: Observer<List<String>?> = Observer {
        if (it != null) {
            attachmentsAdapter?.add(it)
            setupAddAttachmentBtn(it.size)
        } else {
            attachmentsAdapter?.clear()
        }
        // After two paths are added, for example, this bundle carries that two-element list.
        setFragmentResult(GET_ARRAY_OF_FILE_PATH_REQUEST_KEY, bundleOf(GET_ARRAY_OF_FILE_PATH to it))
    }

    /**
     * Lazy, so it is built on first use in onCreate, once parentFragmentManager is available.
     */
    private val bottomSheetForCameraActions by lazy {
        BottomSheetForCameraActions(this, parentFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bottomSheetForCameraActions.initLaunchers(this)

        // A result without the path key is ignored.
        setFragmentResultListener(PUT_FILE_PATH_REQUEST_KEY) { _, bundle ->
            val filePath = bundle.getString(PUT_FILE_PATH)
            filePath?.let {
                viewModel.addAttachment(it)
            }
        }

        setFragmentResultListener(CLEAR_FILES_KEY) { _, _ ->
            viewModel.clearAttachments()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachmentsListView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        attachmentsAdapter = AttachmentsAdapter(buttonRemoveAttachmentClickListener)
        binding.attachmentsListView.adapter = attachmentsAdapter
        binding.addAttachmentBtn.setOnClickListener(handleButtonAttachClick)
        // Tied to viewLifecycleOwner so the observer is dropped with the view; a recreated view
        // receives the latest list again and republishes it.
        viewModel.attachments.observe(viewLifecycleOwner, attachmentsObserver)
    }

    override fun onError(throwable: Throwable?) {
        val errorMessage = getString(CoreCommonUiR.string.chat_error_handle_uri)
        showToast(errorMessage)
        Timber.w(throwable, "Error on add attachment")
    }

    override fun onSuccess(uri: Uri) {
        val filePath = uri.toFilePath(requireContext())
        viewModel.addAttachment(filePath)
    }

    /**
     * Обработка нажатия на кнопку прикрепления файла
     */
    private val handleButtonAttachClick = View.OnClickListener {
        // A null value (nothing added yet, or cleared) counts as no attachments, so the sheet
        // opens at once. With 3 attachments the snackbar is shown instead.
        val attachmentsCount = viewModel.attachments.value?.size ?: return@OnClickListener bottomSheetForCameraActions.buildBottomSheet(this)
        if (attachmentsCount < ATTACHMENTS_MAX_COUNT) {
            bottomSheetForCameraActions.buildBottomSheet(this)
        } else {
            showSnackbarForInformation(CoreCommonUiR.string.chat_message_about_attachments_max_count)
        }
    }

    private fun showSnackbarForInformation(@StringRes stringRes: Int) {
        val message = getString(stringRes)
        showOnTopSnackbar(message, ContextCompat.getColor(requireContext(), CoreCommonUiR.color.chat_top_snackbar_color_for_error_attachments))
    }

    private fun setupAddAttachmentBtn(attachmentsCount: Int) {
        val colorRes =
            if (attachmentsCount >= ATTACHMENTS_MAX_COUNT)
                CoreCommonUiR.color.colorBackgroundSmoke
            else
                CoreCommonUiR.color.colorBrandBlue
        binding.addAttachmentBtn.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
    }

}
